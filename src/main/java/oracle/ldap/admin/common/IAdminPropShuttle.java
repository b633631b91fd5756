/*
 * Adds int keys and a three-bit status set for a shuttle to the constants inherited from
 * IAdminPropWizard.
 */
package oracle.ldap.admin.common;

public interface IAdminPropShuttle extends IAdminPropWizard
{
  public static final int PR_SHUTTLE_PROPS                 = 281085184;

  public static final int PR_SHUTTLE_STATUS                = 2098433;
  /**
   * Status bits 1, 2 and 4; nothing here makes the table and tree bits exclusive.
   */
  public static final int SHUTTLE_STATUS_MOVE_MODE         = (1<<0);
  public static final int SHUTTLE_STATUS_USE_TABLE         = (1<<1);
  public static final int SHUTTLE_STATUS_USE_TREE          = (1<<2);

  public static final int PR_SHUTTLE_APPLY_STATUS          = 8389892;

  public static final int PR_SHUTTLE_TO_SAMPLE_CHILD       = 4195589;

  public static final int PR_SHUTTLE_FROM_SAMPLE_CHILD     = 4195590;

}
