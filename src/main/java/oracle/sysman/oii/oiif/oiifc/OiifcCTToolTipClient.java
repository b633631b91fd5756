/*
 * Supplies the grid's tool tip by mapping the row under the pointer to its dependency object and
 * using that object's description as the text. getToolTipClient creates one instance lazily and
 * shares it.
 */
package oracle.sysman.oii.oiif.oiifc;

import java.awt.Component;
import java.awt.Rectangle;

import oracle.ewt.grid.Grid;
import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipSite;

/**
 * Tool tips of the component tree: the description of the row's object.
 */
public class OiifcCTToolTipClient implements ToolTipClient
{
  private static OiifcCTToolTipClient s_client;

  public static synchronized OiifcCTToolTipClient getToolTipClient()
  {
    if (s_client == null)
      s_client = new OiifcCTToolTipClient();
    return s_client;
  }

  public ToolTipSite getToolTipSite(Component c, int x, int y)
  {
    if (!(c instanceof Grid) || x < 0 || y < 0)
      return null;
    Grid grid = (Grid) c;
    // Only y picks the row. Column 0 is enough because every column of a row holds the same tree
    // object.
    OiifcIDepBaseObject obj = OiifcCTUtils.getIObjectFromHGrid(grid, 0, grid.getRowAt(y));
    if (obj == null || obj.getDescription() == null)
      return null;
    // The tip is tied to a 2 by 2 area at the pointer.
    return new ToolTipSite(obj.getDescription(), new Rectangle(x, y, 2, 2));
  }
}
