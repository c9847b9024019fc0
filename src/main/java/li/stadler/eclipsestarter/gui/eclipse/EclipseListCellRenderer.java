/*
 * Draws each Eclipse entry in a list as a small panel of three labels: name and version on the
 * first row, parent path below. One renderer instance is reused for every cell: the list calls
 * getListCellRendererComponent per cell, which refills the labels and picks colours from the
 * entry's version, its validity and the selection state, then returns itself to be painted.
 * Painting applies the shared rendering hints before drawing.
 */
package li.stadler.eclipsestarter.gui.eclipse;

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
import javax.swing.ListCellRenderer;
import javax.swing.border.Border;

import li.stadler.eclipsestarter.gui.rendering.Options;
import li.stadler.eclipsestarter.util.Eclipse;

/**
 * Extends JLabel only to act as a container with a GridBagLayout; its own text is never set, and
 * the child labels do the drawing.
 */
public class EclipseListCellRenderer extends JLabel implements ListCellRenderer {
    /**
     * The colour sets are valid, not valid, unsupported and selected; selection has no background,
     * so a selected cell keeps the background of its state.
     */
    private static final Color COLOR_VALID_BORDER = Color.green;
    private static final Color COLOR_VALID_FORGROUND = Color.black;
    private static final Color COLOR_VALID_BACKGROUND = new Color(153, 255, 153);
    private static final Color COLOR_NOTVALID_BORDER = Color.gray;
    private static final Color COLOR_NOTVALID_FORGROUND = Color.gray;
    private static final Color COLOR_NOTVALID_BACKGROUND = Color.lightGray;
    private static final Color COLOR_SELECTED_BORDER = new Color(23, 57, 153);
    private static final Color COLOR_SELECTED_FORGROUND = new Color(23, 57, 153);

    private static final Color COLOR_UNSUPPORTED_BORDER = Color.orange;
    private static final Color COLOR_UNSUPPORTED_FORGROUND = Color.orange;
    private static final Color COLOR_UNSUPPORTED_BACKGROUND = Color.yellow;

    private static final long serialVersionUID = 1L;
    /**
     * Created once by initialize() in the constructor; the render method uses these fields
     * directly and relies on them being non-null.
     */
    private JLabel _jLabelName = null;
    private JLabel _jLabelPath = null;
    private JLabel _jLabelVersion = null;

    /**
     * The value must be an Eclipse, or the cast fails, and its getVersion() must not return null,
     * since startsWith is called on it.
     */
    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                                           boolean cellHasFocus) {
        Eclipse eclipse = (Eclipse) value;
        this._jLabelName.setText(eclipse.getName());
        this._jLabelPath.setText(eclipse.getParent());
        this._jLabelVersion.setText(eclipse.getVersion());
        Color bgColor;
        Border border;
        // Only versions with the prefix 3.1, 3.2 or 3.3 count as supported, so "3.3.2" takes the
        // valid or not-valid colours depending on isValidEclipse(), while "3.4" gets the orange
        // and yellow colours whatever its validity.
        if (eclipse.getVersion().startsWith("3.2") || eclipse.getVersion().startsWith("3.1") || eclipse.getVersion().startsWith("3.3")) {
            if (eclipse.isValidEclipse()) {
                bgColor = COLOR_VALID_BACKGROUND;
                border = BorderFactory.createLineBorder(COLOR_VALID_BORDER, 1);
                this.setForgroundColor(COLOR_VALID_FORGROUND);
            } else {
                bgColor = COLOR_NOTVALID_BACKGROUND;
                border = BorderFactory.createLineBorder(COLOR_NOTVALID_BORDER, 1);
                this.setForgroundColor(COLOR_NOTVALID_FORGROUND);
            }
        } else {
            bgColor = COLOR_UNSUPPORTED_BACKGROUND;
            border = BorderFactory.createLineBorder(COLOR_UNSUPPORTED_BORDER, 1);
            this.setForgroundColor(COLOR_UNSUPPORTED_FORGROUND);
        }
        // Selection overrides only the border and the name and path colour, so a selected
        // unsupported entry still has a yellow background.
        if (isSelected) {
            border = BorderFactory.createLineBorder(COLOR_SELECTED_BORDER, 1);
            this.setForgroundColor(COLOR_SELECTED_FORGROUND);
        }
        // Opaque is needed for the background colour to be painted at all; JLabel is transparent
        // by default.
        this.setOpaque(true);
        this.setBackground(bgColor);
        this.setBorder(border);
        // Returning the same instance is the usual renderer pattern: the list paints it at once,
        // before the next cell overwrites the labels.
        return this;
    }

    public EclipseListCellRenderer() {
        super();
        this.initialize();
    }

    /**
     * Lays out a two-row grid: the name stretches across column 0 of the first row, the version
     * sits at the top right, and the path takes the second row.
     */
    private void initialize() {
        GridBagConstraints gBCName = new GridBagConstraints();
        gBCName.gridx = 0;
        gBCName.gridy = 0;
        gBCName.weightx = 1.0d;
        gBCName.anchor = GridBagConstraints.WEST;

        GridBagConstraints gBVersion = new GridBagConstraints();
        gBVersion.gridx = 1;
        gBVersion.gridy = 0;
        // Spanning two columns with a NORTHEAST anchor pushes the version to the right edge.
        gBVersion.gridwidth = 2;
        gBVersion.anchor = GridBagConstraints.NORTHEAST;

        GridBagConstraints gBCPath = new GridBagConstraints();
        gBCPath.gridx = 0;
        gBCPath.gridy = 1;
        gBCPath.anchor = GridBagConstraints.WEST;

        this.setLayout(new GridBagLayout());
        this.setFont(new Font("Lucida Sans", Font.PLAIN, 12));

        // Each getter creates its label on the first call, so after this step all three label
        // fields are set.
        this.add(this.getJLabelName(), gBCName);
        this.add(this.getJLabelVersion(), gBVersion);
        this.add(this.getJLabelPath(), gBCPath);
    }

    private JLabel getJLabelName() {
        if (this._jLabelName == null) {
            this._jLabelName = new JLabel();
            this._jLabelName.setText("<Name>");
        }
        return this._jLabelName;
    }

    private JLabel getJLabelPath() {
        if (this._jLabelPath == null) {
            this._jLabelPath = new JLabel();
            this._jLabelPath.setFont(new Font("Lucida Sans", Font.PLAIN, 10));
            // The placeholder text is replaced by the path on every render call.
            this._jLabelPath.setText("<Path>");
        }
        return this._jLabelPath;
    }

    private JLabel getJLabelVersion() {
        if (this._jLabelVersion == null) {
            this._jLabelVersion = new JLabel();
            this._jLabelVersion.setFont(new Font("Lucida Sans", Font.PLAIN, 10));
            this._jLabelVersion.setText("<Version>");
        }
        return this._jLabelVersion;
    }

    /**
     * The version label is left out, so it keeps its default colour in every state.
     */
    private void setForgroundColor(Color color) {
        this._jLabelName.setForeground(color);
        this._jLabelPath.setForeground(color);
    }

    /**
     * Setting the hints on the Graphics before super.paint makes them apply to the child labels
     * painted inside this call too.
     */
    @Override
    public void paint(Graphics g) {
        ((Graphics2D) g).setRenderingHints(Options.getRenderingHints());
        super.paint(g);
    }
}
