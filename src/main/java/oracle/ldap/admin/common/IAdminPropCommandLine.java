/*
 * Defines the PR_CMDLINE_ property ids, each formed by adding CMDLINE_PROP_MARK to a base id.
 * Several bases equal ids declared elsewhere in this package. For example, PR_CMDLINE_COMMAND_LIST
 * starts from 273613313, the value of PR_COMMAND_LIST, and PR_CMDLINE_GRID_PANEL_OBJ_LIST starts
 * from 272630352, the value of PR_GRID_PANEL_OBJ_LIST. The interface extends IAdminPropPersist, so
 * its constants are inherited alongside these.
 */
package oracle.ldap.admin.common;

public interface IAdminPropCommandLine extends IAdminPropPersist {
  /**
   * PR_CMDLINE_FLAGS is a plain literal, unlike the ids below, which are all offset by
   * CMDLINE_PROP_MARK.
   */
  public int             PR_CMDLINE_FLAGS              = 2163790;

/* Flags for PR_CMDLINE_FLAGS */
  public int             CMDLINE_FLAGS_HIDE_TREE_VIEW_CHILDREN = 0;

  /**
   * 0x1000 is 4096, so PR_CMDLINE_STR_VERSION is 1048731 + 4096 = 1052827. Each sum is a
   * compile-time constant. Changing this mark shifts every PR_CMDLINE_ id at once, and code that
   * inlined the old values must be recompiled to see the new ones.
   */
  public int             CMDLINE_PROP_MARK              = 0x1000;
  public int             PR_CMDLINE_STR_VERSION        = 1048731
                                                        + CMDLINE_PROP_MARK;
  public int             PR_CMDLINE_STATUS             = 3080204
                                                        + CMDLINE_PROP_MARK;
  public int             PR_CMDLINE_WIZARD_PAGE_CAN_FINISH = 8389766
                                                        + CMDLINE_PROP_MARK;
  public int             PR_CMDLINE_WIZARD_NEXT_OBJ    = 4195102
                                                        + CMDLINE_PROP_MARK;
  /**
   * Base 272630352 is PR_GRID_PANEL_OBJ_LIST, giving 272630352 + 4096 = 272634448 for the
   * command-line form.
   */
  public int             PR_CMDLINE_GRID_PANEL_OBJ_LIST = 272630352
                                                        + CMDLINE_PROP_MARK;
  public int             PR_CMDLINE_TAB_STATUS         = 2162846
                                                        + CMDLINE_PROP_MARK;
  public int             PR_CMDLINE_DISPLAY_NAME       = 1114113
                                                         + CMDLINE_PROP_MARK;

  public int             PR_CMDLINE_TABLE_COLUMN_NAME_LIST = 269549601
                                                        + CMDLINE_PROP_MARK;
  public int             PR_CMDLINE_TABLE_COLUMN_PROP_LIST = 282001424
                                                        + CMDLINE_PROP_MARK;
  public int             PR_CMDLINE_TABLE_ROW_LIST     = 273219601
                                                        + CMDLINE_PROP_MARK;
  /**
   * Base 4784643 is PR_RUN_RESULT, and base 1638914 just below is PR_DESCRIPTION, both from
   * IAdminPropCommands.
   */
  public int             PR_CMDLINE_RUN_RESULT         = 4784643
                                                        + CMDLINE_PROP_MARK;
  public int             PR_CMDLINE_DESCRIPTION        = 1638914
                                                        + CMDLINE_PROP_MARK;
  public int             PR_CMDLINE_TABLE_SELECTION    = 273220105
                                                        + CMDLINE_PROP_MARK;

  /**
   * Base 273613313 matches PR_COMMAND_LIST in IAdminPropCommands, giving 273613313 + 4096 =
   * 273617409.
   */
  public int             PR_CMDLINE_COMMAND_LIST       = 273613313
                                                        + CMDLINE_PROP_MARK;
  public int             PR_CMDLINE_TABLE_COMMAND_LIST = 273220108
                                                        + CMDLINE_PROP_MARK;
  public int             PR_CMDLINE_GRID_VIEW_COMMAND_LIST = 273219999
                                                        + CMDLINE_PROP_MARK;
  public int             PR_CMDLINE_VISIBLE_PROPERTY_LIST = 282001422
                                                        + CMDLINE_PROP_MARK;
  public int             PR_CMDLINE_TREE_VIEW_CHILDREN_LIST = 273612805
                                                        + CMDLINE_PROP_MARK;

  public int             PR_CMDLINE_TAB_OBJ_LIST       = 272695330
                                                        + CMDLINE_PROP_MARK;

  public int             PR_CMDLINE_EDITOR_TITLE       = 2031768
                                                         + CMDLINE_PROP_MARK;
  public int             PR_CMDLINE_CARD_OBJ_LIST      = 272696422
                                                         + CMDLINE_PROP_MARK;
  public int             PR_CMDLINE_SPLIT_PANEL_OBJ_LIST = 272630384
                                                        + CMDLINE_PROP_MARK;
  public int             PR_CMDLINE_VISIBLE_PROPERTY_LIST_OF_VALUES = 276758675
                                                        + CMDLINE_PROP_MARK;
  public int             PR_CMDLINE_TABPAGE_ENABLED   =  8389142
                                                         + CMDLINE_PROP_MARK;

/* Property used to pass button commands */
  public int            PR_CMDLINE_BUTTON_COMMAND_LIST = 273613891
                                                         + CMDLINE_PROP_MARK;

  /**
   * The bases for PR_CMDLINE_WIZARD_FIRST_OBJ and PR_CMDLINE_WIZARD_NEXT_OBJ are adjacent, 4195101
   * and 4195102. Adding the same mark keeps them adjacent, at 4199197 and 4199198.
   */
  public int             PR_CMDLINE_WIZARD_FIRST_OBJ   = 4195101
                                                         + CMDLINE_PROP_MARK;
  public int             PR_CMDLINE_WIZARD_FINISH      = 4195355
                                                         + CMDLINE_PROP_MARK;

}
