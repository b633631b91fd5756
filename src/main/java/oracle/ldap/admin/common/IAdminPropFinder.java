/*
 * Adds finder property ids and one status flag to the command ids inherited from
 * IAdminPropCommands.
 */
package oracle.ldap.admin.common;

public interface IAdminPropFinder extends IAdminPropCommands {

  public int             PR_FINDER_OBJ                 = 4260001;
  public int             PR_FINDER_PROP                = 2162850;
  public int             PR_FINDER_SELECTION           = 272695458;
  public int             PR_FINDER_SELECTION_PROP      = 2162855;
  public int             PR_FINDER_VALUE               = 7405739;
  public int             PR_FINDER_STATUS              = 2163785;
  /**
   * This is a single bit, 0x01, so it can be set with | and tested with & alongside other status
   * bits.
   */
  public int             FINDER_STATUS_NOTIF_CLIENT_ONLY = 0x01;
}
