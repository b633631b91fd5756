package oracle.ldap.admin.client;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ldap.admin.client.common.AdminTree;
import oracle.ldap.admin.client.common.AdminTreeEvent;
import oracle.ldap.admin.client.common.AdminTreeItem;

/** The NavHTree class extends AdminTree. It also implements the MouseListener. 
 */
public class NavHTree extends AdminTree implements MouseListener
{
  /**
   * Only stored and returned here.
   */
  boolean m_usingTreeView;

  public NavHTree(NavRootItem navRootItem)
  {
    super(navRootItem);
    this.setBackground(Color.white);
    // The tree listens to its own mouse events so that mousePressed can show item menus.
    this.addMouseListener(this);

  }

  public void setUsingTreeView(boolean usingTreeView)
  {
    m_usingTreeView = usingTreeView;
  }

  public boolean isUsingTreeView()
  {
    return m_usingTreeView;
  }

  public NavFolderItem addFolderItem(AdminTreeItem parent, NavFolderItem item
                                     , AdminTreeItem sibling)
  {
    addItem(parent, item, sibling);

    return item;
  }

  public NavFolderItem addFolderItem(AdminTreeItem parent, NavFolderItem item)
  {
    return addFolderItem(parent, item, null);
  }

  public NavItem addLeafItem(AdminTreeItem parent, NavItem item
                             , AdminTreeItem sibling)
  {
    addItem(parent, item, sibling);
    return item;
  }

  public NavItem addLeafItem(AdminTreeItem parent, NavItem item)
  {
    return addLeafItem(parent, item, null);
  }

  /**
 * The adminTreeSelectionChanging function is called whenever a
 * tree node is de-selected.
 * @param evt This is the AdminTreeEvent.
 */
  public void adminTreeSelectionChanging(AdminTreeEvent evt)
  {
    // Null unless exactly one NavItem is selected, so a multiple selection skips both checks.
    NavItem navItem = getSelectionItem();

    if (navItem == null)
      return;

    // Short-circuits: doDeselect is not called when the permission check fails.
    if ((navItem.checkSelectionPermission() == false)
        || (navItem.doDeselect() == false))
      evt.cancel();
  }

  /**
 * The adminTreeSelectionChanged function is called whenever a
 * tree node is selected.
 * @param evt This is the AdminTreeEvent.
 */
  public void adminTreeSelectionChanged(AdminTreeEvent evt)
  {
    NavItem navItem = getSelectionItem();

    if (navItem == null)
      return;
    if (navItem.doSelect() == false)
      evt.cancel();
  }

  /**
 * The adminTreeItemExpanding function is called before a
 * tree node is expanded.
 * @param evt This is the AdminTreeEvent.
 */
  public void adminTreeItemExpanding(AdminTreeEvent evt)
  {
    AdminTreeItem adminTreeItem = evt.getItem();

    // Every item that can be expanded must be a NavFolderItem, or this cast throws.
    NavFolderItem item = (NavFolderItem) adminTreeItem;

    // doExpand returns false while an expansion is running, when logon fails, or when no children
    // exist; each case cancels the expansion.
    if (item.doExpand() == false)
      evt.cancel();
  }

  /**
 * The adminTreeItemExpanded function is called after a
 * tree node is expanded.
 * @param evt This is the AdminTreeEvent.
 */
  public void adminTreeItemExpanded(AdminTreeEvent evt)
  {

  }

  /**
 * The adminTreeItemCollapsing function is called before a
 * tree node is collapsed.
 * @param evt This is the AdminTreeEvent.
 */
  public void adminTreeItemCollapsing(AdminTreeEvent evt)
  {
    AdminTreeItem adminTreeItem = evt.getItem();

    NavFolderItem item = (NavFolderItem) adminTreeItem;

    if (item.doCollapse() == false)
      evt.cancel();
  }

  public void adminTreeItemCollapsed(AdminTreeEvent evt)
  {

  }

  private NavItem getSelectionItem()
  {
    AdminTreeItem[] sel = getSelectedAdminTreeItems();

    // Returns null for no selection, for several selected items, or for an item that is not a
    // NavItem.
    return ((sel == null) || (sel.length != 1) || !(sel[0] instanceof NavItem))
        ? null : (NavItem) sel[0];
  }

  public void mouseClicked(MouseEvent evt)
  {

  }

  public void mouseEntered(MouseEvent evt)
  {

  }

  public void mouseExited(MouseEvent evt)
  {

  }


  /**
 * Shows the background menu of the single selected item when its label
 * is pressed with a button other than the left one.
 * @param evt Mouse Event.
 */
  public void mousePressed(MouseEvent evt)
  {
    AdminTreeItem[] sel = getSelectedAdminTreeItems();

    // 0x10: left button
    if ((sel != null) && (sel.length == 1) && ((evt.getModifiers() & 0x10) == 0))
    {
      Point point = new Point(evt.getX(), evt.getY());
      int x = evt.getX();
      int y = evt.getY();

      // The strict comparisons leave out the border pixels, so the menu opens only for a press
      // strictly inside the label's edit bounds.
      Rectangle rect = ((DTreeBaseItem) sel[0]).getEditBounds();

      if ((x > rect.x) && (x < rect.x + rect.width)
          && (y > rect.y) && (y < rect.y + rect.height))
      {
        ((NavItem) sel[0]).showMenuBackground(point);
      }
    }
  }


  public void mouseReleased(MouseEvent evt)
  {

  }

}
