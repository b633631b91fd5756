/*
 * Builds a two-list picker panel: a source pane on the left, a column of <, <<, >, >> transfer
 * buttons, a target list pane, and up and down buttons that reorder the target list. Callers fill
 * each pane with a header in row 0 (setFromHeader, setToHeader) and a picker in row 1
 * (setFromPicker, setToPicker). Both pickers must be set before any button or item event, because
 * actionPerformed and itemStateChanged dereference m_fromList and m_toList. Each button press in
 * actionPerformed moves, copies or reorders entries and then calls itemStateChanged, which also
 * runs on list selection changes and recomputes which buttons are enabled. A tree source is copied
 * from rather than moved from: > never removes its entries, and < or << never reinserts into it.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.common.AdminButton;
import oracle.ldap.admin.client.common.AdminImageButton;
import oracle.ldap.admin.client.common.AdminList;
import oracle.ldap.admin.client.common.AdminPanel;
import oracle.ldap.admin.common.ClientLang;
import oracle.ldap.admin.common.IAdminProp;

/**
 * One instance listens to all six buttons and to both pickers, so every event of the panel goes
 * through actionPerformed or itemStateChanged.
 */
class Shuttle extends AdminPanel implements ActionListener, ItemListener {

    /**
     * Moves the selected target-list entries back into the source, kept in order by their toString
     * text.
     */
    AdminButton             m_moveFrom = new AdminButton("<");
    AdminButton             m_moveAllFrom = new AdminButton("<<");

    /**
     * Moves the selected source entries into the target list and selects them there.
     */
    AdminButton             m_moveTo = new AdminButton(">");
    AdminButton             m_moveAllTo = new AdminButton(">>");

    /**
     * Typed as Component because it holds either an image button or a text button, depending on
     * whether the icon loads.
     */
    Component               m_moveUp;
    Component               m_moveDown;

    /**
     * Kept so that setFromHeader and setFromPicker can place their components in the source pane
     * after construction.
     */
    GridBagLayout           m_fromGBL;
    /**
     * Typed by the interface because setFromPicker may install either a ShuttleList or a
     * ShuttleTree here.
     */
    IShuttleList            m_fromList;

    /**
     * Kept so that setToHeader and setToPicker can lay out the target pane after construction.
     */
    GridBagLayout           m_toGBL;
    ShuttleList             m_toList;

    AdminPanel              m_btnPanel;
    AdminPanel              m_btnPanel2;
    AdminPanel              m_from;
    AdminPanel              m_to;

