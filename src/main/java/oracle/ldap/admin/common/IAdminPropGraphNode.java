/*
 * Adds node property ids, fill and draw bits, node and line link ids, and layout direction flags
 * to the graph ids inherited from IAdminPropGraph.
 */
package oracle.ldap.admin.common;

/*
 * The IAdminObject with this property has a GraphNode
 */
public interface IAdminPropGraphNode extends IAdminPropGraph {
  public int             PR_NODE_DISPLAY              = 2098192;

  /**
   * SHAPE_FILL and SHAPE_DRAW are separate bits, so 0x0003 means both. They share values with the
   * inherited SHAPE_RECTANGLE (1) and SHAPE_OVAL (2), so the property being read decides which set
   * applies.
   */
  public int             SHAPE_FILL                   = 0x0001;
  public int             SHAPE_DRAW                   = 0x0002;

  public int             PR_ISEDITABLE                 = 8389687;
  public int             PR_NODE_COLOR                 = 12583945;
  public int             PR_NODE_PORT_LIST             = 272630804;
  public int             PR_NODE_IMAGE                 = 1049653;
  public int             PR_NODE_FLASH_STATE           = 8389686;

// node and line relations
  public int             PR_LINE_FROM_NODE             = 4195332;
  public int             PR_LINE_TO_NODE               = 4195333;
  public int             PR_NODE_GAUGE_LIST            = 272630785;
  public int             PR_NODE_EXPAND_OBJECT         = 4195100;

// same value as PR_NODE_EXPAND_OBJECT
  public int             PR_GRAPH_EXPAND_OBJECT        = 4195100;
  /**
   * The four compass ids are consecutive, 4195457 to 4195460.
   */
  public int             PR_NODE_EAST_OF_NODE          = 4195457;
  public int             PR_NODE_WEST_OF_NODE          = 4195458;
  public int             PR_NODE_NORTH_OF_NODE         = 4195459;
  public int             PR_NODE_SOUTH_OF_NODE         = 4195460;

  public int             PR_NODE_DIRECTION            = 2098309;

  /**
   * Each direction flag is a distinct single bit from 0x0001 to 0x0800, so any set of them can be
   * ORed together. For example, NODE_DIRECTION_NEW_LINE | NODE_DIRECTION_INDENT_IN gives 0x000A,
   * and & with one flag tests it.
   */
  public int             NODE_DIRECTION_LEFT          = 0x0001;
  public int             NODE_DIRECTION_NEW_LINE      = 0x0002;
  public int             NODE_DIRECTION_NEW_LINE_NEXT = 0x0004;
  public int             NODE_DIRECTION_INDENT_IN     = 0x0008;
  public int             NODE_DIRECTION_INDENT_OUT    = 0x0010;
  public int             NODE_DIRECTION_INDENT_NEXT   = 0x0020;
  public int             NODE_DIRECTION_INDENT_BSTART = 0x0040;
  public int             NODE_DIRECTION_INDENT_BEND   = 0x0080;
  public int             NODE_DIRECTION_WRAP_POINT    = 0x0100;
  public int             NODE_DIRECTION_INDENT_OUT_TMP  = 0x0200;
  public int             NODE_DIRECTION_INDENT_OUT_NLN  = 0x0400;
  public int             NODE_DIRECTION_INDENT_IN_TMP  = 0x0800;

  public int             PR_NODE_DIRECTION_INDENT      = 2098319;
}
