package oracle.ldap.admin.common;

/*
 * The IAdminObject with this property has a GraphNode label
 */
public interface IAdminPropGraphNodeLabel extends IAdminPropGraphNode {
  /**
   * This interface adds only the node label and its color to IAdminPropGraphNode.
   */
  public int             PR_NODE_LABEL                 = 7341059;
  public int             PR_NODE_LABEL_COLOR           = 12583953;
}
