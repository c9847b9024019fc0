/*
 * Lets the user pick a directory and adds an item built from it to a shared list: the dispatcher
 * turns the chosen absolute path into an item and the list stores it.
 */
package li.stadler.eclipsestarter.gui.actionlistener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;

import li.stadler.eclipsestarter.dispatcher.ItemDispatcher;
import li.stadler.eclipsestarter.util.ItemList;

public class AddItemActionListener implements ActionListener {
    private String _title;
    private ItemDispatcher _disp;
    private ItemList _list;

    public AddItemActionListener(ItemDispatcher disp, ItemList list, String title) {
        this._disp = disp;
        this._list = list;
        this._title = title;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The chooser starts in the user's home directory and accepts only directories, so the
        // path passed on is always a folder.
        JFileChooser jfc = new JFileChooser(System.getProperty("user.home"));
        jfc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        jfc.setDialogTitle(this._title);
        jfc.setOpaque(false);
        int result = jfc.showOpenDialog(null);
        // A cancelled or closed dialog returns something other than APPROVE_OPTION, so nothing is
        // added.
        if (result == JFileChooser.APPROVE_OPTION) {
            this._list.addItem(this._disp.createItem(jfc.getSelectedFile().getAbsolutePath()));
        }
    }
}
