/*
 * A Swing list that shows its items through the custom renderer, replacing its contents when the
 * list reports new items and repainting when the timer fires.
 */
package li.stadler.eclipsestarter.gui.eclipse;

import javax.swing.JList;

import li.stadler.eclipsestarter.listener.ListListener;
import li.stadler.eclipsestarter.timer.TimerListener;
import li.stadler.eclipsestarter.util.ListItem;

public class EclipseJList extends JList implements ListListener, TimerListener {
    private static final long serialVersionUID = 1L;

    public EclipseJList() {
        this.setCellRenderer(new EclipseListCellRenderer());
        // A fixed 30-pixel height lets the list size rows without asking the renderer for each
        // cell's height.
        this.setFixedCellHeight(30);
    }

    @Override
    public void updated(ListItem[] items) {
        this.setListData(items);
    }

    @Override
    public void updated() {
        // Repainting makes the renderer run again for every visible cell, so colours pick up any
        // change in each entry's state.
        this.repaint();
    }
}
