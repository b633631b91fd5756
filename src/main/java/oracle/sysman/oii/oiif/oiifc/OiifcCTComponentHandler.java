/*
 * Acts as both painter and input handler of the component cell. Painting shifts the check box and
 * label right by 16 pixels for each tree level of the row. A click, or typing a space, toggles the
 * row's component selection through its dependency object and then repaints the grid.
 */
package oracle.sysman.oii.oiif.oiifc;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

/**
 * Component cell of the component tree: indented by the row's depth, a
 * check box (clicking or space selects or deselects the component) and the
 * component's name.
 */
public class OiifcCTComponentHandler extends NullInputHandler implements Painter
{
  /**
   * Pixels of indentation per tree level.
   */
  private static final int INDENT = 16;
  /**
   * Size of the check box; the label starts 4 pixels after it.
   */
  private static final int CHECK = 16;

  private Grid m_grid;
  private OiifcCTCheckPainter m_checkPainter;

  public OiifcCTComponentHandler(Grid grid)
  {
    m_grid = grid;
    m_checkPainter = new OiifcCTCheckPainter(grid);
  }

  private int indent(int row)
  {
    // Depth is known only for an HArrayTwoDDataSource, and any other data source gives no indent;
    // depth 2 gives 32 pixels.
    return (m_grid.getDataSource() instanceof HArrayTwoDDataSource)
      ? ((HArrayTwoDDataSource) m_grid.getDataSource()).getRowDepth(row) * INDENT : 0;
  }

  public Dimension getPreferredSize(PaintContext pc)
  {
    FontMetrics fm = pc.getFontMetrics(pc.getPaintFont());
    Object data = pc.getPaintData(PaintContext.LABEL_KEY);
    // The width is the check box, a 4-pixel gap and the label text, and the height is the larger
    // of the check size and the font height; the indent is not counted.
    return new Dimension(CHECK + 4 + fm.stringWidth(String.valueOf(data)), Math.max(CHECK, fm.getHeight()));
  }

  public Dimension getMinimumSize(PaintContext pc)
  {
    return getPreferredSize(pc);
  }

  public oracle.ewt.util.ImmInsets getInsets(PaintContext pc)
  {
    return null;
  }

  public void paint(PaintContext pc, Graphics g, int x, int y, int width, int height)
  {
    Object data = pc.getPaintData(PaintContext.LABEL_KEY);
    int dx = 0;
    if (data instanceof OiifcCompTreeObject)
      dx = indent(((OiifcCompTreeObject) data).getRow());
    m_checkPainter.paint(pc, g, x + dx, y, CHECK, height);
    FontMetrics fm = pc.getFontMetrics(pc.getPaintFont());
    g.setColor(pc.getPaintForeground());
    g.setFont(pc.getPaintFont());
    // The baseline centres the text vertically: for height 20, ascent 12 and descent 4 it is y +
    // 14.
    g.drawString(String.valueOf(data), x + dx + CHECK + 4, y + (height + fm.getAscent() - fm.getDescent()) / 2);
  }

  private void toggle(Grid grid, int column, int row)
  {
    OiifcCompTreeObject treeObj = OiifcCTUtils.getCTObjectFromHGrid(grid, column, row);
    // Missing rows, disabled rows and rows whose object is not a component are ignored.
    if (treeObj == null || !treeObj.isEnabled() || !(treeObj.getInterfaceObject() instanceof OiifcIDepCompObject))
      return;
    OiifcIDepCompObject comp = (OiifcIDepCompObject) treeObj.getInterfaceObject();
    OiifcIDepEngErrListener errs = (grid.getParent() instanceof OiifcIDepEngErrListener)
      ? (OiifcIDepEngErrListener) grid.getParent() : null;
    // select and deselect report success, and only a success marks the row as chosen by the user.
    boolean done = comp.isSelected() ? comp.deselect(errs) : comp.select(errs);
    if (done)
      treeObj.setUserDetermined(true);
    // The grid is repainted even when nothing changed.
    grid.repaint();
  }

  public void mouseClicked(MouseEvent e, Grid grid, int column, int row)
  {
    toggle(grid, column, row);
  }

  public void keyTyped(KeyEvent e, Grid grid, int column, int row)
  {
    if (e.getKeyChar() == ' ')
      toggle(grid, column, row);
  }
}
