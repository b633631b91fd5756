/*
 * Every grid cell shows a tooltip, whose text is the data-source value at that cell's x and y.
 */
package oracle.olap.express.XpInsMgr;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;

public class ToolTipClient extends GridToolTipClient
{
  protected boolean shouldDisplay(Grid grid, int x, int y)
  {
    return true;
  }

  protected Object getCellToolTipValue(Grid grid, int x, int y)
  {
    return grid.getDataSource().getData(x, y);
  }
}
