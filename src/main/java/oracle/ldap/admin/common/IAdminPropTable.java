/*
 * Defines int property keys for tables, plus two bit-flag sets, one for attributes and one for
 * status, extending IAdminPropCriteria. Attribute flags take bits 0 to 4 and status flags take
 * bits 0 to 17, so their numbers overlap and each set only has meaning in its own int.
 * IAdminPropTab builds on this interface.
 */
package oracle.ldap.admin.common;

public interface IAdminPropTable extends IAdminPropCriteria
{

  public static final int PR_TABLE_LIST_COLUMN_SEPARATOR	    = 2032714;
  public static final int PR_TABLE_GROUP_LABEL                  = 2032706;
  public static final int PR_TABLE_GROUP_TITLE                  = 2032706;
  public static final int PR_TABLE_DESCRIPTION                  = 2032708;

  public static final int PR_TABLE_COLUMN_PROP_LIST = 282001424;

  public static final int PR_TABLE_ROW_LIST         = 273219601;

  public static final int PR_TABLE_ROW_COUNT        = 2686994;
  public static final int PR_TABLE_COLUMN_COUNT     = 2686995;
  public static final int PR_TABLE_WINDOW_MIN       = 2686996;
  public static final int PR_TABLE_WINDOW_MAX       = 2686997;
  public static final int PR_TABLE_ATTRIBUTES       = 2162713;
  /**
   * Attribute bits are written as 0x1 << n, giving 1, 2, 4, 8 and 16. A table that can add and
   * delete has attributes 1 | 2 = 3.
   */
  public static final int TABLE_ATTR_CAN_ADD                = (0x1 << 0);
  public static final int TABLE_ATTR_CAN_DELETE             = (0x1 << 1);
  public static final int TABLE_ATTR_CAN_ORDERED            = (0x1 << 2);
  public static final int TABLE_ATTR_CAN_MULTI_SELECT       = (0x1 << 3);
  public static final int TABLE_ATTR_CAN_EDIT_IN_PLACE      = (0x1 << 4);

  public static final int PR_TABLE_COLUMN_WIDTH_LIST = 281083936;

  public static final int PR_TABLE_COLUMN_NAME_LIST = 269549601;

  public static final int PR_TABLE_STATUS                       = 2162725;
  /**
   * Status bits 0 to 17 run without gaps, from 1 up to 131072 for TABLE_STATUS_ALLOW_FIND, so a
   * new flag would take 1 << 18. To clear one, AND with its complement: for example, status &
   * ~TABLE_STATUS_DISALLOW_SORT removes 32.
   */
  public static final int TABLE_STATUS_VERTICAL_SEPARATOR		    = (1 << 0);
  public static final int TABLE_STATUS_HORIZONTAL_SEPARATOR    	= (1 << 1);
  public static final int TABLE_STATUS_DISALLOW_DELETE      	= (1 << 2);
  public static final int TABLE_STATUS_DISALLOW_CREATE      	= (1 << 3);
  public static final int TABLE_STATUS_DISALLOW_MOVE        	= (1 << 4);
  public static final int TABLE_STATUS_DISALLOW_SORT        	= (1 << 5);
  public static final int TABLE_STATUS_NOTIF_SELECTION      	= (1 << 6);
  public static final int TABLE_STATUS_DISALLOW_OPEN        	= (1 << 7);
  public static final int TABLE_STATUS_DISALLOW_EDIT        	= (1 << 8);
  public static final int TABLE_STATUS_SERVER_SORT             = (1 << 9);
  public static final int TABLE_STATUS_VIRTUAL_LIST            = (1 << 10);
  public static final int TABLE_STATUS_ALLOW_SAVE_CHANGES      =(1 << 11);
  /**
   * TABLE_STATUS_SINGLE_SELECTION (4096) is a separate bit from TABLE_ATTR_CAN_MULTI_SELECT (8),
   * which lives in the attribute set. The constants alone do not say which one prevails if both
   * are set.
   */
  public static final int TABLE_STATUS_SINGLE_SELECTION         =(1 << 12);
  public static final int TABLE_STATUS_DONT_USE_BUTTONS          =(1 << 13);
  public static final int TABLE_STATUS_PLACE_BTNS_EAST           =(1 << 14);
  public static final int TABLE_STATUS_HIDE_TOOLBAR_BTNS         =(1 << 15);
  public static final int TABLE_STATUS_LIMIT_SIZE                =(1 << 16);
  public static final int TABLE_STATUS_ALLOW_FIND                =(1 << 17);

  public static final int PR_TABLE_ROW_COLOR                    = 13172890;
  public static final int PR_TABLE_ROW_HEIGHT                   = 2687130;
  
  public static final int PR_TABLE_PROPERTY_LIST_OF_VALUES = 276758684;

  public static final int PR_TABLE_TOP_ROW         = 5177501;

  public static final int PR_TABLE_SELECTION           = 273220105;

  public static final int PR_TABLE_SELECTION_CMD_MIN_COUNT  = 2687498;
  public static final int PR_TABLE_SELECTION_CMD_MAX_COUNT  = 2687499;

  public static final int PR_TABLE_COMMAND_LIST       = 273220108;

  public static final int PR_TABLE_EDIT_BTN_LABEL      = 1639559;
  public static final int PR_TABLE_FIND_BTN_LABEL      = 1639560;
  public static final int PR_TABLE_FIND_HELP_TOPIC      = 1639586;
  public static final int PR_TABLE_FIND_HELP_FILE      = 1639587;

}
