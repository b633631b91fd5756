/*
 * Declares graph property ids with the value codes for node shape and layout, on top of the font
 * ids inherited from IAdminPropFont.
 */
package oracle.ldap.admin.common;

/*
 * The IAdminObject with this property is a Graph.
 */
public interface IAdminPropGraph extends IAdminPropFont {

  public int             PR_GRAPH_STATUS              = 2098277;
  public int             PR_GRAPH_NODE_AUTO_EXPAND     = 8389738;

// These flags are used to indicate various node shape
  public int             PR_GRAPH_NODE_SHAPE           = 2098176;
  /**
   * The SHAPE_ values 0-4 equal the GRAPH_NODE_SHAPE_ values one for one. For example, SHAPE_OVAL
   * and GRAPH_NODE_SHAPE_OVAL are both 2, so either set yields the same int.
   */
  public int             SHAPE_NONE                   = 0;
  public int             SHAPE_RECTANGLE              = 1;
  public int             SHAPE_OVAL                   = 2;
  public int             SHAPE_IMAGE                  = 3;
  public int             SHAPE_LABEL                  = 4;

/* Flags for PR_GRAPH_NODE_SHAPE, BIT 0-7 */
  public int             GRAPH_NODE_SHAPE_NONE         = 0x0000;
  public int             GRAPH_NODE_SHAPE_RECTANGLE    = 0x0001;
  public int             GRAPH_NODE_SHAPE_OVAL         = 0x0002;
  public int             GRAPH_NODE_SHAPE_IMAGE        = 0x0003;
  public int             GRAPH_NODE_SHAPE_LABEL        = 0x0004;

// value of this IAdminObject is an array of containing navigation object
  public int             PR_GRAPH_NODE_LIST            = 272630786;
  public int             PR_GRAPH_TITLE                = 1049607;
  public int             PR_GRAPH_IMAGE                = 1049112;

  /**
   * Layout values are sequential codes starting at 1, with GRAPH_LAYOUT_NONE as 0x0001, so a value
   * of 0 matches none of them. GRAPH_LAYOUT_NONE | GRAPH_LAYOUT_ORG gives 3, which is
   * GRAPH_LAYOUT_BTREE, so compare these with == rather than testing bits.
   */
  public int             PR_GRAPH_LAYOUT               = 2098184;
  public int             GRAPH_LAYOUT_NONE             = 0x0001;
  public int             GRAPH_LAYOUT_ORG              = 0x0002;
  public int             GRAPH_LAYOUT_BTREE            = 0x0003;
  public int             GRAPH_LAYOUT_CLUSTERED        = 0x0004;
  public int             GRAPH_LAYOUT_LINKLIST         = 0x0005;
  public int             GRAPH_LAYOUT_DIRECTED         = 0x0006;
}
