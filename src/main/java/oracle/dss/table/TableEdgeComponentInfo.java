/*
 * Fixes the third EdgeComponentInfo coordinate at 0, both at construction and in setEdgeDepth, so
 * a table location varies only by edge and depth.
 */
package oracle.dss.table;

import oracle.dss.util.EdgeComponentInfo;

/**
 * A header cell of a table: on the column edge (0) depth is the column; on the row edge (1) it
 * is the row.
 */
public class TableEdgeComponentInfo extends EdgeComponentInfo
{
  public TableEdgeComponentInfo(int edge, int depth)
  {
    super(edge, depth, 0);
  }

  public void setEdgeDepth(int edge, int depth)
  {
    setEdgeDepthIndex(edge, depth, 0);
  }
}