    public Shuttle() {

        GridBagLayout       gbl;
        GridBagConstraints  constraints;
        
        setLayout(gbl = new GridBagLayout());
        
        constraints = new GridBagConstraints();
        

        // Column 0 is the source pane. Weight 1.0 in both directions with BOTH fill makes it share
        // the spare space with the target pane.
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.insets.bottom = 5;
        constraints.insets.top = 5;
        constraints.insets.left = 5;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;

        m_from = new AdminPanel();
        gbl.setConstraints(m_from, constraints);
        add(m_from);

        // Column 1 holds the transfer buttons. Zero weight keeps it at its preferred width, and
        // VERTICAL fill lets it span the row height.
        constraints.gridx = 1;
        constraints.gridy = 0;
        constraints.insets.bottom = 5;
        constraints.insets.top = 5;
        constraints.insets.left = 5;
        constraints.insets.right = 5;
        constraints.fill = GridBagConstraints.VERTICAL;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;

        m_btnPanel = new AdminPanel();
        gbl.setConstraints(m_btnPanel, constraints);
        add(m_btnPanel);
        
        // Column 2 is the target pane. Its left inset is 0 because the button column already
        // carries a right inset of 5.
        constraints.gridx = 2;
        constraints.gridy = 0;
        constraints.insets.bottom = 5;
        constraints.insets.top = 5;
        constraints.insets.right = 5;
        constraints.insets.left = 0;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;

        m_to = new AdminPanel();
        gbl.setConstraints(m_to, constraints);
        add(m_to);

        // Column 3 holds the reorder buttons and, like column 1, takes no extra width.
        constraints.gridx = 3;
        constraints.gridy = 0;
        constraints.insets.bottom = 5;
        constraints.insets.top = 5;
        constraints.insets.right = 5;
        constraints.insets.left = 0;
        constraints.fill = GridBagConstraints.VERTICAL;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;

        m_btnPanel2 = new AdminPanel();
        gbl.setConstraints(m_btnPanel2, constraints);
        add(m_btnPanel2);

        // The two pane layouts start empty and are filled later by the header and picker setters.
        m_from.setLayout(m_fromGBL = new GridBagLayout());
        m_to.setLayout(m_toGBL = new GridBagLayout());
        
        m_btnPanel2.setLayout(gbl = new GridBagLayout());

        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.insets.bottom = 0;
        constraints.insets.top = 0;
        constraints.insets.right = 0;
        constraints.insets.left = 0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.NORTH;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;

        Image img = null;
        // If the up icon cannot be loaded, a localized text button is used instead. The cast is
        // needed because the field is typed as Component.
        if ((img = AdminUtil.loadImage("images/up.gif", null)) != null) {
            m_moveUp = new AdminImageButton(img);
            ((AdminImageButton)m_moveUp).addActionListener(this);
        } else {
            m_moveUp = new AdminButton(ClientLang.getStrUp());
            ((AdminButton)m_moveUp).addActionListener(this);
        }

        gbl.setConstraints(m_moveUp, constraints);
        m_btnPanel2.add(m_moveUp);

        // Row 1 places the down button directly under the up button.
        constraints.gridy = 1;
        if ((img = AdminUtil.loadImage("images/down.gif", null)) != null) {
            m_moveDown = new AdminImageButton(img);
            ((AdminImageButton)m_moveDown).addActionListener(this);
        } else {
            m_moveDown = new AdminButton(ClientLang.getStrDown());
            ((AdminButton)m_moveDown).addActionListener(this);
        }
        
        gbl.setConstraints(m_moveDown, constraints);
        m_btnPanel2.add(m_moveDown);
        
        // Reordering needs a target selection, so both reorder buttons start disabled until
        // itemStateChanged runs.
        m_moveDown.setEnabled(false);
        m_moveUp.setEnabled(false);

        m_btnPanel.setLayout(gbl = new GridBagLayout());

        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.insets.bottom = 0;
        constraints.insets.top = 0;
        constraints.insets.right = 0;
        constraints.insets.left = 0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.NORTH;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;

        // The transfer buttons stack in rows 0 to 3 as <, <<, >, >>, all sharing one constraints
        // object whose gridy changes between adds.
        gbl.setConstraints(m_moveFrom, constraints);
        m_btnPanel.add(m_moveFrom);

        constraints.gridy = 1;
        gbl.setConstraints(m_moveAllFrom, constraints);
        m_btnPanel.add(m_moveAllFrom);
        constraints.gridy = 2;
        gbl.setConstraints(m_moveTo, constraints);
        m_btnPanel.add(m_moveTo);
        constraints.gridy = 3;
        gbl.setConstraints(m_moveAllTo, constraints);
        m_btnPanel.add(m_moveAllTo);

        m_moveAllTo.addActionListener(this);
        m_moveAllFrom.addActionListener(this);
        m_moveTo.addActionListener(this);
        m_moveFrom.addActionListener(this);
        
        // The single-item buttons need a selection, so they start disabled. The move-all buttons
        // stay enabled until the first itemStateChanged.
        m_moveFrom.setEnabled(false);
        m_moveTo.setEnabled(false);
    }
    
    /**
     * Puts the component in row 0 of the target pane, above the picker that setToPicker adds in
     * row 1. Zero weight keeps the header at its preferred height.
     */
    public void setToHeader(Component comp) {

        GridBagConstraints  constraints;
        
        constraints = new GridBagConstraints();

        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.insets.bottom = 0;
        constraints.insets.top = 0;
        constraints.insets.right = 0;
        constraints.insets.left = 0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.gridwidth = 1;
        constraints.gridheight = GridBagConstraints.RELATIVE;
        
        m_toGBL.setConstraints(comp, constraints);
        m_to.add(comp);
    }
    
    /**
     * Same placement as setToHeader, but in the source pane.
     */
    public void setFromHeader(Component comp) {

        GridBagConstraints  constraints;
        
        constraints = new GridBagConstraints();

        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.insets.bottom = 0;
        constraints.insets.top = 0;
        constraints.insets.right = 0;
        constraints.insets.left = 0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.gridwidth = 1;
        constraints.gridheight = GridBagConstraints.RELATIVE;
        
        m_fromGBL.setConstraints(comp, constraints);
        m_from.add(comp);
    }

