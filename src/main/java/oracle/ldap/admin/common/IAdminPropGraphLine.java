package oracle.ldap.admin.common;

/*
 * The IAdminObject with this property has a GraphLine
 */
public interface IAdminPropGraphLine extends IAdminPropGraphNodeLabel {

  public int             PR_LINE_COLOR                 = 12583954;
  /**
   * Line ends are named here as ports, while IAdminPropGraphNode names them as nodes.
   */
  public int             PR_LINE_FROM_PORT             = 4195361;
  public int             PR_LINE_TO_PORT               = 4195362;
}
