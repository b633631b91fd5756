// Stand-in for oracle.bali.dbUI.viewBuilder.RelationshipLinkPainter of the query-builder widgets:
// a link painter drawing excluded joins dashed.
package oracle.bali.dbUI.viewBuilder;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;

import oracle.ewt.painter.PaintContext;

public class RelationshipLinkPainter extends ViewBuilderLinkPainter
{
  public RelationshipLinkPainter(RelationshipLink link)
  {
    super(link);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    if (((RelationshipLink)getLink()).isIncluded() || !(g instanceof Graphics2D))
    {
      super.paint(context, g, x, y, width, height);
      return;
    }
    Graphics2D g2 = (Graphics2D)g;
    Stroke old = g2.getStroke();
    g2.setStroke(new BasicStroke(1f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f, new float[] { 3f, 3f }, 0f));
    super.paint(context, g, x, y, width, height);
    g2.setStroke(old);
  }
}