    /**
     * Turns on multiple selection so that several entries can be transferred or reordered at once.
     * The list's scroll pane, not the list itself, goes into row 1, and its weight of 1.0 makes it
     * take all the spare space in the pane.
     */
    public void setToPicker(ShuttleList list) {

        GridBagConstraints  constraints;
        
        constraints = new GridBagConstraints();

        m_toList = list;
        m_toList.addItemListener(this);
        m_toList.setMultipleMode(true);
        
        Component   panel = (Component)m_toList.getScrollPane();

        constraints.gridx = 0;
        constraints.gridy = 1;
        constraints.insets.bottom = 0;
        constraints.insets.top = 0;
        constraints.insets.right = 0;
        constraints.insets.left = 0;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.NORTH;
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.gridwidth = 1;
        constraints.gridheight = GridBagConstraints.REMAINDER;

        m_toGBL.setConstraints(panel, constraints);
        m_to.add(panel);
    }

    /**
     * A ShuttleList is wrapped in its scroll pane and set to multiple selection. A ShuttleTree is
     * added as is. Any other component is laid out but does not become m_fromList, so m_fromList
     * keeps its earlier value.
     */
    public void setFromPicker(Component comp) {
        
        GridBagConstraints  constraints;
        
        constraints = new GridBagConstraints();

        if (comp instanceof ShuttleList) {
            ShuttleList list = (ShuttleList)comp;
            list.addItemListener(this);
            list.setMultipleMode(true);
            m_fromList = list;

            comp = ((AdminList)list).getScrollPane();
            
        } else if (comp instanceof ShuttleTree) {
            ShuttleTree tree = (ShuttleTree)comp;
            tree.addItemListener(this);
            m_fromList = tree;
            
        }

        constraints.gridx = 0;
        constraints.gridy = 1;
        constraints.insets.bottom = 0;
        constraints.insets.top = 0;
        constraints.insets.right = 0;
        constraints.insets.left = 0;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.NORTH;
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.gridwidth = 1;
        constraints.gridheight = GridBagConstraints.REMAINDER;

        m_fromGBL.setConstraints(comp, constraints);
        m_from.add(comp);
    }

