/*
 * Declares int property identifiers and bit-flag values for a grid view, which code uses as keys
 * and status masks alongside the constants inherited from IAdminPropChart. Each flag constant is a
 * single power of two, or a named combination of two, meant to be combined with bitwise OR and
 * tested with AND. Most values are compile-time constants, so a class that reads them gets the
 * number copied in when it is compiled. The time-unit strings are different: they are filled in
 * from ClientLang when the interface is first initialized.
 */
package oracle.ldap.admin.common;

/**
 * Declares no methods, so implementing or extending it only brings these names into scope;
 * IAdminPropTreeView builds on it.
 */
public interface IAdminPropGridView extends IAdminPropChart
{

  public static final int PR_GRID_VIEW_TAB_NAME_LIST    = 269550656;

  public static final int PR_GRID_VIEW_TAB_PROP_LIST    = 269550657;

  public static final int PR_GRID_VIEW_TAB_HELPTOPIC_LIST  = 269550752;

  public static final int PR_GRID_VIEW_TAB_HELPFILE_LIST   = 269550753;

  public static final int PR_GROUP_NAME_LIST        = 269550621;

  public static final int PR_GROUP_GBC_LIST         = 7406622;

  public static final int PR_GRID_VIEW_INNER_OBJECT  = 8455199;

  public static final int PR_VISIBLE_PROPERTY_GBC_LIST  = 275841152;

  public static final int PR_VISIBLE_PROPERTY_LIST_OF_VALUES
                                                        = 276758675;

  public static final int PR_VISIBLE_PROPERTY_LIST_OF_UNITS
                                                        = 270467219;

  /**
   * Unit labels for lengths and data sizes are string literals, and as compile-time constants they
   * are copied into every class that reads them, so editing one means rebuilding those classes.
   */
  public static final String PU_INCHES                  = "inches";
  public static final String PU_FEET                    = "feet";
  public static final String PU_YARDS                   = "yards";
  public static final String PU_MILES                   = "miles";

  /**
   * Unlike the literal units, these time units are not constant expressions. Each is read from
   * ClientLang when this interface is initialized, so callers load the value at run time and get
   * whatever ClientLang returned then. An exception thrown there would surface as
   * ExceptionInInitializerError on first use of such a field.
   */
  public static final String PU_SECONDS                 = ClientLang.getStrSeconds();
  public static final String PU_MINUTES                 = ClientLang.getStrMinutes();
  public static final String PU_HOURS                   = ClientLang.getStrHours();
  public static final String PU_DAYS                    = ClientLang.getStrDays();
  public static final String PU_WEEKS                   = ClientLang.getStrWeeks();

  public static final String PU_MONTHS                  = ClientLang.getStrMonths();
  public static final String PU_YEARS                   = ClientLang.getStrYears();
  public static final String PU_BYTES                   = "bytes";
  public static final String PU_KILOBYTES               = "kilobytes";
  public static final String PU_MEGABYTES               = "megabytes";

  public static final String PU_GIGABYTES               = "gigabytes";

  public static final int PR_VISIBLE_PROPERTY_LIST_OF_WIDTH
                                                        = 282001953;

  public static final int PR_VISIBLE_PROPERTY_LIST_OF_LENGTH
                                                        = 282001952;

  public static final int PR_VISIBLE_PROPERTY_LIST_OF_HEIGHT
                                                        = 282001954;

  public static final int PR_LOGON_TITLE                = 2031764;


  public static final int PR_GRID_VIEW_STATUS           = 2687386;

  /**
   * Grid view status flags fill bits 0 through 22 with no gaps, so a new flag would take 1<<23.
   * Combine them with OR, e.g. GRID_VIEW_STATUS_USE_DIALOG | GRID_VIEW_STATUS_SET_MODAL is 4 | 8 =
   * 12. Test one with (status & GRID_VIEW_STATUS_SET_MODAL) != 0.
   */
  public static final int GRID_VIEW_STATUS_NO_CANCEL_BUTTON   = (1<<0);
  public static final int GRID_VIEW_STATUS_NO_SAVE_BUTTON     = (1<<1);
  public static final int GRID_VIEW_STATUS_USE_DIALOG         = (1<<2);
  public static final int GRID_VIEW_STATUS_SET_MODAL          = (1<<3);
  public static final int GRID_VIEW_STATUS_NO_VSCROLLBAR      = (1<<4);
  public static final int GRID_VIEW_STATUS_NO_HSCROLLBAR      = (1<<5);
  /**
   * Both scrollbar bits together, 16 | 32 = 48. A test of (status &
   * GRID_VIEW_STATUS_NO_SCROLLBARS) != 0 is true when either bit is set, while comparing the
   * masked value with == GRID_VIEW_STATUS_NO_SCROLLBARS requires both.
   */
  public static final int GRID_VIEW_STATUS_NO_SCROLLBARS      = (GRID_VIEW_STATUS_NO_VSCROLLBAR|GRID_VIEW_STATUS_NO_HSCROLLBAR);
  public static final int GRID_VIEW_STATUS_PLACE_LABEL_ABOVE  = (1<<6);
  /**
   * Each button placement is its own bit (128, 256, 512 and 1024), not one value out of four, so a
   * single status word can carry more than one of them.
   */
  public static final int GRID_VIEW_STATUS_PLACE_BTNS_NORTH   = (1<<7);
  public static final int GRID_VIEW_STATUS_PLACE_BTNS_SOUTH   = (1<<8);
  public static final int GRID_VIEW_STATUS_PLACE_BTNS_EAST    = (1<<9);
  public static final int GRID_VIEW_STATUS_PLACE_BTNS_WEST    = (1<<10);
  public static final int GRID_VIEW_STATUS_NO_CACHE_PROPS     = (1<<11);
  public static final int GRID_VIEW_STATUS_NO_STR_TRIM        = (1<<12);
  public static final int GRID_VIEW_STATUS_NO_BLANK_RM        = (1<<13);
  public static final int GRID_VIEW_STATUS_NO_EXTERN_COMMIT   = (1<<14);
  public static final int GRID_VIEW_STATUS_MIN_LIST_HEIGHT    = (1<<15);
  public static final int GRID_VIEW_STATUS_DONT_LABEL         = (1<<16);
  public static final int GRID_VIEW_STATUS_USE_ENABLE_FLDS    = (1<<17);
  public static final int GRID_VIEW_STATUS_ENABLE_FLDS_LAY    = (1<<18);
  public static final int GRID_VIEW_STATUS_NO_LABEL_SUBOBJ    = (1<<19);
  public static final int GRID_VIEW_STATUS_USE_BROWSE_BTN     = (1<<20);
  public static final int GRID_VIEW_STATUS_USE_CHK_GRP        = (1<<21);
  public static final int GRID_VIEW_STATUS_EXPAND_ADMINOBJ    = (1<<22);

