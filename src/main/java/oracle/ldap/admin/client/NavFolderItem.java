package oracle.ldap.admin.client;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ldap.admin.client.common.AdminTreeItem;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.ClientLang;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

/**
NavFolderItem extends NavItem and adds functionality for dealing with 
items that have expandable children.

*/
public class NavFolderItem extends NavItem
{
  /**
     If true enables debug output.
  */
  static boolean DEBUG = false;
/**
 Flag to indicate if the container or the Administrative Point has children.
*/
  boolean m_apHasChildren = true;

/** 
 * This constructor creates a new NavFolderItem.
 * @param m_comp The component (a NavigatorFrame or a NavFolderDialog) from which the
 * NavHTree and the frame are looked up.
 * @param prop This is the IAdminProp that maps to the current NavFolderItem.
*/
public NavFolderItem(Component m_comp, IAdminProp prop)
{

  // The static image names are only a fallback; the second constructor prefers the images named by
  // the prop.
  this(prop
                                       , m_collapsedImg
                                       , m_expandedImg
                                       , m_comp);
  super.m_comp=m_comp;

}
/** 
 * This constructor creates a new NavFolderItem.
 * The images named by the admin prop are used if present, otherwise the given ones.
 * @param prop This is the IAdminProp that maps to the current NavFolderItem. 
 * @param collapsedImage This is the name of the collapsed image to be used by the current NavFolderItem in the NavHTree.
 * @param expandedImage This is the name of the expanded image to be used by the current NavFolderItem in the NavHTree.
 * @param m_comp The component (a NavigatorFrame or a NavFolderDialog) from which the
 * NavHTree and the frame are looked up.
*/
public NavFolderItem(IAdminProp prop, String collapsedImage, String expandedImage
                     , Component m_comp)
{

  super( m_comp,prop);
  super.m_comp=m_comp;
  Object[] props = null;
  try
  {
    // collapsed and expanded image names
    props = prop.getProps(new int[] { 1638408, 1638568 });
  } catch (Exception e)
  {
    // On failure props stays null, so both fallback image names are used.
    AdminProp.sUnexpectedException(e);
  }

  Image  imgCollapsed = null;
  Image  imgExpanded = null;

  if (props != null)
  {
    if (props[0] != null)
      imgCollapsed = AdminUtil.loadImage((String) props[0], m_comp);
    if (props[1] != null)
      imgExpanded = AdminUtil.loadImage((String) props[1], m_comp);
  }

  // Only the collapsed image decides the source: if the prop gives none, or it fails to load, both
  // fallback names are loaded, even when the prop named an expanded image.
  if (imgCollapsed == null)
  {
    imgCollapsed = AdminUtil.loadImage(collapsedImage, m_comp);
    imgExpanded = AdminUtil.loadImage(expandedImage, m_comp);
    this.setIcon(imgCollapsed);
  }
  else
  {
      this.setIcon(imgCollapsed);
  }

}
/** 
 * This constructor creates a new NavFolderItem.
 * @param prop This is the IAdminProp that maps to the current NavFolderItem. 
 * @param collapsedIcon This is an AWT Image Object. It is used by the NavFolderItem to display a collapsed icon in the NavHTree.
 * @param expandedIcon This is an Image Object. It is not used.
*/
public NavFolderItem(IAdminProp prop, Image collapsedIcon, Image expandedIcon)
{
  super(prop, collapsedIcon);
}

/**
 * Prints the given children (props or tree items) and their parents for debugging.
 */
void printChildren(String header, String body_blank
                   , IAdminProp[] c1, AdminTreeItem[] c2)
{
  if ((c1 == null) && (c2 == null))
  {
    System.out.println(body_blank);
    return;
  }

  System.out.println(header);

  // When both arrays are given, c1 is printed and c2 is ignored.
  int maxIterate = (c1 != null) ? c1.length : c2.length;

  for (int i = 0; i < maxIterate; i++)
  {
    // Entries of c2 must be NavItems, or the cast throws.
    IAdminProp prop = (c1 != null) ? c1[i] : (((NavItem) c2[i]).getProp());

    if (prop == null)
      continue;

    // Failures while reading a child's parent are ignored, since this is debug output only.
    try
    {
      System.out.println(" child  " + i + " " + prop);
      System.out.println(" parent " + i + " " + prop.getProp(4784130));
    } catch (Exception e)
    {
    }
  }
}

/**
 * Set by doExpand while it adds children itself, so the children-changed event this causes is
 * ignored in doAdminPropertyChange.
 */
boolean childUpdateLock = false;


/**
* PropertyChange events from the Admin Point are dispatched to 
* doAdminPropertyChange().
*
* @param e The AdminPropertyChangeEvent.
*/
public void adminPropertyChange (AdminPropertyChangeEvent e)
{
    doAdminPropertyChange(e);
}

/**
* Rebuilds the child items when the tree view children change;
* all other changes are handled by NavItem.
*
* @param e The AdminPropertyChangeEvent.
*/
public synchronized void doAdminPropertyChange (AdminPropertyChangeEvent e)
{

if (e.getPropId() != 273612805) // tree view children
{
        // Calls NavItem's handler directly; calling adminPropertyChange here would loop back into
        // this method.
        super.adminPropertyChange(e);

        return;
}

  NavHTree navHTree = AdminUtil.getTree(m_comp);

  if (DEBUG) System.out.println("\nPR_TREE_VIEW_CHILDREN of "+
			getAdminProp());

    // Returns before the listeners are detached and before the cursor is changed, so nothing needs
    // restoring.
    if(childUpdateLock == true){
    // doExpand() is adding the children itself.

      return;
    }

   if (DEBUG) System.out.println("No ChildUpdateLock");

  Component  frame = AdminUtil.getFrame(m_comp);

  // Detaches the listeners of the other expanded items while children are removed and added. Every
  // exit after this point must call setupListener(true) again.
  setupListener(false);

  IAdminProp[] newChildren = null;

  if(NavigatorFrame.DEBUG_CURSOR )
    System.out.println("doAdminPropertyChange(): WAIT_CURSOR");

  frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

  if (hasChildren())
  {
    if(DEBUG)System.out.println("Tree Node Has Children");
    try
    {
      newChildren =
          (IAdminProp[]) _prop.getProp(273612805);

	m_apHasChildren = ((newChildren != null) &&
			   (newChildren.length != 0));

      if (DEBUG) printChildren("New children are...", "No new children"
                               , newChildren, null);

      AdminTreeItem[] oldChildren = getAdminChildren();

      if (DEBUG) printChildren("Old children are...", "No old children"
                               , null, oldChildren);

      // Fast path: when the lists have the same length and hold the same prop objects in the same
      // order, the tree items are kept and only receive the new props.
      if ((oldChildren != null) && (newChildren != null)
          && (oldChildren.length == newChildren.length))
      {
	if(DEBUG){
		 System.out.println("Check if Children New == Old ");
	}
        int i;

        for (i = 0; i < newChildren.length; i++)
        {
	   IAdminProp a1 = newChildren[i];
 	   IAdminProp a2 =((NavItem) oldChildren[i]).getProp(); 

          // Compares by reference, so an equal but distinct prop object counts as a change and
          // forces a full rebuild.
          if (a1 != a2)
          {
             if(DEBUG)System.out.println("Difference found at i = "+i);
	     break;             
	  }

       }// end for
	

	if(i == newChildren.length) 
	{

          if(NavigatorFrame.DEBUG_CURSOR )
	    System.out.println("doAdminPropertyChange(): DEFAULT_CURSOR");
	 frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	
	  /* the children are the same; only hand the new props to the existing items */

          for(int j=0;j < newChildren.length;j++){
	   
			((NavItem) oldChildren[j]).setProp(newChildren[j]);
          }
	setupListener(true);
	if(DEBUG)System.out.println("New Children are the same as Old Children");
	return;
        
	}// end if(i == newChildren.length)


      }// end if

     /*
	After a deletion a neighbouring child is selected, unless the frame
	shows an item other than the first removed one.
     */
      boolean ok_to_select = false;

      // Example: old [A,B,C] and new [A,C] stop at B with matched = 1, and A is selected later.
      // Old [A,B,C] and new [A,B] end with matched = 2; C is checked and B is selected.
      int matched = 0; // number of leading children present in both lists

      // Selection after a removal is only considered when the list shrank but is not empty. A null
      // list selects this item instead.
      if ((newChildren != null) && (oldChildren != null)
          && (newChildren.length < oldChildren.length) && (newChildren.length != 0))
      {
		ok_to_select = true;

		while(matched < newChildren.length)
		{
			IAdminProp prop = ((NavItem) oldChildren[matched]).getProp(); 

			if(newChildren[matched] == prop)
			{
				matched++;
				continue;
			}

			// With a frame that is not a NavigatorFrame, ok_to_select stays true.
			if((frame instanceof NavigatorFrame)
			   && (((NavigatorFrame) frame).getProp() != prop))
			{
				ok_to_select = false;
			}

			break;
		}

		/* the removed children are at the end of the old list */
		if((matched == newChildren.length) && (matched < oldChildren.length))
		{
			IAdminProp prop = ((NavItem) oldChildren[matched]).getProp();

			if((frame instanceof NavigatorFrame)
			   && (((NavigatorFrame) frame).getProp() != prop))
			{
				ok_to_select = false;
			}
		}

      }
      else if(newChildren == null)
      {
		((NavItem) this).doSelect();
      }

 	/* remove the listeners added to the expanded items */
         Enumeration e1 = navHTree.getExpandedEnumeration();

	 // Listeners are taken off every expanded item except this one before its children are
	 // replaced.
	 while(e1.hasMoreElements())
         {
	
		Object ee = e1.nextElement();
		// The root item is skipped before the cast to NavItem.
		if(ee instanceof NavRootItem) continue;
		NavItem item  = (NavItem)ee;
		if(item != this)
		{
                	AdminUtil.removeAdminPropertyChangeListener(item.getAdminProp(), item);
		}
         } 

      int new_selected_item_index = -1;
      /*
       * Remove existing children.
       */
      if ((oldChildren != null) && (oldChildren.length != 0))
      {
        if (DEBUG) System.out.println("remove existing children");
        for (int i =0; i < oldChildren.length; i++)
        {
	   // Guards against this item being listed among its own children, which would remove it from
	   // the tree.
	   if(oldChildren[i] == this) continue;

           if (DEBUG) System.out.println(" child " + i + " "
             + ((NavItem) oldChildren[i]).getAdminProp());

          ((NavItem) oldChildren[i])._prop = null;

          navHTree.removeItem(oldChildren[i]);

        }
      }

      /*
       * Add new children.
       */
      if (newChildren != null)
      {
        for (int i = 0; i < newChildren.length; i++)
        {
          // Null entries in the new list get no tree item.
          if(newChildren[i] != null)
		addPropToTree(newChildren[i]);
        }

	if(new_selected_item_index >= newChildren.length)
		new_selected_item_index = newChildren.length - 1;
	
      }
      else
	new_selected_item_index = -1;

      if(ok_to_select == true)
	{
		AdminTreeItem adminChildren[] = getAdminChildren(); 
		// A matched count of 0 selects the first child; otherwise the last child that was kept in
		// place.
		if((adminChildren != null) && (adminChildren.length > 0)
		   && (matched - 1 < adminChildren.length))
		{
			((NavItem) adminChildren[(matched != 0) ? matched - 1 : 0]).doSelect();
		}
	}
	else if(new_selected_item_index != -1)
	{
		((NavItem) getAdminChildren()[new_selected_item_index]).doSelect();
	}

      // Repaints only when the item went from having children to having none.
      if(((newChildren == null) || (newChildren.length == 0))
         && (oldChildren != null) && (oldChildren.length != 0))
      	navHTree.repaint();
    }
    catch (PropertyException ex)
    {
      new ErrorAlert(AdminUtil.getFrame(m_comp)
               , ex);
    }
   }
   else
   {
            if(DEBUG)System.out.println("No existing children");   

            try
            {
               newChildren = (IAdminProp[]) _prop.getProp(273612805);

	      if(DEBUG)printChildren("New children are...", "No new children"
                               , newChildren, null);

	      if( (newChildren == null) || (newChildren.length == 0))
	      {
		// Repaints only when the flag actually changes.
		if(m_apHasChildren == true)
		{
			m_apHasChildren = false;

			navHTree.repaint();
		}
			
              }
	      else
              {

	        m_apHasChildren = true;

                  for (int i = 0; i < newChildren.length; i++)
                     addPropToTree(newChildren[i]);

            }
          }
          catch (Exception ex)
          {
            new ErrorAlert(AdminUtil.getFrame(m_comp)
                     , ex);
          }

   }

   if(NavigatorFrame.DEBUG_CURSOR )
 	System.out.println("doAdminPropertyChange():  DEFAULT_CURSOR");

   frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

   // The fetched list decides the flag here, overriding the values set in the branches above.
   m_apHasChildren = ((newChildren != null) &&
                   (newChildren.length != 0));

   if (m_apHasChildren == false) // the status may still mark this node as having children
   {
	try
	{
         Integer status =  (Integer) (((NavItem) this).getAdminProp()).getProp(3080204);

 	// A status with bit 0x100000 set (the constraint bit of insertPropBeforeItem) keeps the item
 	// expandable even with no children. The item is collapsed instead of being shown as an empty
 	// node.
 	if((status != null) && ((status.intValue() &  0x100000) != 0))
	{
	if(DEBUG)System.out.println("PR_STATUS still has that the node hasChildren");
	 m_apHasChildren = true;

	setExpanded(false);

	}

	}catch(Exception ex){AdminProp.sUnexpectedException(ex);}

   }

   setupListener(true);

}

/**
 * Returns whether prop equals one of the entries of pa from index i on.
*/
private boolean inList(IAdminProp prop, IAdminProp[] pa, int i)
{
  // pa and prop must not be null. A start index at or past the end returns false.
  for (int j=i; j < pa.length; j++)
  {
    if(prop.equals(pa[j]))
    {
        return true;
    }
  }
  return false;
}

/**
 * Adds a tree item for prop under this item.
 * item is the tree item before which the new tree item is to be inserted.
*/
private void insertPropBeforeItem(IAdminProp prop, NavItem item) throws
    PropertyException
{
  NavHTree navHTree = AdminUtil.getTree(m_comp);

  // Nothing is added when this item belongs to a tree other than the component's current one.
  if (getAdminTree() != navHTree) return;

  // The flags prop must be a non-null Integer, or this throws.
  Integer treeViewFlags = (Integer)prop.getProp(3080204);

  boolean isConstraint =
        (treeViewFlags.intValue() & 0x100000) != 0;

  boolean isContainer =
        (treeViewFlags.intValue() & 0x200000) != 0;

  // When both bits are set, the constraint case wins. Neither bit set gives a leaf.
  if (isConstraint)
  {
     navHTree.addFolderItem(this
        , new NavFolderItem(navHTree, prop), item);

  } else if (isContainer)
    {
	NavFolderItem parent = new NavFolderItem(navHTree, prop);

	// A container child starts as not expandable.
	parent.m_apHasChildren = false;

        navHTree.addFolderItem(this, parent, item);

  } 
  else
  {
      navHTree.addLeafItem(this, new NavItem(navHTree, prop), item);
  }

}

private void addPropToTree(IAdminProp prop) throws PropertyException
{
  insertPropBeforeItem(prop, null);
}


/**
* Expands this item unless an expansion is already in progress.
* @return true if the item has children to show.
*/
public boolean doExpand()
{
  boolean success = false;

  // Guards against reentry: a second call during an expansion returns false, which makes NavHTree
  // cancel that expansion.
  if (!m_locked)
  {
    m_locked = true;
    // Makes doAdminPropertyChange ignore the children event raised while doExpand2 adds the
    // children.
    childUpdateLock = true;
    try
    {
      success = doExpand2();
    } finally
    {
      m_locked = false;
    }
    childUpdateLock = false;
  }

  return success;

}

String childCount = "";

static final String m_collapsedImg = "images/bluebook.gif";
static final String m_expandedImg = "images/obluebook.gif";

/**
Fetches and adds the children if this item has none yet, logging on first if needed.
*/
public boolean doExpand2()
{
  // Children are fetched only once; when they are already present, only the last count message is
  // shown again.
  if (hasChildren() == false)
  {
    boolean disconnect = false;
    Component frame = AdminUtil.getFrame(m_comp);
    try
    {
        if (isConnected() == false)
    	{
      		// If the user is still not connected after the logon dialog, the expansion is
      		// cancelled.
      		showLogonDialog(null);
      		if (isConnected() == false)
        	{
                        setExpanded(false);
          		return false;
		}
	

      		//  tree may have been cleared and this item may be associated with
     		//  new tree - meaning you can't be sure you're on the same page!
     
      		if (getAdminTree() != AdminUtil.getTree(m_comp))
        	{
          		// The tree may have been rebuilt during logon, so this item may no longer be part
          		// of it.
          		return false;
        	}
      		// A logon happened here, so init() runs at the end and applies the prop's edit and
      		// expand paths.
      		disconnect = true;
     	} // end if (isConnected() == false)

   
      if(NavigatorFrame.DEBUG_CURSOR )
	System.out.println("doExpand2():  WAIT_CURSOR");

      frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

      IAdminProp[] newChildren = null;
      int i;
      // retry once after a notice
      for (i = 0; i < 2; i++)
      {
        try
        {
            newChildren =
            (IAdminProp[]) _prop.getProp(273612805);
        }catch(PropertyException pex)
         {
          if (i == 0 && pex.isNotice())
          {
             new ErrorAlert(AdminUtil.getFrame(m_comp), pex);
             continue;
          }
          throw pex;
         }// end catch(PropertyException pex)

          break;

       }/*for (i = 0; i < 2; i++) */

     // An empty result collapses the item and marks it as not expandable.
     if ((newChildren == null) || (newChildren.length == 0))
      {
	m_apHasChildren = false;
	AdminUtil.getTree(m_comp).repaint();
        setExpanded(false);
      }
      else
      { 
	 m_apHasChildren = true;

	 for (int j = 0; j < newChildren.length; j++)
              addPropToTree(newChildren[j]);

      }  

      if ((newChildren == null) || (newChildren.length == 0))
      {
        AdminUtil.showSBMessage(m_comp, ClientLang.getStrNoChildren());
      }
      else
      {
        // The count is kept in a field so later calls can show it again at the end of this method.
        if (newChildren.length == 1)
          childCount = ClientLang.getStr1Child();
        else
          childCount = new StringBuffer().append(newChildren.length).append(" ")
            .append(ClientLang.getStrChildren()).toString();
     
       AdminUtil.showSBMessage(m_comp, childCount);
      }

      if (disconnect == true)
        init();

      } catch (PropertyException pex)
      {
        new ErrorAlert(AdminUtil.getFrame(m_comp),pex);
      }

   if(NavigatorFrame.DEBUG_CURSOR )
 	System.out.println("doExpands2():  DEFAULT_CURSOR");

   frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

} //end if (hasChildren() == false)

  AdminUtil.showSBMessage(m_comp, childCount);

  // Returns false when no children were found, so the tree cancels the expansion.
  return ((m_apHasChildren == true) && (hasChildren()));
}// end doExpand2()

/**
* Clears the status bar message.
* @return always true.
*/

public boolean doCollapse()
{
  AdminUtil.showSBMessage(m_comp, "");

  return true;
}// end doCollapse()

/**
* Adds (true) or removes (false) the property change listeners of the
* expanded items other than this one.
*/

public void setupListener(boolean addListener)
{

	// _addListener true means the item's listener is currently detached. Each direction acts only
	// on items in the opposite state, so repeated calls do nothing more.
	NavHTree navHTree = AdminUtil.getTree(m_comp);
	Enumeration e1 = (navHTree).getExpandedEnumeration();
	IAdminProp adminProp;

	while(e1.hasMoreElements())
        {
	  	Object ee = e1.nextElement();
	  	if(ee instanceof NavRootItem) continue;
	  	NavItem item  = (NavItem)ee;
	  	if(item != this)
	   	{
	    		adminProp = item.getAdminProp();
	    		// Items without an admin prop are left as they are.
	    		if(adminProp == null) 
	    		{
  	      			continue;
	    		}	    

	    		if(addListener == true)
	    		{
			   if (item._addListener == true)
	   		   {
	     	    		AdminUtil.addAdminPropertyChangeListener(adminProp, item);
	    	     		item._addListener = false;
			   }
			   continue;	
		    }

		    if(item._addListener == false)
	   	    {
	      	   	AdminUtil.removeAdminPropertyChangeListener(adminProp, item);
                    	item._addListener = true;
		    }

		}// end if(item != this)
        }// end while
}

public boolean isExpandable()
{
  // Reports the flag, not the current number of child items.
  return m_apHasChildren;
}


/* Expands the immediate children of this item whose status has
none of the 0x6000 bits set.
*/ 

public void expandChildren()
{
      AdminTreeItem[] children = getAdminChildren();

      if(children == null)
	return;

      int i = 0;

     
      for (i = 0; i < children.length; i++)
      { 
	try
	{
		NavItem prefetch = null; 
		// Any failure, such as a child of another type or a missing status, is swallowed and that
		// child is skipped.
		prefetch = (NavItem) children[i]; 

		Integer status = (Integer) prefetch.getProp().getProp(3080204);
		
		if((status.intValue() &  0x6000) != 0)
			continue;
			
  	      ((DTreeSimpleParent) children[i]).setExpanded(true);
 
	}catch(Exception ex){}
     }
}

/**
 * Expands the items along a "/" separated path of label prefixes,
 * starting at this item.
 * @return the item matching the last path element, or null.
 */
public NavItem expand(String relative_path)
{
        Vector primary_set = new Vector();

        NavItem matched_navitem = null;

        // A null path throws here. An empty path returns null.
        int  len = relative_path.length();
        AdminTreeItem[] currentSet = new AdminTreeItem[1];
        currentSet[0] = this;

        for(int index = 0; index < len; )
        {
                int eindex = relative_path.indexOf("/", index);

                // Leading and repeated slashes are skipped.
                if(index == eindex) 
                {
                index++;
                continue;
                }

                String tok = null;
                if(eindex < 0)
                tok = relative_path.substring(index);
                else
                tok = relative_path.substring(index, eindex);

                // Labels match by case-insensitive prefix; the first match wins. The first token
                // is matched against this item itself.
                boolean found = false;
                for(int jj = 0; jj < currentSet.length; jj++)
                {
                        DTreeSimpleChild cd = (DTreeSimpleChild)currentSet[jj];
                        String label = cd.getLabel();

                        if(label != null && 
				label.toLowerCase().startsWith(tok.toLowerCase()))
                        {
				if(eindex < 0)
                                {
                                 	// The last token returns its match without expanding it.
                                 	return (NavItem)currentSet[jj];
                                }

			       /* only a folder can lead further down the path */
			       if(!(currentSet[jj] instanceof NavFolderItem))
			       {
                                 return null;
			       }   

			       matched_navitem  = (NavItem) currentSet[jj];
			       found = true;

			       ((NavFolderItem) currentSet[jj]).doExpand();
			       ((NavFolderItem) currentSet[jj]).setExpanded(true);

			       currentSet = currentSet[jj].getAdminChildren();
				
			    // A matched folder with no children ends the walk with null.
			    if(currentSet == null || currentSet.length == 0)
			    {
			      return null;
			    }
				
			    break;

			} //end if(label != null...

		  }//end for(int jj = 0; ...

		  if(!found) return null;
	
		  index = eindex+1;

	       if(eindex < 0) return null;

	    }//end for(int index = 0; ...
	   	
	    // Example: for "ab/" the walk expands the item matching "ab", reaches the end of the path,
	    // and returns that item.
	    return matched_navitem;

}


public void init(String editAttempt, Vector conditionalTouchPaths, Vector standAloneAttempts)
{
        // Order: the edit path first, then the paths to expand, then the stand-alone edits.
        if(editAttempt != null)
        {
                edit(editAttempt);
        }


        if(conditionalTouchPaths != null)
        {
                int n = conditionalTouchPaths.size();

                for(int i = 0; i < n; i++)
                {
                        expand((String) conditionalTouchPaths.elementAt(i));
                }
        }


        if(standAloneAttempts != null)
        {
             int n = standAloneAttempts.size();

             for(int i = 0; i < n; i++)
             {
                    NavItem ni = expand((String) standAloneAttempts.elementAt(i));

                    if(ni != null)
                    {
                         AdminUtil.editStandalone(ni.getAdminProp(), null, m_comp);
                    }
              }
        }

}

public void init()
{
        IAdminProp prop = ((NavItem) this).getAdminProp();

        // The String[] casts select the array overload of init. Any failure is passed to
        // sUnexpectedException and nothing is expanded.
        try
        {
        // edit path, paths to expand, paths to edit standalone
        init((String) prop.getProp(2032155)
              , (String[]) prop.getProp(270467609)
              , (String[]) prop.getProp(270467610));
        }catch(Exception ex){AdminProp.sUnexpectedException(ex);}

}

public boolean edit(String path)
{
	NavItem navItem = expand(path);

	// Returns true when the path resolves; the result of doSelect is ignored.
	if(navItem != null) 
	{
	  ((NavItem) navItem).doSelect();
	  return true;
	}
   
	return false;
}

public void init(String editAttempt, String[] conditionalTouchPaths, String[] standAloneAttempts)
{
	if (editAttempt != null)
  	edit(editAttempt);

	if (conditionalTouchPaths != null)
	{
  		int i = 0; 

  		for (i = 0; i < conditionalTouchPaths.length; i++)
    			expand(conditionalTouchPaths[i]);    
	}

 	if (standAloneAttempts != null)
 	{
    		int i = 0; 

    		for (i = 0; i < standAloneAttempts.length; i++)
    		{
	    		NavItem ni = expand(standAloneAttempts[i]);
	    		if (ni != null)
	   		AdminUtil.editStandalone(ni.getAdminProp(), null, m_comp);
     		}

 	}
}

} // end of class
