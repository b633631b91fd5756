/*
 * Defines int property identifiers for the main window and editor, plus a set of button flags,
 * extending the constants of IAdminPropBasic. The button flags are the powers of two from 1 to 16,
 * combined with OR. One precomputed mask sets all of them at once.
 */
package oracle.ldap.admin.common;

public interface IAdminPropMainWindow extends IAdminPropBasic
{

  public static final int PR_MAIN_WINDOW_TITLE	         = 2032709;
  public static final int PR_ABOUT_PRODUCT_TITLE         = 2032710;
  public static final int PR_EDITOR_TITLE                = 2031768;

  public static final int PR_APPLICATION_ARGS            = 270074009;
  public static final int PR_STR_VERSION                 = 1048731;

  public static final int PR_EDIT_OBJ_IN_NAVIGATOR       = 4784293;
  public static final int PR_REPLACE_OBJ_IN_NAVIGATOR    = 4785227;
  public static final int PR_REPLACE_OBJ_IN_EDITOR       = 4785229;

  public static final int PR_EDIT_OBJ_STANDALONE         = 4784294;

  public static final int PR_PROGRESS_OBJECT             = 4785303;

  public static final int PR_EDITOR_CANCEL               = 2163220;
  public static final int PR_EDITOR_REVERT               = 2163740;

  public static final int PR_SPLASH_SCREEN	          =		 1639543;
  public static final int PR_APP_ICON		    =			 1639544;
  public static final int PR_PREF_WIN_HEIGHT		=       2688122;
  public static final int PR_PREF_WIN_WIDTH		=       2688123;

  public static final int PR_DEBUG_OBJ                   = 5178518;

  public static final int PR_MAIN_BUTTON_STATUS      = 3081366;

  public static final int MAIN_BUTTON_STATUS_NO_OK_BTN     = (1<<0);
  public static final int MAIN_BUTTON_STATUS_NO_CANCEL_BTN = (1<<1);
  public static final int MAIN_BUTTON_STATUS_NO_APPLY_BTN  = (1<<2);
  public static final int MAIN_BUTTON_STATUS_NO_REVERT_BTN = (1<<3);
  public static final int MAIN_BUTTON_STATUS_NO_HELP_BTN   = (1<<4);
  /**
   * All five button bits, 1|2|4|8|16 = 31. A new button flag would also have to be ORed in here,
   * or this mask would not cover it.
   */
  public static final int MAIN_BUTTON_STATUS_NO_BUTTONS    = (MAIN_BUTTON_STATUS_NO_OK_BTN|MAIN_BUTTON_STATUS_NO_CANCEL_BTN|
                                                             MAIN_BUTTON_STATUS_NO_APPLY_BTN|MAIN_BUTTON_STATUS_NO_REVERT_BTN|
                                                             MAIN_BUTTON_STATUS_NO_HELP_BTN);
}
