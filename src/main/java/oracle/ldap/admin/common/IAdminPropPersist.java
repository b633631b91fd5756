/*
 * Gathers int property identifiers and bit flags for saving and restoring objects, inheriting
 * further constants through IAdminPropShuttle, IAdminPropWizard and IAdminPropGraphGauge. The
 * interface has no public modifier, so only types in oracle.ldap.admin.common can name or
 * implement it. Several flag groups here restart at bit 0 and reuse the same small values, so each
 * group only has meaning inside its own int.
 */
package oracle.ldap.admin.common;

interface IAdminPropPersist extends IAdminPropShuttle
{
  public static final int PR_PERSIST_TERM_ID              = 2688147;

  public static final int PR_PERSIST_SSTATUS              = 2688136;
  /**
   * Persist state bits 0 through 5 carry the values 1 to 32. A status holding several states is
   * their OR, e.g. PERSIST_SSTATUS_DIRTY | PERSIST_SSTATUS_NEW = 4 | 8 = 12.
   */
  public static final int PERSIST_SSTATUS_WRITTEN         = (1<<0);
  public static final int PERSIST_SSTATUS_READ            = (1<<1);
  public static final int PERSIST_SSTATUS_DIRTY           = (1<<2);
  public static final int PERSIST_SSTATUS_NEW             = (1<<3);
  public static final int PERSIST_SSTATUS_RESTORED        = (1<<4);
  public static final int PERSIST_SSTATUS_TMP             = (1<<5);

  public static final int PR_PERSIST_RESTORE_OBJ          = 4785289;

  public static final int PR_PERSIST_FLAGS                = 2688138;
  /**
   * These flags are also bits 0 to 2, values 1, 2 and 4, so they overlap PERSIST_SSTATUS_ values
   * and need an int of their own.
   */
  public static final int PERSIST_FLAGS_IGNORE_ME         = (1<<0);
  public static final int PERSIST_FLAGS_IGNORE_CHILDREN   = (1<<1);
  public static final int PERSIST_FLAGS_IGNORE_PROPS      = (1<<2);

  public static final int PR_PERSIST_RESTORE_STATUS       = 2688139;
  public static final int PERSIST_RESTORE_STATUS_SET_PROPS= (1<<0);

  /**
   * Like every PR_ key here, these are compile-time constants. Changing a value requires
   * recompiling each class that reads it, because the old number stays copied into those classes.
   */
  public static final int PR_PERSIST_SAVE_PROP_LIST       = 281609356;
  public static final int PR_PERSIST_IGNORE_PROP_LIST     = 281609357;

  /**
   * PERSIST_PROP_MARK is the single bit 2048, well above every other flag group in this interface,
   * whose highest value is 32.
   */
  public static final int PERSIST_PROP_MARK               = (1<<11);

  public static final int PR_PERSIST_STATUS               = 3082252;

  public static final int PR_PERSIST_WIZARD_NEXT_OBJ      = 4197150;

  public static final int PR_PERSIST_GRID_PANEL_OBJ_LIST  = 272632400;

  public static final int PR_PERSIST_TAB_STATUS           = 2164894;

  public static final int PR_PERSIST_ACCESS               = 2689027;

  public static final int PR_PERSIST_DISPLAY_NAME         = 1116161;

  public static final int PR_PERSIST_ENABLED              = 8980996;

  public static final int PR_PERSIST_TABLE_COLUMN_NAME_LIST = 269551649;

  public static final int PR_PERSIST_TABLE_COLUMN_PROP_LIST = 282003472;

  public static final int PR_PERSIST_TABLE_ROW_LIST         = 273221649;

  public static final int PR_PERSIST_DESCRIPTION          = 1640962;

  public static final int PR_PERSIST_TABLE_SELECTION      = 273222153;

  public static final int PR_PERSIST_COMMAND_LIST         = 273615361;

  public static final int PR_PERSIST_TABLE_COMMAND_LIST   = 273222156;

  public static final int PR_PERSIST_GRID_VIEW_COMMAND_LIST    = 273222047;

  public static final int PR_PERSIST_VISIBLE_PROPERTY_LIST = 282003470;

  public static final int PR_PERSIST_TREE_VIEW_CHILDREN_LIST = 273614853;


  public static final int PR_PERSIST_TAB_OBJ_LIST           = 272697378;

  public static final int PR_PERSIST_EDITOR_TITLE            = 2033816;

  public static final int PR_PERSIST_CARD_OBJ_LIST           = 272698470;

  public static final int PR_PERSIST_SPLIT_PANEL_OBJ_LIST    = 272632432;

  public static final int PR_PERSIST_VISIBLE_PROPERTY_LIST_OF_VALUES
                                                             = 276760723;

  public static final int PR_PERSIST_TABPAGE_ENABLED         = 8391190;

  public static final int PR_PERSIST_BUTTON_COMMAND_LIST     = 273615939;

  public static final int PR_PERSIST_GRAPH_NODE_LIST         = 272632834;

  public static final int PR_PERSIST_INIT_CACHE_TABLE_PROP_LIST                  = 281085993;

  public static final int PR_PERSIST_INIT_CACHE_PROP_LIST                         = 281085992;

  public static final int PR_PERSIST_CACHE_LEVEL                         = 3082279;

  public static final int PR_PERSIST_COPY_PROPERTY_LIST
                       = 281610263;

  public static final int PR_PERSIST_PARENT
                       = 4786178;

  public static final int PR_PERSIST_CONFIG_PROP_LIST                              = 282004628;

  public static final int PR_PERSIST_ADMPROP_URL         = 2034837;


}
