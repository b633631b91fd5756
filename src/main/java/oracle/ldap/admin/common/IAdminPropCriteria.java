/*
 * Adds criteria property ids to the card ids inherited from IAdminPropCard.
 */
package oracle.ldap.admin.common;

public interface IAdminPropCriteria extends IAdminPropCard {

  public int             PR_CRITERIA_ATTRIBUTES        = 270468175;
  public int             PR_CRITERIA_OPERATIONS        = 270468192;
  public int             PR_CRITERIA_DEFAULT_ATTR      = 2032737;
  public int             PR_CRITERIA_DEFAULT_OP        = 2032740;
  public int             PR_CRITERIA_GROUP_TITLE       = 2032738;

/*
 * END RESULT for this component will be stored as this property
 */
  public int             PR_CRITERIA_RESULTS           = 8324195;
  /**
   * PR_CRITERIA_ATTR_TYPES and PR_CRITERIA_ATTR_OP_LIST take the consecutive ids 276759696 and
   * 276759697.
   */
  public int             PR_CRITERIA_ATTR_TYPES        = 276759696;
  public int             PR_CRITERIA_ATTR_OP_LIST      = 276759697;
  public int             PR_CRITERIA_OPT_STATUS        = 8389727;
}
