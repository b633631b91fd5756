package oracle.ldap.admin.common;

/*
 * The IAdminObject with this property has a GraphLine label
 */
public interface IAdminPropGraphLineLabel extends IAdminPropGraphLine {
  /**
   * This interface adds only the label text and its color on top of IAdminPropGraphLine.
   */
  public int             PR_LINE_LABEL                 = 7341062;
  public int             PR_LINE_LABEL_COLOR           = 12583955;
}
