/*
 * Names the VttlMsg keys twice, short names first and M-numbered names after; each pair with equal
 * values, such as MP_TNODE and MM_CATEGORY_TITLE_M3000 on "3000", picks one row.
 */
package oracle.sysman.resources;

/**
 * Keys of the VttlMsg bundles; names that share a value are the same text.
 */
public interface VttlMsgID
{
  public static final String MP_TNODE = "3000";
  public static final String MV_TNODE = "3001";
  public static final String MASTER_GROUPS = "3002";
  public static final String MASTER_SITE = "3003";
  public static final String MV_SITE = "3004";
  public static final String MV_LOGS = "3005";
  public static final String TEMPLATE = "3006";
  /**
   * IAS_TEMPLATE is "3012" though it sits between "3006" and "3007": the order of the lines is not
   * the order of the keys, so a new value must be checked against all the others, not just its
   * neighbours.
   */
  public static final String IAS_TEMPLATE = "3012";
  public static final String RGROUP = "3007";
  public static final String MV = "3008";
  public static final String ROLLBACK_SEG = "3009";
  public static final String DEPLOYED_IAS_TEMPLATE = "3013";
  public static final String REPLICATION = "3010";
  public static final String ADMIN = "3011";
  public static final String MM_CATEGORY_TITLE_M3000 = "3000";
  public static final String MV_CATEGORY_TITLE_M3001 = "3001";
  public static final String MASTER_GROUPS_M3002 = "3002";
  public static final String MTR_SITES_M3003 = "3003";
  public static final String SNAP_SITES_M3004 = "3004";
  public static final String SNAP_LOGS_M3005 = "3005";
  public static final String ADV_REPL_TEMPLATES_M3006 = "3006";
  /**
   * IAS_TEMPLATES_M3012 and IAS_INSTANTIATIONS_M3013 repeat the out-of-order "3012" and "3013" of
   * the first set.
   */
  public static final String IAS_TEMPLATES_M3012 = "3012";
  public static final String REPL_OBJECT_GROUPS_M3007 = "3007";
  public static final String REPL_OBJECTS_M3008 = "3008";
  public static final String REFRESH_GROUPS_M3009 = "3009";
  public static final String IAS_INSTANTIATIONS_M3013 = "3013";
  public static final String PROP_REPL_BRANCH_NODE_M3010 = "3010";
  public static final String ADMINISTRATION_BRANCH_NODE_M3011 = "3011";
}
