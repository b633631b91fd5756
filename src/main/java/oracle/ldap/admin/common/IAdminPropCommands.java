/*
 * Declares property ids for menus and commands, plus the CMD_STATUS bit flags, on top of the ids
 * inherited from IAdminPropTreeView.
 */
package oracle.ldap.admin.common;

/*
 * This interface defines constants for menus and commands:
 * menu structure, menu description, mnemonics, command and menu containment
 * and command updates.
 */

public interface IAdminPropCommands extends IAdminPropTreeView {

  public int             PR_MENU_NAME                  = 1114271;
  public int             PR_MENU_ITEMS                 = 272695456;
  public int             PR_GLOBAL_TOOLBAR_ITEMS       = 272696468;
  /**
   * PR_COMMAND_LIST and PR_BUTTON_COMMAND_LIST share their values with the bases of
   * PR_CMDLINE_COMMAND_LIST and PR_CMDLINE_BUTTON_COMMAND_LIST, which add 0x1000 to them.
   */
  public int             PR_COMMAND_LIST               = 273613313;
  public int             PR_BUTTON_COMMAND_LIST        = 273613891;
  public int             PR_DESCRIPTION                = 1638914;

  public int             PR_COPY_RIGHTS                = 1639539;

  public int             PR_RUN_RESULT                 = 4784643;

  /**
   * PR_ENABLED, PR_SELECTED and PR_MODAL take the consecutive ids 8978948 to 8978950.
   */
  public int             PR_ENABLED                    = 8978948;

  public int             PR_SELECTED                   = 8978949;

  public int             PR_MODAL                      = 8978950;

  public int             PR_COMMAND_TYPE               = 2687495;
  public int             PR_CMD_ID                     = 2687496;
  public int             PR_MENU_MNEMONIC              = 2032137;
  public int             PR_MENU_CMD_LIST              = 273613322;
  public int             PR_CMD_LO_RANGE               = 2687504;
  public int             PR_CMD_HI_RANGE               = 2687505;
  public int             PR_CMD_VALUE                 = 7930386;
  public int             PR_CMD_STATUS                 = 2687509;

// CMD_STATUS flags
  public int             CMD_STATUS_BACKGROUND         = 0x0001;
  public int             CMD_STATUS_DISPLAY_PROGRESS   = 0x0002;
  public int             CMD_STATUS_DISPLAY_STATUS     = 0x0004;

  public int             PR_PRECENT_COMPLETE           = 1638935;
  public int             PR_CONFIRM_MESSAGE            = 1639168;
  public int             PR_CMD_ACTIVE                 = 8978957;
  //Command
  public int             PR_SUBCMD                     = 4784659;
}
