package oracle.sysman.oii.oiif.oiifp;

import java.awt.Color;
import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeExpansionListener;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.sysman.oii.oiif.oiifd.OiifdInventoryDlg;
import oracle.sysman.oii.oiif.oiifm.OiifmCheckListener;
import oracle.sysman.oii.oiif.oiifm.OiifmCheckTreeItem;
import oracle.sysman.oii.oiif.oiifm.OiifmImage;
import oracle.sysman.oii.oiif.oiifm.OiifmInfo;
import oracle.sysman.oii.oiif.oiifm.OiifmTree;
import oracle.sysman.oii.oiif.oiifm.OiifmTreeItem;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;

/**
 * Display inventory tree with checkable items.
 */

public class OiifpInventoryTree extends OiifmTree implements OiifmCheckListener, DTreeExpansionListener

{	
	/**
	 * One icon per check state, indexed 0 to 3. Only states 0 and 1 are ever toggled by this
	 * class.
	 */
	private final static int NUM_STATES = 4;

	/**
	 * IDs of the currently checked items.
	 */
	private Vector         m_comps;

	/**
	 * State icons for the check items.
	 */

	private Image [] m_images;

	public OiifpInventoryTree()
	{
		super();
		m_comps = new Vector();
		// getStateIcons hands out this array, so its index must stay equal to the item state
		// value.
		m_images = new Image[NUM_STATES];
		OiifmImage iFace = new OiifmImage(this, "Oiir");
		m_images[0] = iFace.getImage("2300");
		m_images[1] = iFace.getImage("2301");
		m_images[2] = iFace.getImage("2302");
		m_images[3] = iFace.getImage("2303");
        this.setBackground(Color.white);
		// Children of a check item are filled in when it expands, through dTreeItemExpanding.
		this.addExpansionListener(this);
	}

	private int m_numCheckedItems = 0;

	private transient OiifdInventoryDlg   m_invDlg = null;

	/**
	*    Toggles the selected state of an item
	*/
	public void toggleSelection()
	{
		// States other than 0 and 1 are left as they are, so a highlighted item in state 2 or 3
		// does not toggle.
		DTreeItem item = getHilightedItem();

		// this guarantees we know the type of tree item we are dealing with
		if (item == null || !(item instanceof OiifmCheckTreeItem))
		{
			// nothing checkable is highlighted
		}
		else
		{
			OiifmCheckTreeItem citem = (OiifmCheckTreeItem)item;
			switch (citem.getState())
			{
				case 0 :
					setCheckItemState(citem, 1);
					break;
				case 1 :
					setCheckItemState(citem, 0);
					break;
			}
		}
	}

	public Image[] getStateIcons()
	{
		return m_images;
	}

	//   Removes root nodes that have no children.
	public void cleanupTree()
	{
	    DTreeSimpleParent root = getSimpleRoot();
		int i = 0;

		// The index only moves on when nothing was removed, because a removal shifts the next root
		// node into slot i.
		while (i < root.getItemCount())
		{
			DTreeSimpleParent item = (DTreeSimpleParent)root.getItem(i);
			if (item.getItemCount() == 0)
			{
				root.removeItems(((DTreeBaseItem)item).getIndex(), 1);
			}
			else
			{
				// 1 node processed, move on..
				i++;
			}
		}
	}

	public void setCheckItemState(OiifmCheckTreeItem item, int state)
	{
		setCheckItemState(null, item, state);
	}

	/**
	 * Walks the whole subtree and updates every check item whose ID equals the given item's ID.
	 * This keeps the same component in step wherever it appears.
	 */
	private void setCheckItemState(OiifmTreeItem node, OiifmCheckTreeItem item, int state)
	{
		int i = 0;
		DTreeSimpleParent parent = node;

		if (node == null)
		{
			parent = getSimpleRoot();
		}

		for (i = 0; i < parent.getItemCount(); i++)
		{
			OiifmTreeItem subItem = (OiifmTreeItem)parent.getItem(i);
			if (subItem instanceof OiifmCheckTreeItem)
			{
				if (subItem.getID().equals(item.getID()))
				{
					// The checked-ID list is updated before the item takes its new state. Any
					// nonzero state counts as checked.
					onCheckStateChanging((OiifmCheckTreeItem)subItem, state);
					((OiifmCheckTreeItem)subItem).setState(state);
				}
			}

			// Recurses into every child, matching or not, so deeper copies are reached too.
			setCheckItemState(subItem, item, state);
		}
	}

