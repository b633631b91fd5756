/*
 * Adds int keys and a two-bit wizard status set to the constants inherited from
 * IAdminPropGraphGauge.
 */
package oracle.ldap.admin.common;

public interface IAdminPropWizard extends IAdminPropGraphGauge
{
  public static final int PR_WIZARD_OBJ_LIST        = 272696448;

  public static final int PR_WIZARD_STATUS          = 2098305;
  public static final int BASE_WIZARD               = (0x1<<0);
  public static final int RENTRANT_WIZARD           = (0x1<<1);
  /**
   * Both wizard bits, 1 | 2 = 3. Testing (status & WIZARD_STATUS_HAS_ALL_PAGES) ==
   * WIZARD_STATUS_HAS_ALL_PAGES checks that both are set, while != 0 accepts either one.
   */
  public static final int WIZARD_STATUS_HAS_ALL_PAGES
                                                    = (BASE_WIZARD | RENTRANT_WIZARD);

  public static final int PR_WIZARD_TITLE           = 1049730;

  public static final int PR_WIZARD_HELP_STATUS     = 8389763;

  public static final int PR_WIZARD_APPLY_STATUS    = 8389764;

  public static final int PR_WIZARD_PAGE_IMAGE      = 1049733;

  public static final int PR_WIZARD_PAGE_CAN_FINISH = 8389766;

  public static final int PR_WIZARD_FIRST_OBJ       = 4195101;

  public static final int PR_WIZARD_VALIDATE        = 4195354;

  public static final int PR_WIZARD_FINISH          = 4195355;

  public static final int PR_WIZARD_NEXT_OBJ        = 4195102;

  public static final int PR_WIZARD_PAGE_NULLIFY    = 8389407;

}
