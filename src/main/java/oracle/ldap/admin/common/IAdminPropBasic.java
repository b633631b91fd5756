package oracle.ldap.admin.common;

/**
 * Property identifiers for Metadata Objects.
 */

public interface IAdminPropBasic extends IAdminPropFoundation {
  /**
   * This property contains the object's displayname.
   */
  public static final int PR_DISPLAY_NAME        = 1114113;
  /**
   * This property contains the object's name.
   */
  public static final int PR_NAME                = 1048577;
  /**
   * This property contains the object's parent.
   */
  public static final int PR_PARENT              = 4784130;
  /**
   * This property contains the object's access permission
   * as an integer of ACCESS_* flags.
   */
  public static final int PR_ACCESS               = 2686979;
  // Defines for ACCESS permissions
  public static final int ACCESS_READ             = 0x00000001;
  /**
   * Each ACCESS_* value is a single bit, so several combine in one PR_ACCESS value: read plus
   * write is 0x1 | 0x2 = 3.
   */
  public static final int ACCESS_WRITE            = 0x00000002;
  public static final int ACCESS_DELETE           = 0x00000004;
  public static final int ACCESS_EXISTS           = 0x00000008;
  public static final int ACCESS_EXTENSIBLE       = 0x00000010;
  public static final int ACCESS_CREATE_CHILD     = 0x00000020;


  /**
   * This property contains the list of Property IDs.
   */
  public static final int PR_PROPERTY_LIST         = 282001412;

  /**
   * This property contains the current language for all 
   * string propties.
   */
  public static final int PR_ADMIN_LANG           = 4784134;

  /**
   * This property contains the object's id.
   */
  public static final int PR_OBJECT_ID           = 7929863;

  /**
   * This property contains the object's icon image.
   */
  public static final int PR_ICON                = 7929864;

  /**
   * This property contains the object's icon image's
   * file name.
   */
  public static final int PR_ICON_NAME           = 1638408;

  /**
   * This property contains the id of the object's parent.
   */
  public static final int PR_PARENT_ID          = 7929865;

  /**
   * This property contains the object's editor.
   */
  public static final int PR_EDITOR              = 7929866;

  public static final int PR_LOGON_OBJECT        = 4785223;
  public static final int PR_LOGON_OBJECTS       = 273220679;
  public static final int PR_LOGON_BKGRND        = 1639496;
  
  public static final int PR_LAST_ERROR         = 7929867;
  /**
   * This property contains the metaobject's status flag 
   * info.
   */
  public static final int PR_STATUS              = 3080204;
  //Status bit flags
  public static final int STATUS_INVALID              = 0x00000001;
  /**
   * Status flags are ORed into one PR_STATUS value, but not every name has its own bit. TEXT,
   * IMAGE and FILE views all use 0x00080000, and GRID and PROPERTY views both use 0x00002000, so a
   * bit test cannot tell these apart.
   */
  public static final int STATUS_MODIFIED             = 0x00000002;
  public static final int STATUS_CONNECTED            = 0x00000004;
  public static final int STATUS_USE_CRITERIA_VIEW    = 0x00000008; 
  public static final int STATUS_HAS_EDITOR           = 0x00000010;
  public static final int STATUS_USE_TREE_VIEW        = 0x00000020;
  public static final int STATUS_USE_TABLE_VIEW       = 0x00000040;
  public static final int STATUS_USE_TEXT_VIEW        = 0x00080000;
  public static final int STATUS_USE_IMAGE_VIEW       = 0x00080000;
  public static final int STATUS_USE_QUERY_VIEW       = 0x00000100;
  public static final int STATUS_USE_GRAPH_VIEW       = 0x00000200;
  public static final int STATUS_USE_CHART_VIEW       = 0x00000400;
  public static final int STATUS_USE_SHUTTLE_VIEW     = 0x00000800;
  public static final int STATUS_USE_TAB_VIEW         = 0x00001000;
  public static final int STATUS_USE_GRID_VIEW        = 0x00002000;
  public static final int STATUS_USE_PROPERTY_VIEW    = 0x00002000;
  /**
   * 0x6000 is 0x4000 | 0x2000, so it includes the GRID/PROPERTY bit; test it with (status &
   * STATUS_USE_LOGON_VIEW) == STATUS_USE_LOGON_VIEW.
   */
  public static final int STATUS_USE_LOGON_VIEW       = 0x00006000;
  public static final int STATUS_USE_GRID_PANEL_VIEW  = 0x00008000;
  public static final int STATUS_USE_ORG_VIEW         = 0x00010000;
  public static final int STATUS_USE_SPLIT_PANEL_VIEW = 0x00020000;
  public static final int STATUS_USE_WIZARD_VIEW      = 0x00040000;
  public static final int STATUS_USE_FILE_VIEW        = 0x00080000;
  public static final int STATUS_USE_CARD_VIEW        = 0x00400000;