	private void addComp(OiifmCheckTreeItem item)
	{
		// IDs are unique in the list, so checking an already-counted component does not raise the
		// count.
		if (m_comps.indexOf(item.getID()) < 0)
		{
			m_numCheckedItems++;
			m_comps.addElement(item.getID());
		}
	}

	private void removeComp(OiifmCheckTreeItem item)
	{
		int i = m_comps.indexOf(item.getID());

		if (i >= 0)
		{
			m_numCheckedItems--;
			m_comps.removeElementAt(i);
		}
	}

	public Vector getComps()
	{
		// Returns the live list, which changes as items are checked or unchecked.
		return m_comps;
	}

	public void removeAll()
	{
		m_numCheckedItems = 0;
		m_comps.removeAllElements();
		super.removeAll();
	}

	/**
	 * Called when the checked state of a tree item is about to change.
	 *
	 * This is used to keep a tab on the number of items within this tree which
	 * are checked..
	 *
	 * @param source the tree item that is changing state.
	 * @param state the state the tree item will have.
	 *
	 *@return always true..
	 */

	public boolean onCheckStateChanging(OiifmCheckTreeItem source, int state)
	{
		if (state == 0)
		{
			removeComp(source);
		}
		else
		{
			addComp(source);
		}

		if (m_invDlg != null)
		{
			// enable/disable the "remove" button appropriately..
			if (m_numCheckedItems == 0)
			{
				// Keeps the ID list empty whenever the count says nothing is checked.
				m_comps.removeAllElements();
				m_invDlg.setRemoveEnabled(false);
			}
			else
			{
				m_invDlg.setRemoveEnabled(true);
			}
		}
		return true;
	}

	/**
	 * Stores the parent inventory dialog that we report to.
	 */

	public void setInvDlg(OiifdInventoryDlg dlg)
	{
		m_invDlg = dlg;
	}

	/**
	 * Updates the parent dialog with selection data..
	 */
	protected void processSelectionEvent(DTreeSelectionEvent evt)
	{
		super.processSelectionEvent(evt);
		// The highlighted item is read only after the base class has handled the event.
		DTreeSimpleParent item = (DTreeSimpleParent)getHilightedItem();
		if (item == null || !(item instanceof OiifmTreeItem))
		{
		   return;
		}

		if (m_invDlg != null)
		{
		   Object data = ((OiifmTreeItem)item).getID();
		   if (data instanceof OiiiCompIdOhPair)
		   {
		      m_invDlg.setCompInfoDisplay((OiiiCompIdOhPair)data);
		   }
		   else
		   {
		      // IDs other than a component/home pair give an info with only the location set, and
		      // only for a home. Any other ID gives an empty info.
		      OiifmInfo info = new OiifmInfo();
            if (data instanceof OiiiOracleHomeInfo)
            {
               info.loc = ((OiiiOracleHomeInfo)data).getLocation();
            }
            m_invDlg.setInfo(info);
         }
      }
	}

	/**
	 * Returns the root node with the given label, or null if there is none.
	 */
   public OiifmTreeItem findRootWithLabel(String label)
   {
      OiifmTreeItem item = null;

      DTreeSimpleParent root = getSimpleRoot();

      // Only top-level nodes are searched, and the first label match wins.
      for (int i = 0; i < root.getItemCount(); i++)
      {
          item = (OiifmTreeItem) root.getItem(i);
          if (((DTreeSimpleChild)item).getLabel().equals(label))
          {
             return item;
          }
      }
      return null;
   }

   /**
    * Releases the dialog and image references.
    */

	public void dispose()
	{
		// References are dropped after the base class disposes, so the dialog gets no further
		// callbacks from here.
		super.dispose();
		m_invDlg = null;
		m_images = null;
	}

	/**
	 * Asks the inventory dialog to add the children of a check item
	 * that is being expanded.
	 */

    public void dTreeItemExpanding(DTreeItemEvent event)
	{
		if (m_invDlg == null || !(event.getItem() instanceof OiifmCheckTreeItem))
		{
			return;
		}

		m_invDlg.addChildren((OiifmCheckTreeItem)event.getItem(), 2);
	}

	public void dTreeItemCollapsed(DTreeItemEvent event) {}
	public void dTreeItemCollapsing(DTreeItemEvent event) {}
	public void dTreeItemExpanded(DTreeItemEvent event) {}
}
