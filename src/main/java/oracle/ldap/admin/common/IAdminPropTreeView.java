/*
 * Adds nine int property keys for a tree view to the grid view constants inherited from
 * IAdminPropGridView. It declares no methods and no flag sets, so everything it offers is a
 * compile-time number.
 */
package oracle.ldap.admin.common;

/**
 * Tree View Property interface
 */
public interface IAdminPropTreeView extends IAdminPropGridView
{
  public static final int PR_TREE_VIEW_OPEN_PATH_LIST  = 270467609;

  public static final int PR_TREE_VIEW_EDIT_NODE_LIST = 270467610;

  public static final int PR_TREE_VIEW_EDIT_NODE      = 2032155;

  public static final int PR_TREE_VIEW_CHILDREN_LIST   = 273612805;

  public static final int PR_TREE_WINDOW_MIN           = 2687139;
  public static final int PR_TREE_WINDOW_MAX           = 2687140;

  public static final int PR_OPEN_ICON_NAME            = 1638568;
  public static final int PR_CLOSE_ICON_NAME           = 1638408;

  public static final int PR_TREE_VIEW_SELECTION       = 4194830;
}
