/*
 * Status bar text item whose constructor and setText pass straight to StatusBarTextItem.
 */
package oracle.ldap.admin.client.common;

import oracle.ewt.statusBar.StatusBarTextItem;

public class AdminStatusBarTextItem extends StatusBarTextItem
{
  public static final int DEFAULT_SIZE = -1;

  public AdminStatusBarTextItem(String s, int size, boolean fill)
  {
    super(s, size, fill);
  }


  public void setText(String s)
  {
    super.setText(s);
  }
}