    public void actionPerformed(ActionEvent e) {
        // Records the target count before adding, so the newly appended entries land at rows index
        // to index+n-1 and can be selected afterwards.
        if (e.getSource() == m_moveTo) {

            Object[]    selObjects = m_fromList.getSelectedObjectItems();
            
            if (selObjects != null && selObjects.length != 0) {

                // Need to get the number of elements in the list incase
                // the list is re-sorted.
                int index = m_toList.getItemCount();
                
                // A list source gives up its entries. A tree source keeps them, and duplicates
                // already in the target are skipped.
                if (!(m_fromList instanceof ShuttleTree)) {
        
                    for (int i = 0; i < selObjects.length; i++) {
                        m_fromList.removeObject(selObjects[i]);
                        m_toList.addObject(selObjects[i]);
                    }

                } else {    // else from a tree so just copy them to the "to" list

                    Object[]    items = m_toList.getObjectItems();

                    // A null item array is treated as an empty list, so the duplicate check below
                    // simply lets every entry through.
                    if (items == null) {
                        items = new String[0];
                    }
                    
                    for (int i = 0; i < selObjects.length; i++) {

                        boolean add = true;

                        for (int j = 0; j < items.length; j++) {
                            // IAdminProp entries count as duplicates only when they are the same
                            // object. Other entries are compared with equals.
                            if (selObjects[i] instanceof IAdminProp) {
                                if (items[j] == selObjects[i]) {
                                    add = false;
                                    break;
                                }
                            } else if (items[j].equals(selObjects[i])) {
                                add = false;
                                break;
                            }
                        }

                        if (add) {
                            m_toList.addObject(selObjects[i]);
                        }
                    }
                }

                // First deselect whatever is selected
                int[]       selIndexes = m_toList.getSelectedIndexes();
                
                // Clears the old target selection so that only the entries just transferred end up
                // selected.
                if (selIndexes != null) {
                    for (int i = 0; i < selIndexes.length; i++) {
                        m_toList.deselect(selIndexes[i]);
                    }
                }

                // select the items moved
                for (int i = 0; i < selObjects.length; i++) {
                    m_toList.select(i + index);
                }
            }

        } else if (e.getSource() == m_moveFrom) {

            // Moves in the opposite direction. A tree source only loses the entries from the
            // target list and receives nothing back.
            Object[]    selObjects = m_toList.getSelectedObjectItems();

            if (selObjects != null && selObjects.length != 0) {

                // Need to get the number of elements in the list incase
                // the list is re-sorted.
                int         index = m_fromList.getItemCount();
                
                for (int i = 0; i < selObjects.length; i++) {
                    m_toList.removeObject(selObjects[i]);
                    
                    // Insertion keeps a sorted source sorted by toString. For example, with the
                    // source apple, cherry and the entry banana, j=0 compares apple (not greater),
                    // j=1 finds cherry greater and inserts at 1. The entry date finds nothing
                    // greater and is appended once j reaches index-1.
                    if (!(m_fromList instanceof ShuttleTree)) {

                        // add them in sorted order, otherwise add it to the
                        // bottom
                        for (int j = 0; j < index; j++) {
                            if (m_fromList.getObjectItem(j).toString()
                                .compareTo(selObjects[i].toString()) > 0)
                            {
                                m_fromList.addObject(selObjects[i],j);
                                break;
                            }
                            
                            if (j == index-1) {
                                m_fromList.addObject(selObjects[i]);
                            }
                        }
                        // With an empty source the inner loop never runs, so the entry must be
                        // appended here.
                        if (index == 0) {
                            m_fromList.addObject(selObjects[i]);
                        }
                        // The source grew by one, so the scan bound for the next entry includes
                        // it.
                        index++;
                    }
                }
            }
        } else if (e.getSource() == m_moveAllTo) {

            // Moves the whole source into the target at once. removeAll runs before the appends,
            // and the appended rows start at the target count recorded first.
            Object[]    items = m_fromList.getObjectItems();

            if (items != null && items.length != 0) {
                
                // Need to get the number of elements in the list incase
                // the list is re-sorted.
                int         index = m_toList.getItemCount();

                // remove all
                m_fromList.removeAll();

                // Add all items to the "to" list
                for (int i = 0; i < items.length; i++) {
                    m_toList.addObject(items[i]);
                }

                // First deselect whatever is selected
                int[]   selIndexes = m_toList.getSelectedIndexes();
                
                if (selIndexes != null) {
                    for (int i = 0; i < selIndexes.length; i++) {
                        m_toList.deselect(selIndexes[i]);
                    }
                }

                // select the items moved
                for (int i = 0; i < items.length; i++) {
                    m_toList.select(i + index);
                }
            }

        } else if (e.getSource() == m_moveAllFrom) {
            
            // Empties the target. For a list source, each entry is merged back in toString order
            // with the same scan used by <.
            Object[]    items = m_toList.getObjectItems();

            if (items != null && items.length != 0) {
                
                // remove all
                m_toList.removeAll();

                if (!(m_fromList instanceof ShuttleTree)) {
                    // Need to get the number of elements in the list incase
                    // the list is re-sorted.
                    int         index = m_fromList.getItemCount();
                    
                    // Add all items to the "from" list
                    for (int i = 0; i < items.length; i++) {
                        // add them in sorted order, otherwise add it to the
                        // bottom
                        for (int j = 0; j < index; j++) {
                            if (m_fromList.getObjectItem(j).toString()
                                .compareTo(items[i].toString()) > 0)
                            {
                                m_fromList.addObject(items[i],j);
                                break;
                            }
                            
                            if (j == index-1) {
                                m_fromList.addObject(items[i]);
                            }
                        }
                        if (index == 0) {
                            m_fromList.addObject(items[i]);
                        }
                        index++;
                    }
                }
            }
            
        } else if (e.getSource() == m_moveUp) {
            // Reads the entries and their row numbers together, on the assumption that both arrays
            // list the selection in the same order.
            Object[]    selObjects = m_toList.getSelectedObjectItems();
            int[]       selIndexes = m_toList.getSelectedIndexes();

            if (selObjects != null && selObjects.length != 0) {
                
                // When the selected item at row 0 moves up it wraps to the bottom. Removing the
                // top row shifts every later row up by one, so later inserts below the selected run
                // at the top use offset -1.
                // Example: a,b,c,d with a and c selected becomes b,c,d,a, then c,b,d,a.
                int         offset = 0;

                // Without wrapping, each entry is removed and reinserted one row higher. For
                // example, with a,b,c,d and c,d selected, c goes to row 1 giving a,c,b,d, then d
                // goes to row 2 giving a,c,d,b.
                for (int i = 0; i < selObjects.length; i++) {
                    m_toList.removeObject(selObjects[i]);
                    
                    // The condition selIndexes[i] == i holds while the selection so far is one
                    // unbroken run starting at row 0. Such entries are placed without the offset.
                    if (selIndexes[i] == 0) {
                        m_toList.addObject(selObjects[i]);
                        offset = -1;
                    } else {
                        m_toList.addObject(selObjects[i],
                            (selIndexes[i]-1) + (selIndexes[i] == i ? 0 : offset));
                    }
                }

                // Reselects each moved entry at the row above its old one. An entry that wrapped
                // from row 0 is selected at the last row.
                int         last = m_toList.getItemCount()-1;

                for (int i = 0; i < selObjects.length; i++) {
                    if (selIndexes[i] == 0) {
                        m_toList.select(last);
                    } else {
                        m_toList.select(selIndexes[i]-1);
                    }
                }
            }
            
        } else if (e.getSource() == m_moveDown) {
            // Mirrors the up move, working from the last selected entry backwards so that lower
            // rows are handled before higher ones.
            Object[]    selObjects = m_toList.getSelectedObjectItems();
            int[]       selIndexes = m_toList.getSelectedIndexes();

            if (selObjects != null && selObjects.length != 0) {
                
                int         offset = 0;
                int         last = m_toList.getItemCount()-1;

                // For example, with a,b,c,d and a,b selected, b is reinserted at row 2 giving
                // a,c,b,d, then a is reinserted at row 1 giving c,a,b,d.
                for (int i = selObjects.length - 1; i >= 0; i--) {
                    m_toList.removeObject(selObjects[i]);
                    
                    // The last row wraps to the top. Every later insert is then shifted one row
                    // down by offset 1, unless the row belongs to an unbroken run of selected rows
                    // ending at the last row.
                    if (selIndexes[i] == last) {
                        m_toList.addObject(selObjects[i], 0);
                        offset = 1;
                    } else {
                        m_toList.addObject(selObjects[i],
                            selIndexes[i]+1 + (selIndexes[i] == last - (selObjects.length-1-i) ? 0 : offset));
                    }
                }

                // Reselects each entry one row below its old position. An entry that wrapped from
                // the last row is selected at row 0.
                for (int i = 0; i < selObjects.length; i++) {
                    if (selIndexes[i] == last) {
                        m_toList.select(0);
                    } else {
                        m_toList.select(selIndexes[i]+1);
                    }
                }
            }
        }

        // Refreshes the button states after every action. The null event is harmless because
        // itemStateChanged never reads its argument.
        itemStateChanged(null);
    }

