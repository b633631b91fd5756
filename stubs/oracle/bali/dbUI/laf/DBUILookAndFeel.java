// Stand-in for oracle.bali.dbUI.laf.DBUILookAndFeel of the query-builder widgets: shared painters,
// cursors and the background task scheduler of the widgets.
package oracle.bali.dbUI.laf;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.image.BufferedImage;

import oracle.ewt.painter.FixedImagePainter;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.thread.TaskScheduler;

public class DBUILookAndFeel
{
  public static DBUILookAndFeel getLookAndFeel() { return _sInstance; }

  public static TaskScheduler getTaskScheduler() { return _sScheduler; }

  /** The check mark of selected columns in a table component. */
  public Painter getCheckPainter(Component c)
  {
    BufferedImage img = new BufferedImage(11, 11, BufferedImage.TYPE_INT_ARGB);
    java.awt.Graphics g = img.getGraphics();
    g.setColor(java.awt.Color.black);
    g.drawLine(2, 5, 4, 8);
    g.drawLine(4, 8, 9, 2);
    g.dispose();
    return new FixedImagePainter(img, 0);
  }

  /** The background of a table component: plain. */
  public Painter getBackgroundPainter(Component c) { return NullPainter.getPainter(); }

  /** Shows or clears the busy cursor on the component. */
  public void setCursor(Component c, boolean busy)
  {
    c.setCursor(Cursor.getPredefinedCursor(busy ? Cursor.WAIT_CURSOR : Cursor.DEFAULT_CURSOR));
  }

  private static final DBUILookAndFeel _sInstance = new DBUILookAndFeel();
  private static final TaskScheduler _sScheduler = new TaskScheduler();
}
