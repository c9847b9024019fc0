/*
 * Shows which workspace and which Eclipse are selected in two lists and launches that pair. Both
 * lists must be handed in through the setters, and this panel must be registered as their
 * selection listener. Each selection change then refreshes the text and enables the run button
 * only when both entries are valid. Pressing the button asks the current OS object for a command
 * line and starts it as a separate process in the Eclipse directory.
 */
package li.stadler.eclipsestarter.gui.element;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import li.stadler.eclipsestarter.os.OS;
import li.stadler.eclipsestarter.os.OSFactory;
import li.stadler.eclipsestarter.util.Eclipse;
import li.stadler.eclipsestarter.util.Workspace;

public class RunJPanel extends JPanel implements ListSelectionListener {
    private static final long serialVersionUID = 1L;
    private JLabel _jLabelInfo = null;
    private JButton _jButtonRun = null;
    /**
     * Both lists stay null until the setters are called; until then, selection events change
     * nothing.
     */
    private JList _workspaceList;
    private JList _eclipseList;

    public RunJPanel() {
        super();
        this.initialize();
    }

    /**
     * The info label takes all extra width (weightx 1.0), while the button column has weight 0 and
     * stays at its preferred width.
     */
    private void initialize() {
        this.setLayout(new GridBagLayout());
        this.setBorder(BorderFactory.createTitledBorder(null, "Run",
                TitledBorder.RIGHT,
                TitledBorder.TOP, null, null));
        GridBagConstraints gridBagInfo = new GridBagConstraints();
        gridBagInfo.fill = GridBagConstraints.BOTH;
        gridBagInfo.gridx = 0;
        gridBagInfo.gridy = 0;
        gridBagInfo.weightx = 1.0;
        gridBagInfo.weighty = 1.0;
        GridBagConstraints gridBagButton = new GridBagConstraints();
        gridBagButton.fill = GridBagConstraints.BOTH;
        gridBagButton.gridx = 1;
        gridBagButton.gridy = 0;
        gridBagButton.weightx = 0.0;
        gridBagButton.weighty = 1.0;
        this.add(this.getJLabelInfo(), gridBagInfo);
        this.add(this.getJButtonRun(), gridBagButton);
    }

    private JLabel getJLabelInfo() {
        if (this._jLabelInfo == null) {
            this._jLabelInfo = new JLabel();
            this._jLabelInfo.setText("Nothing selected");
        }
        return this._jLabelInfo;
    }

    private JButton getJButtonRun() {
        if (this._jButtonRun == null) {
            this._jButtonRun = new JButton();
            // The icon is loaded from the classpath root, so the image must be packaged with the
            // application resources.
            this._jButtonRun.setIcon(new ImageIcon(getClass().getResource("/img/application_go.png")));
            this._jButtonRun.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
            // Starts disabled and is only enabled in valueChanged, so it cannot fire before a
            // valid pair is selected.
            this._jButtonRun.setEnabled(false);
            this._jButtonRun.addActionListener(new ButtonActionListener());
            this._jButtonRun.setContentAreaFilled(false);
        }
        return this._jButtonRun;
    }

    public void setWorkspaceList(JList list) {
        this._workspaceList = list;
    }

    public void setEclipseList(JList list) {
        this._eclipseList = list;
    }

    /**
     * Recomputes everything from the current selection of both lists, so it gives the same result
     * whichever list raised the event.
     */
    @Override
    public void valueChanged(ListSelectionEvent lse) {
        if (this._eclipseList != null && this._workspaceList != null) {
            Eclipse e = (Eclipse) this._eclipseList.getSelectedValue();
            Workspace w = (Workspace) this._workspaceList.getSelectedValue();
            String nameWorkspace = "<nothing selected>";
            // A missing selection falls back to a placeholder name. For example, workspace "A"
            // with no Eclipse selected shows "Run A with <nothing selected>" and disables the
            // button.
            if (w != null) {
                nameWorkspace = w.getName();
            }
            String nameEclipse = "<nothing selected>";
            if (e != null) {
                nameEclipse = e.getName();
            }
            // Both entries must be selected and must report themselves valid; any other case
            // disables the button again.
            if (w != null && e != null && w.isValidWorkbench() && e.isValidEclipse()) {
                this.getJButtonRun().setEnabled(true);
            } else {
                this.getJButtonRun().setEnabled(false);
            }
            this.getJLabelInfo().setText("Run " + nameWorkspace + " with " + nameEclipse);
        }
    }

    /**
     * Inner class so it can read the outer panel's lists. It runs only while the button is
     * enabled, which in turn requires both selections.
     */
    class ButtonActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent ae) {
            Eclipse e = (Eclipse) RunJPanel.this._eclipseList.getSelectedValue();
            Workspace w = (Workspace) RunJPanel.this._workspaceList.getSelectedValue();
            OS os = OSFactory.getOS();
            try {
                // The OS object builds the full command array from the Eclipse entry and the
                // workspace path; the array is printed to standard output before launching.
                String[] run = os.getRun(e, w.getPath());
                System.out.println("DEBUG: " + Arrays.toString(run));
                // A null environment makes the child inherit this process's environment, and its
                // working directory is the Eclipse path. The call returns without waiting for the
                // process.
                Runtime.getRuntime().exec(run, null, new File(e.getPath()));
            } catch (IOException e1) {
                e1.printStackTrace();
                JOptionPane.showMessageDialog(RunJPanel.this, e1.getMessage(), "Run", JOptionPane.ERROR_MESSAGE);
            }
        }
    }
}