    /** One of the lists states have changed.  Enable/Disable buttons */
    public void itemStateChanged(ItemEvent e) {

        // enable/disable 
        if (m_fromList.getItemCount() == 0)
        {
            // An empty source disables both forward buttons. A source with no selection allows
            // only >>.
            m_moveTo.setEnabled(false);
            m_moveAllTo.setEnabled(false);
        } else {
            int[]   selIndexes = m_fromList.getSelectedIndexes();
            
            if (selIndexes == null || selIndexes.length == 0) {
                m_moveTo.setEnabled(false);
                m_moveAllTo.setEnabled(true);
            } else {
                m_moveTo.setEnabled(true);
                m_moveAllTo.setEnabled(true);
            }
        }
        
        // An empty target disables <, << and both reorder buttons. A target with no selection
        // allows only <<. Any selection enables all four.
        if (m_toList.getItemCount() == 0)
        {
            m_moveFrom.setEnabled(false);
            m_moveAllFrom.setEnabled(false);
            m_moveUp.setEnabled(false);
            m_moveDown.setEnabled(false);
        } else {
            int[]   selIndexes = m_toList.getSelectedIndexes();
            
            if (selIndexes == null || selIndexes.length == 0) {
                m_moveFrom.setEnabled(false);
                m_moveAllFrom.setEnabled(true);
                m_moveUp.setEnabled(false);
                m_moveDown.setEnabled(false);
            } else {
                m_moveFrom.setEnabled(true);
                m_moveAllFrom.setEnabled(true);
                m_moveUp.setEnabled(true);
                m_moveDown.setEnabled(true);
            }
        }

        // check if it was modified anyway
        if (isModified(null)) {
            // The notification fires only when the modified flag changes, not on every event, with
            // 2 when it becomes set and 4 when it is cleared.
            if (!m_modified) {
                m_modified = true;
                AdminUtil.notifyState(2, this);
            }
        } else {
            if (m_modified) {
                m_modified = false;
                AdminUtil.notifyState(4, 
                    this);
            }
        }
    }

    /**
     * Tracks the last modified state reported through AdminUtil.notifyState. It starts false and
     * is changed only in itemStateChanged.
     */
    boolean     m_modified = false;
    boolean     m_moveMode = false;
    
    public void setMoveMode(boolean b) {
        m_moveMode = b;
    }
    
    /**
     * As declared here, it ignores its argument and returns false, so itemStateChanged can only
     * clear m_modified, never set it.
     */
    public boolean isModified(StringBuffer o) {
        return false;
    }
}
