package oracle.ldap.admin.client.common;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeEvent;
import oracle.ewt.dTree.DTreeExpansionListener;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;

/**
  * <p>An Admin Tree is a component which displays items on a tree. Each item on the
  * tree can be displayed with an icon, label, or both.  When an item is selected, an
  * adminTreeSelectionChanged event is delivered.  When an item is expanded or
  * collapsed, an adminTreeItemExpanded or adminTreeItemCollapsed event is delivered.
  */
public class AdminTree
    extends DTree
    implements DTreeSelectionListener, DTreeExpansionListener
{
    /**
     * m_evt holds the last event from any selection or expansion callback; getSelectedItems reads
     * from it.
     */
    DTreeSimpleRoot m_root;
    DTreeEvent m_evt;
/**
  * Constructs AdminTree
  * @param root AdminTreeRootItem
*/
    public AdminTree(AdminTreeRootItem root)
    {
        super (root);
        m_root = root;
        addSelectionListener (this);
        addExpansionListener (this);
    }
/**
  * Adds an AdminTreeItem to the tree
  * @param parent AdminTreeItem, or null to add under the root
  * @param child AdminTreeItem
  * @param before AdminTreeItem (not used)
  */
    public void addItem (AdminTreeItem parent, AdminTreeItem child, AdminTreeItem before)
    {
        // A null parent adds the child directly under the root.
        if (parent == null) {
            ((DTreeSimpleParent) m_root).addItem (child);
            return;
        }
        ((DTreeSimpleParent) parent).addItem (child);
    }
/**
  * Removes an AdminTreeItem from the tree
  * @param item AdminTreeItem
  */
    public void removeItem (AdminTreeItem item)
    {
        // Items directly under the root are removed from m_root by their index. Any other parent
        // must be an AdminTreeItem, otherwise the cast fails.
        DTreeItem p = ((DTreeBaseItem) item).getParent ();

        if (p instanceof AdminTreeRootItem) {
            ((DTreeSimpleParent) m_root).removeItems (
                ((DTreeBaseItem) item).getIndex (), 1
            );
            return;
        }
        ((AdminTreeItem) p).removeItems (((DTreeBaseItem) item).getIndex (), 1);
    }

/**
  * Occurs before an AdminTreeItem selection is changed
  * @param evt AdminTreeEvent
  */
    public void adminTreeSelectionChanging (AdminTreeEvent evt)
    {
    }
/**
  * Occurs before an AdminTreeItem selection is changed
  * @param evt DTreeSelectionEvent
  */
    public void dTreeSelectionChanging (DTreeSelectionEvent evt)
    {
        // The admin handler runs before m_evt is updated, so calling getSelectedItems inside the
        // handler returns the result of the previous event. The same holds for every callback
        // below.
        adminTreeSelectionChanging (new AdminTreeEvent (evt));
        m_evt = evt;
    }
/**
  * Occurs after an AdminTreeItem selection is changed
  * @param evt AdminTreeEvent
  */
    public void adminTreeSelectionChanged (AdminTreeEvent evt)
    {
    }
/**
  * Occurs after an AdminTreeItem selection is changed
  * @param evt DTreeSelectionEvent
  */
    public void dTreeSelectionChanged (DTreeSelectionEvent evt)
    {
        adminTreeSelectionChanged (new AdminTreeEvent (evt));
        m_evt = evt;
    }
/**
  * Occurs when the user clicks the expand/collapse button (plus sign/minus sign) to expand an AdminTreeItem
  * @param evt AdminTreeEvent
  */
    public void adminTreeItemExpanding (AdminTreeEvent evt)
    {
    }
/**
  * Occurs when the user clicks the expand/collapse button (plus sign/minus sign) to expand an AdminTreeItem
  * @param evt DTreeItemEvent
  */
    public void dTreeItemExpanding (DTreeItemEvent evt)
    {
        adminTreeItemExpanding (new AdminTreeEvent (evt));
        m_evt = evt;
    }
/**
  * Occurs when an AdminTreeItem is expanded
  * @param evt AdminTreeEvent
  */
    public void adminTreeItemExpanded (AdminTreeEvent evt)
    {
    }
/**
  * Occurs when an AdminTreeItem is expanded
  * @param evt DTreeItemEvent
  */
    public void dTreeItemExpanded (DTreeItemEvent evt)
    {
        adminTreeItemExpanded (new AdminTreeEvent (evt));
        m_evt = evt;
    }
/**
  * Occurs when the user clicks the expand/collapse button  (plus sign/minus sign) to collapse an AdminTreeItem
  * @param evt AdminTreeEvent
  */
    public void adminTreeItemCollapsing (AdminTreeEvent evt)
    {
    }
/**
    * Called when the user clicks the expand/collapse button to collapse an Admintree Item
    * @param evt DTreeItemEvent
  */
    public void dTreeItemCollapsing (DTreeItemEvent evt)
    {
        adminTreeItemCollapsing (new AdminTreeEvent (evt));
        m_evt = evt;
    }
/**
  * Occurs when an AdminTreeItem is collapsed
  * @param evt AdminTreeEvent
  */
    public void adminTreeItemCollapsed (AdminTreeEvent evt)
    {
    }
/**
  * Occurs when an AdminTreeItem is collapsed
  * @param evt DTreeItemEvent
  */
    public void dTreeItemCollapsed (DTreeItemEvent evt)
    {
        adminTreeItemCollapsed (new AdminTreeEvent (evt));
        m_evt = evt;
    }
/**
  * Gets the currently selected DTreeItem
  * @return DTreeItem[]
  */
    public DTreeItem[] getSelectedItems ()
    {
        // This reflects the last event received, not the live selection. After an expand or
        // collapse it returns that one item, and before any event it returns null.
        if (m_evt instanceof DTreeSelectionEvent) {
            return ((DTreeSelectionEvent) m_evt).getNewSelectionRanges ()
                                                .getItems ();
        }
        if (m_evt instanceof DTreeItemEvent) {
            DTreeItem[] d = new DTreeItem[1];
            d[0] = ((DTreeItemEvent) m_evt).getItem ();
            return d;
        }
        return null;
    }
/**
  * Gets the currently selected AdminTreeItem
  * @return AdminTreeItem[]
  */
    public AdminTreeItem[] getSelectedAdminTreeItems ()
    {
        DTreeItem items[] = getSelectedItems ();

        if (items != null) {
            // The result has the same length as the input, with null in place of entries that are
            // not AdminTreeItems.
            AdminTreeItem[] newitems = new AdminTreeItem[items.length];
            for (int i = 0; i < items.length; i++) {
                if (items[i] instanceof AdminTreeItem) {
                    newitems[i] = (AdminTreeItem) items[i];
                } else {
                    newitems[i] = null;
                }
            }
            return newitems;
        }
        return null;
    }
}
