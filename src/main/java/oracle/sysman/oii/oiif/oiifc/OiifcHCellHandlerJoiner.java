/*
 * Splits one grid cell into two side-by-side parts and sends painting and mouse input to each
 * part's own painter and handler. The split point is the first painter's preferred width, capped
 * at the cell width. It is computed the same way for painting and for hit testing, so a click
 * lands on the part drawn there. Keys always go to the first handler, and subclasses override
 * displayEnabled to hide the second part per row.
 */
package oracle.sysman.oii.oiif.oiifc;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

/**
 * A cell made of two parts side by side, each with its painter and input
 * handler: the first takes its preferred width, the second the rest. The
 * second part is shown enabled only when displayEnabled says so.
 */
public class OiifcHCellHandlerJoiner extends AbstractPainter implements CellInputHandler
{
  /**
   * The first painter and handler are always used; the second painter and second handler may each
   * be null.
   */
  protected Painter m_firstPainter;
  protected CellInputHandler m_firstHandler;
  protected Painter m_secondPainter;
  protected CellInputHandler m_secondHandler;

  public OiifcHCellHandlerJoiner(Painter firstPainter, CellInputHandler firstHandler,
                                 Painter secondPainter, CellInputHandler secondHandler)
  {
    m_firstPainter = firstPainter;
    m_firstHandler = firstHandler;
    m_secondPainter = secondPainter;
    m_secondHandler = secondHandler;
  }

  // whether the second part is enabled for this data
  protected boolean displayEnabled(Object data, boolean isEnabled)
  {
    // The base rule ignores the data and returns the flag unchanged.
    return isEnabled;
  }

  protected boolean displayEnabled(Grid grid, int row, int column, boolean isEnabled)
  {
    // Looks up the row's tree object, possibly null, and applies the data rule to it.
    return displayEnabled(OiifcCTUtils.getCTObjectFromHGrid(grid, column, row), isEnabled);
  }

  // the component editing the second part, or null
  public Component getEditControl(Grid grid, int row, int column)
  {
    return null;
  }

  public Dimension getPreferredSize(PaintContext pc)
  {
    Dimension a = m_firstPainter.getPreferredSize(pc);
    // A missing second painter adds nothing. Widths add up and the taller height wins: 30x16 and
    // 12x18 give 42x18.
    Dimension b = (m_secondPainter == null) ? new Dimension(0, 0) : m_secondPainter.getPreferredSize(pc);
    return new Dimension(a.width + b.width, Math.max(a.height, b.height));
  }

  private int firstWidth(PaintContext pc, int width)
  {
    // Capped so the first part never spills past a narrow cell: a preferred width of 30 in a
    // 20-wide cell gives 20, leaving nothing for the second part.
    return Math.min(width, m_firstPainter.getPreferredSize(pc).width);
  }

  public void paint(PaintContext pc, Graphics g, int x, int y, int width, int height)
  {
    int w1 = firstWidth(pc, width);
    m_firstPainter.paint(pc, g, x, y, w1, height);
    // Painting always passes true, so only the data rule can hide the second part; a hidden part
    // leaves its area unpainted.
    if (m_secondPainter != null && displayEnabled(pc.getPaintData(PaintContext.LABEL_KEY), true))
      m_secondPainter.paint(pc, g, x + w1, y, width - w1, height);
  }

  private boolean inSecond(MouseEvent e, Grid grid, int column, int row)
  {
    // With no second handler, all mouse input goes to the first.
    if (m_secondHandler == null)
      return false;
    // Compares the pointer's offset from the cell's left edge with the same split that paint uses:
    // for a cell at x 100 with a split of 30, a press at 135 goes to the second handler and one at
    // 129 to the first.
    return e.getX() - grid.getCellBounds(column, row).x >= firstWidth(grid.getCellPaintContext(column, row), grid.getColumnWidth(column));
  }

  /**
   * Press, release and click are each routed on their own, so a press and a release on different
   * sides reach different handlers.
   */
  public void mousePressed(MouseEvent e, Grid grid, int column, int row)
  {
    (inSecond(e, grid, column, row) ? m_secondHandler : m_firstHandler).mousePressed(e, grid, column, row);
  }

  public void mouseReleased(MouseEvent e, Grid grid, int column, int row)
  {
    (inSecond(e, grid, column, row) ? m_secondHandler : m_firstHandler).mouseReleased(e, grid, column, row);
  }

  public void mouseClicked(MouseEvent e, Grid grid, int column, int row)
  {
    (inSecond(e, grid, column, row) ? m_secondHandler : m_firstHandler).mouseClicked(e, grid, column, row);
  }

  public void keyPressed(KeyEvent e, Grid grid, int column, int row)
  {
    // Keyboard input never reaches the second handler.
    m_firstHandler.keyPressed(e, grid, column, row);
  }

  public void keyTyped(KeyEvent e, Grid grid, int column, int row)
  {
    m_firstHandler.keyTyped(e, grid, column, row);
  }
}