  /**
   * Zero flags add nothing when ORed in, and (status & 0) != 0 is never true, so these cannot be
   * detected by a bit test.
   */
  public static final int STATUS_IN_EDITOR            = 0;
  public static final int STATUS_HAS_CHILDREN         = 0x00100000;
  public static final int STATUS_CAN_HAVE_CHILDREN    = 0x00200000;
  public static final int STATUS_DISPLAY_NAME_REAONLY = 0;
  public static final int STATUS_CONNECTED_AS_ANONYMOUS = 0x00800000;
  public static final int STATUS_CONNECTIONLESS          = 0;
  public static final int STATUS_SESSION_OWNER           = 0;
  public static final int STATUS_USE_IMAGE_SELECTOR_VIEW = 0x01000000;

  /**
   * This property contains the admin object's default language
   */
  public static final int PR_SET_ADMIN_LANG           = 4784141;

  /**
   * This property contains an array of property IDs for the properties
   * <br> which should be displayed for the object.
   */
  public static final int PR_VISIBLE_PROPERTY_LIST   = 282001422;
  
  /*
   * This property contains a text area for status message display
   */
  public static final int PR_STATUS_MESSAGE = 2031631;

   /**
    * This property contains a list of properties that should be 
    * <br> used when comparing two instances of a class for equality
    */
  public static final int PR_COMPARE_PROPERTY_LIST   = 281608214;

   /**
    * This property contains a list of properties that should be 
    * <br> used when copying an instance of a class
    */
  public static final int PR_COPY_PROPERTY_LIST   = 281608215;

  /**
   * This property contains the object's display name as a
   * plain string.
   */
  public static final int PR_STR_DISPLAY_NAME= 1048600;

  /**
   * This property contains the object's valid indicator.
   */
  public static final int PR_OBJECT_VALID          = 8454179;

  public static final int PR_CLIENT_SHUTDOWN          = 8454180;

  /**
   * This property contains the object's class name.
   */
  public static final int PR_CLASS_NAME          = 1114150;


  public static final int PR_NEW_CHILD      = 5177493;
  public static final int PR_DELETE_CHILD      = 4784278;
  public static final int PR_DELETE_CHILDREN   = 273219734;
  public static final int PR_CLONE             = 5177495;

  /**
   * This property contains an error message for the adminobject.
   */
  public static final int PR_ERROR_MESSAGE          = 2031760;
  /**
   * This property contains an internal error message for the object.
   */
  public static final int PR_INTERNAL_ERROR_MESSAGE  = 2031761;
  /**
   * This property contains a debug message for the object.
   */
  public static final int PR_INTERNAL_DEBUG_MESSAGE  = 2031762;

  /**
   * This property provides a list of the properties that should be initialized.
   */
  public static final int PR_CONFIG_PROP_LIST  = 282002580;

  /**
   * This property contains the object's url.
   */
  public static final int PR_ADMPROP_URL    = 2032789;

}
