/*
 * Renders each Workspace row with one reused panel holding a name label and a smaller parent-path
 * label. Each render call refills both labels and picks colors from validity, lock state and
 * selection, then returns the same panel. The constructor builds the labels first, as the color
 * helper writes to them directly.
 */
package li.stadler.eclipsestarter.gui.workspace;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.border.Border;

import li.stadler.eclipsestarter.gui.rendering.Options;
import li.stadler.eclipsestarter.util.Workspace;

public class WorkspaceListCellRenderer extends JPanel implements
		ListCellRenderer {

	private static final long serialVersionUID = 1L;
	
	private JLabel jLabelName = null;
	private JLabel jLabelPath = null;
	
	public Component getListCellRendererComponent(JList list, Object value, int index,
			boolean isSelected, boolean cellHasFocus) {

		// Any other value type throws ClassCastException, so the list must hold only Workspace
		// items.
		Workspace wb = (Workspace) value;
		
		jLabelName.setText(wb.getName());
		jLabelPath.setText(wb.getParent());
		Color bgColor;
		Border border;
		// Lock state is read only for valid workspaces: locked is red, free is green, invalid is
		// gray.
		if (wb.isValidWorkbench()) {
			if (wb.isWBLocked()) {
				bgColor = new Color(255, 155, 125);
				border = BorderFactory.createLineBorder(Color.red, 1);
			} else {
				bgColor = new Color(153, 255, 153);
				border = BorderFactory.createLineBorder(Color.green, 1);
			}
			setForgroundColor(Color.black);
		} else {
			bgColor = Color.lightGray;
			setForgroundColor(Color.gray);
			border = BorderFactory.createLineBorder(Color.gray, 1);
		}

		// Selection replaces the border and text color with dark blue but keeps the state
		// background, so the lock state stays visible.
		if (isSelected) {
			border = BorderFactory.createLineBorder(new Color(23, 57, 153), 1);
			setForgroundColor(new Color(23, 57, 153));
		}
		
		setOpaque(true);
		setBackground(bgColor);
		setBorder(border);

		// The same panel serves every row, so each call must reset every property it sets.
		return this;
	}

	public WorkspaceListCellRenderer() {
		initialize();
	}
	

	private void initialize() {
		GridBagConstraints gBCName = new GridBagConstraints();
		gBCName.gridx = 0;
		gBCName.gridy = 0;
		// Only the name column takes extra width, which pushes the path label to the right.
		gBCName.weightx = 1.0;
		gBCName.anchor = GridBagConstraints.WEST;

		GridBagConstraints gBCPath = new GridBagConstraints();
		gBCPath.gridx = 1;
		gBCPath.gridy = 0;
		gBCPath.anchor = GridBagConstraints.SOUTHWEST;

		setLayout(new GridBagLayout());
		setFont(new Font("Lucida Sans", Font.PLAIN, 12));
		add(getJLabelName(), gBCName);
		add(getJLabelPath(), gBCPath);
	}

	private JLabel getJLabelName() {
		if (jLabelName == null) {
			jLabelName = new JLabel();
			jLabelName.setText("<Name>");
		}

		return jLabelName;
	}

	private JLabel getJLabelPath() {
		if (jLabelPath == null) {
			jLabelPath = new JLabel();
			jLabelPath.setFont(new Font("Lucida Sans", Font.PLAIN, 10));
			jLabelPath.setText("<Path>");
		}
		
		return jLabelPath;
	}

	private void setForgroundColor(Color color) {
		jLabelName.setForeground(color);
		jLabelPath.setForeground(color);
	}

	/**
	 * Hints are set before super.paint so the labels draw with them.
	 */
	public void paint(Graphics g) {
		((Graphics2D)g).setRenderingHints(Options.getRenderingHints());
		super.paint(g);
	}
}
