/*
 * Assigns each command a distinct negative int id, from -1 down to -53, in groups split by blank
 * lines and two block comments. As interface fields the ids are implicitly public static final
 * compile-time constants, so classes that read them copy the values into their own class files.
 * IAdminPropFoundation extends this interface, so the ids reach every type built on it.
 */
package oracle.ldap.admin.common;

public interface IAdminPropCommandIds {
  /**
   * Ids count down by one inside each group. The compiler does not check for duplicate values, so
   * any new command needs a value that no constant below already uses.
   */
  public int             CMD_CHANGE_CONNECT            = -1;
  public int             CMD_CONNECT                   = -2;
  public int             CMD_DISCONNECT                = -3;
  public int             CMD_TOGGLE_CONNECT            = -4;
  public int             CMD_REFRESH                   = -5;
  public int             CMD_FILTER                    = -6;
  public int             CMD_TOGGLE_ADVANCED           = -7;

  public int             CMD_CREATE                    = -8;
  public int             CMD_DELETE                    = -9;
  public int             CMD_CREATE_LIKE               = -10;
  public int             CMD_EXIT                      = -11;

  public int             CMD_UNDO                      = -12;
  public int             CMD_REDO                      = -13;
  public int             CMD_CUT                       = -14;
  public int             CMD_COPY                      = -15;
  public int             CMD_PASTE                     = -16;
  public int             CMD_SELECT_ALL                = -17;
  public int             CMD_FIND_OBJECTS              = -18;
  public int             CMD_FIND_AGAIN                = -19;
  public int             CMD_PREFERENCES               = -20;

  public int             CMD_TEAR_OFF                  = -21;

  public int             CMD_RELATIONSHIPS             = -22;
  public int             CMD_CODE                      = -23;
  public int             CMD_PROPERTIES                = -24;
  public int             CMD_TABLE                     = -25;
  public int             CMD_LIST                      = -26;
  public int             CMD_NAVIGATOR_CONTROL         = -27;
  public int             CMD_TOOLBAR                   = -28;
  public int             CMD_STATUS_BAR                = -29;
  /**
   * The sequence jumps from -29 to -31 here, so no constant in this interface takes -30.
   */
  public int             CMD_SORT                      = -31;
  public int             CMD_QUERY                     = -32;
  public int             CMD_SPLIT_NAVIGATOR_CONTROL   = -33;

/* Navigator tree related menu items */
  public int             CMD_EXPAND_ONE_LEVEL          = -34;
  public int             CMD_COLLAPSE_BRANCH           = -35;
  public int             CMD_COLLAPSE_ALL              = -36;

/* Recording related menu items */
  public int             CMD_RECORD                    = -38;
  public int             CMD_STOP                      = -39;
  public int             CMD_PAUSE                     = -41;

  public int             CMD_CONTENTS                  = -42;
  public int             CMD_SEARCH_FOR_HELP_ON        = -43;
  public int             CMD_CONTEXT_SENSITIVE_HELP    = -44;
  public int             CMD_HOW_TO_USE_HELP           = -45;
  public int             CMD_QUICK_TOUR                = -46;
  public int             CMD_CUE_CARDS                 = -47;
  public int             CMD_ABOUT                     = -48;
  public int             CMD_SAVE                      = -49;
  public int             CMD_SAVE_AS                   = -50;
  public int             CMD_EDIT                      = -51;
  public int             CMD_DEBUG                     = -52;
  /**
   * CMD_SEARCH at -53 is the lowest id. A new command would take -54 to keep the descending order.
   */
  public int             CMD_SEARCH                    = -53;

}
