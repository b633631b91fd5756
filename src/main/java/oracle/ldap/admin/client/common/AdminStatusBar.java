/*
 * Status bar that adds and fetches AdminStatusBarTextItem objects by index.
 */
package oracle.ldap.admin.client.common;

import oracle.ewt.statusBar.StatusBar;

public class AdminStatusBar extends StatusBar
{
  public void addItem(AdminStatusBarTextItem item)
  {
    super.addItem(item);
  }

  public AdminStatusBarTextItem getAdminItem(int idx)
  {
    // Throws ClassCastException if the item at idx is of another type.
    AdminStatusBarTextItem item = (AdminStatusBarTextItem)super.getItem(idx);
    return item;
  }
}
