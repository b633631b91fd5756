/*
 * Outlines selected items in the layout's colour. The default painter is used until a layout that
 * has a colour is set.
 */
package oracle.sysman.vt.graphicalLayout;

import java.awt.Graphics;
import java.awt.Rectangle;

import oracle.bali.jle.tool.DefaultBoundsPainter;

/**
 * Draws the selection outline of items in the layout's selection colour.
 */
class GBoundsPainter extends DefaultBoundsPainter
{
  private GraphicalLayout _layout;

  void setGLayout(GraphicalLayout layout)
  {
    _layout = layout;
  }

  public void drawBounds(Graphics g, Rectangle r)
  {
    if (_layout == null || _layout.getSelectedItemColor() == null)
    {
      super.drawBounds(g, r);
      return;
    }
    g.setColor(_layout.getSelectedItemColor());
    // The outline runs from x - 1 to x + width, one pixel outside r on each side.
    g.drawRect(r.x - 1, r.y - 1, r.width + 1, r.height + 1);
  }
}
