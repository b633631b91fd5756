/*
 * Paints only GLink items that have been laid out, handing them the layout given by setGLayout.
 * Other links, and links not yet placed, are not drawn.
 */
package oracle.sysman.vt.graphicalLayout;

import java.awt.Graphics;

import oracle.bali.jle.item.LinkItem;
import oracle.bali.jle.item.LinkPainter;

/**
 * Paints the links of a layout with their laid out points, thickness and arrows.
 */
class GLinkPainter implements LinkPainter
{
  private GraphicalLayout _layout;

  void setGLayout(GraphicalLayout layout)
  {
    _layout = layout;
  }

  public void paintLink(Graphics g, LinkItem link)
  {
    if (link instanceof GLink && ((GLink)link).getIsLayedOut())
      ((GLink)link).draw(_layout, g);
  }
}
