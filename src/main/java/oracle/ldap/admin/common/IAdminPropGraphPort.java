/*
 * Adds port property ids and placement codes to the line-label ids inherited from
 * IAdminPropGraphLineLabel.
 */
package oracle.ldap.admin.common;

/*
 * The IAdminObject with this property has a GraphPort
 */
public interface IAdminPropGraphPort extends IAdminPropGraphLineLabel {

  public int             PR_PORT_NAME                  = 1049621;
  public int             PR_PORT_ORDER                 = 2098198;
  public int             PR_PORT_COLOR                 = 12583959;
  public int             PR_PORT_NODE                  = 4195352;
  public int             PR_PORT_PLACEMENT             = 2098201;
/* Flags for PR_PORT_PLACEMENT */
  public int             PORT_PLACEMENT_RIGHT          = 0x0001;
  /**
   * Placement values 1-4 are codes, not bits. PORT_PLACEMENT_TOP (3) equals RIGHT | LEFT, so
   * compare with ==.
   */
  public int             PORT_PLACEMENT_LEFT           = 0x0002;
  public int             PORT_PLACEMENT_TOP            = 0x0003;
  public int             PORT_PLACEMENT_BOTTOM         = 0x0004;

  /**
   * PR_PORT_LINE_LIST and PR_NODE_PORT_LIST hold lists, and PR_PORT_NODE holds a single reference.
   */
  public int             PR_PORT_LINE_LIST             = 272630816;
  public int             PR_PORT_SHAPE                 = 2098227;
  public int             PR_PORT_DISPLAY              = 2098228;

// this is the property for chld nodes
  public int             PR_PORT_CHILDREN_LIST         = 273613880;
}
