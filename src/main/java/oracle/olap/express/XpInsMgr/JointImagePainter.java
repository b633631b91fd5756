package oracle.olap.express.XpInsMgr;

import java.awt.Image;

import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.PaintContext;

/**
* Paints the image of an ImageAndLabel paint data object
*/
public class JointImagePainter extends ImagePainter
{

  /**
   * The paint data must be an ImageAndLabel; its image field is returned.
   */
  protected Image getImageData(PaintContext pc)
  {
    return((ImageAndLabel)pc.getPaintData(null)).image;
  }
}