  public static final int PR_GRID_VIEW_TABLE_COL_NAMES   = 270074403;
  public static final int PR_GRID_VIEW_TABLE_ROW_NAMES   = 270074404;
  public static final int PR_GRID_VIEW_TABLE_SKIP_ROWS   = 2687525;

  public static final int PR_GRID_VIEW_SAVE_BTN_LABEL    = 1638811;
  public static final int PR_GRID_VIEW_CANCEL_BTN_LABEL  = 1638812;

  public static final int PR_GRID_VIEW_COMAND_BTN_LIST   = 273219997;

  public static final int PR_GRID_VIEW_INSETS            = 7930270;
  
  public static final int PR_GRID_VIEW_COMMAND_LIST      = 273219999;
  public static final int PR_GRID_VIEW_COMMAND_STATUS    = 2687264;

  /**
   * Command status bits 0 to 5 (values 1 to 32) are followed by a gap; the two callback bits sit
   * at 65536 and 131072, so both groups can share one int without overlapping.
   */
  public static final int GVCMD_STATUS_SAVE              = (1<<0);
  public static final int GVCMD_STATUS_CANCEL            = (1<<1);
  public static final int GVCMD_STATUS_REVERT            = (1<<2);
  public static final int GVCMD_STATUS_SETPROPS          = (1<<3);
  public static final int GVCMD_STATUS_UPDATE            = (1<<4);
  public static final int GVCMD_STATUS_REBUILD           = (1<<5);

  public static final int GVCMD_STATUS_POST_CALLBACK      = (1<<16);
  public static final int GVCMD_STATUS_NO_CALLBACK        = (1<<17);

  public static final int PR_GRID_VIEW_GROUP_TITLE        = 1638690;

  public static final int PR_GRID_VIEW_LOV_STATUS         = 2688106;

  /**
   * LOV status flags restart at bit 0 and so reuse the numbers 1, 2, 4 and 8 that
   * GRID_VIEW_STATUS_ flags also use. The two sets cannot share one int without becoming
   * ambiguous.
   */
  public static final int GRID_VIEW_LOV_STATUS_USE_BROWSE_BTN          = (1<<0);
  public static final int GRID_VIEW_LOV_STATUS_USE_CHILDREN_CHOICE     = (1<<1);

  public static final int GRID_VIEW_LOV_STATUS_USE_SHUTTLE             = (1<<2);
  public static final int GRID_VIEW_LOV_STATUS_USE_TABLE               = (1<<2);

  public static final int GRID_VIEW_LOV_STATUS_DONT_CREATE_LABEL       = (1<<3);

  public static final int PR_GRID_VIEW_LOV_CHILDREN    = 276366443;

  public static final int PR_GRID_VIEW_LOV_TABLE_ROW_ID_PROP
                                                       = 2688108;

  public static final int PR_GRID_VIEW_LOV_BROWSE_ICON = 1639538;

  public static final int PR_GRID_VIEW_PROP_DISABLE_LIST
                                                       = 281609325;

 public static final int PR_GRID_VIEW_PROPS_WITH_HIDDEN_LABELS
                                                       = 281609326;

 public static final int PR_GRID_VIEW_PROPS_HIDDEN
                                                       = 281609329;

 public static final int PR_GRID_VIEW_SYNC_PROPS_LIST
                                                       = 281609327;

  public static final int PR_GRID_VIEW_BROWSE_ICON_LIST
                                                       = 270074994;

  public static final int PR_GRID_VIEW_PROP_GROUP_TITLE_LIST
                                                       = 270075001;

  public static final int PR_GRID_VIEW_INSET_LEFT      = 2163836;
  public static final int PR_GRID_VIEW_INSET_TOP       = 2163837;
  public static final int PR_GRID_VIEW_INSET_RIGHT     = 2163838;
  public static final int PR_GRID_VIEW_INSET_BOTTOM    = 2163839;

  public static final int PR_GRID_VIEW_INSET_ALL       = 2163840;

  public static final int PR_GRID_VIEW_EXTRA_LABEL_SIZE= 2163876;

  public static final int PR_GRID_VIEW_SKIP_SAVECHANGE
                       = 8455333;

}
