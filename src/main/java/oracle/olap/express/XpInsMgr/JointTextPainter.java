package oracle.olap.express.XpInsMgr;

import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.TextPainter;

/**
* Paints the file name, followed by its description in parentheses if it has one
*/
public class JointTextPainter extends TextPainter
{

  /**
   * For example, name "a.db" with description "main" gives "a.db (main)". An empty description
   * gives just the name.
   */
  protected String getStringData(PaintContext pc)
  {
    String label =((ImageAndLabel)pc.getPaintData(null)).file.name();
    String description =((ImageAndLabel)pc.getPaintData(null)).file.description();
    if (!description.equals("")) label = label + " (" + description + ")";
    return label;
  }
}
