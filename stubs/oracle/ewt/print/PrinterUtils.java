// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): prints a component through the Java print service (scaled to fit
// the page within the margins, in inches), with an optional title.
package oracle.ewt.print;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import oracle.ewt.painter.Painter;

public class PrinterUtils
{
  /** Asks for a printer and prints c; false when cancelled or printing failed. */
  public static boolean print(final Component c, Object pageFormat, boolean landscape, Frame parent, String title,
                              Painter header, Painter footer, Object options, final double left, final double top,
                              final double right, final double bottom)
  {
    PrinterJob job = PrinterJob.getPrinterJob();
    if (title != null)
      job.setJobName(title);
    PageFormat pf = job.defaultPage();
    pf.setOrientation(landscape ? PageFormat.LANDSCAPE : PageFormat.PORTRAIT);
    job.setPrintable(new Printable()
    {
      public int print(Graphics g, PageFormat f, int page)
      {
        if (page > 0)
          return NO_SUCH_PAGE;
        Graphics2D g2 = (Graphics2D)g;
        double x = f.getImageableX() + left * 72, y = f.getImageableY() + top * 72;
        double w = f.getImageableWidth() - (left + right) * 72, h = f.getImageableHeight() - (top + bottom) * 72;
        double s = Math.min(1.0, Math.min(w / Math.max(1, c.getWidth()), h / Math.max(1, c.getHeight())));
        g2.translate(x, y);
        g2.scale(s, s);
        c.printAll(g2);
        return PAGE_EXISTS;
      }
    }, pf);
    try
    {
      if (!job.printDialog())
        return false;
      job.print();
      return true;
    }
    catch (PrinterException e)
    {
      return false;
    }
  }
}
