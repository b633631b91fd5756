/*
 * Paints the image half of an ImageAndLabel, read from the context's paint data; any other paint
 * data type throws ClassCastException.
 */
package oracle.mtg.migrationUI;

import java.awt.Image;

import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.PaintContext;

public class JointImagePainter extends ImagePainter
{
    protected Image getImageData(PaintContext context) 
    {
      return ((ImageAndLabel)context.getPaintData(null)).image;
    }
}
