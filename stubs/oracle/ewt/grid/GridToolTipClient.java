// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): tool tip showing the text of the grid cell under the mouse.
package oracle.ewt.grid;

import java.awt.Component;

import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipSite;

public class GridToolTipClient implements ToolTipClient
{
  private static final GridToolTipClient _sClient = new GridToolTipClient();

  public static GridToolTipClient getToolTipClient()
  {
    return _sClient;
  }

  public ToolTipSite getToolTipSite(Component c, int x, int y)
  {
    if (!(c instanceof Grid))
      return null;
    Grid g = (Grid)c;
    java.awt.Point p = g.convertOuterToCanvas(x, y);
    int row = g.getRowAt(p.y), col = g.getColumnAt(p.x);
    if (row < 0 || col < 0)
      return null;
    Object o = g.getDataSource().getData(col, row);
    return (o == null) ? null : new ToolTipSite(o.toString(), g.getCellBounds(col, row));
  }
}
