/*
 * Extends the table constants with int keys and two flag sets for tabs and tab pages. Both sets
 * start at bit 0, so a tab status and a tab page status reuse the values 1, 2 and 4 and must be
 * held in separate ints.
 */
package oracle.ldap.admin.common;

public interface IAdminPropTab extends IAdminPropTable
{
  public static final int PR_TAB_OBJ_LIST                  = 272695330;

  public static final int PR_TAB_STATUS                    = 2162846;
  public static final int TAB_STATUS_NO_GENERAL_PAGE       = (1<<0);
  public static final int TAB_STATUS_SAVE_ON_CHANGE        = (1<<1);
  public static final int TAB_STATUS_DO_COMMIT             = (1<<2);
  public static final int TAB_STATUS_BUILD_ALL_PAGES       = (1<<3);

  public static final int PR_TABPAGE_ENABLED = 8389142;

  public static final int PR_TABPAGE_STATUS = 2098293;
  public static final int TABPAGE_STATUS_DISABLE = (1<<0);
  public static final int TABPAGE_STATUS_SCROLL = (1<<1);
  public static final int TABPAGE_STATUS_BUILD_NOW = (1<<2);

  public static final int PR_TAB_SUB_TITLE                 = 1115212;
  public static final int PR_TAB_GROUP_TITLE               = 1639536;

}
