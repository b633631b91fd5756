// Stand-in for QuickTime for Java: quicktime.std.image.GraphicsExporter. Without image codecs
// nothing can be exported; doExport is refused.
package quicktime.std.image;

import quicktime.QTException;
import quicktime.io.QTFile;
import quicktime.qd.Pict;

public class GraphicsExporter
{
  private Pict input;
  private QTFile output;

  public GraphicsExporter(int subType) throws QTException {}

  public void setInputPicture(Pict pict) { input = pict; }

  public void setOutputFileTypeAndCreator(int type, int creator) {}

  public void setOutputFile(QTFile file) { output = file; }

  /**
   * Always throws, where QuickTime's exporter writes the input picture to the output file.
   */
  public int doExport() throws QTException
  { throw new QTException("No graphics exporter in the QuickTime stand-in"); }
}
