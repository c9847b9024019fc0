/*
 * Removes whichever entry is selected in a Swing list from the shared item list when an action
 * fires.
 */
package li.stadler.eclipsestarter.gui.actionlistener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JList;

import li.stadler.eclipsestarter.util.ItemList;
import li.stadler.eclipsestarter.util.ListItem;

public class RemoveItemActionListener implements ActionListener {
    private JList _jlist;
    private ItemList _list;

    public RemoveItemActionListener(ItemList list, JList jlist) {
        this._list = list;
        this._jlist = jlist;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The selected value is cast to ListItem, so the JList must hold ListItem objects.
        this._list.removeItem((ListItem) this._jlist.getSelectedValue());
    }
}
