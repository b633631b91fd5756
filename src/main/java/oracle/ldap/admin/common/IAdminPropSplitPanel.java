/*
 * Adds a list key, a layout key and two layout flag values (1 and 2) to the constants inherited
 * from IAdminPropGridPanel.
 */
package oracle.ldap.admin.common;

/**
 * SplitPanel
 */
public interface IAdminPropSplitPanel extends IAdminPropGridPanel
{
  public static final int PR_SPLIT_PANEL_OBJ_LIST          = 272630384;

  public static final int PR_SPLIT_PANEL_LAYOUT            = 2097777;

  public static final int SPLIT_PANEL_LAYOUT_HORIZONTAL    = (1<<0);
  public static final int SPLIT_PANEL_LAYOUT_VERTICAL      = (1<<1);

}
