package li.stadler.eclipsestarter.gui.workspace;

import javax.swing.JList;

import li.stadler.eclipsestarter.listener.ListListener;
import li.stadler.eclipsestarter.timer.TimerListener;
import li.stadler.eclipsestarter.util.ListItem;

/**
 * The {@link WorkspaceJList} represents a {@link JList} which contains 
 * all workspaces from the currently selected workspace path.
 * 
 */
public class WorkspaceJList extends JList implements ListListener, TimerListener {

	private static final long serialVersionUID = 1L;

	/**
	 * Rows get a fixed height of 18 pixels, so Swing does not size each row through the renderer.
	 */
	public WorkspaceJList() {
		setCellRenderer(new WorkspaceListCellRenderer());
		setFixedCellHeight(18);
	}
	
	/**
	 * If a new Workspace is selected and we have a new List
	 */
	public void updated(ListItem[] items) {
		// Replaces the whole list model with the given items; the current selection is cleared by
		// setListData.
		setListData(items);

	}

	/**
	 * The List needs to be updated (because of lock release etc.)
	 */
	public void updated() {
		// Only repaints, so lock colours are recomputed by the renderer while the list data stays
		// the same.
		repaint();

	}
}
