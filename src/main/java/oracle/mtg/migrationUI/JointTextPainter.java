/*
 * Paints the label half of an ImageAndLabel from the context's paint data; other data types cause
 * a ClassCastException.
 */
package oracle.mtg.migrationUI;

import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.TextPainter;

public class JointTextPainter extends TextPainter
{
    protected String getStringData(PaintContext context) 
    {
      return ((ImageAndLabel)context.getPaintData(null)).label;
    }
}
