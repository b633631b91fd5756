/*
 * Lists what a grid view needs from its underlying table: listeners, scroll position, swap
 * permission, bounds and enabled state.
 */
package oracle.dss.gridView;

import java.awt.Rectangle;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import oracle.bali.ewt.table.TableResizeListener;

/**
 * The table component under a grid view (the pivot table of a crosstab, the spread table of a
 * table view).
 */
public interface GridViewTable
{
  /**
   * Resize listeners hear when the table's rows or columns change size.
   */
  public void addResizeListener(TableResizeListener l);

  public void removeResizeListener(TableResizeListener l);

  /**
   * These signatures match java.awt.Component, so a Component subclass gets these methods by
   * inheritance.
   */
  public void addMouseListener(MouseListener l);

  public void removeMouseListener(MouseListener l);

  public void addMouseMotionListener(MouseMotionListener l);

  public void removeMouseMotionListener(MouseMotionListener l);

  public void addKeyListener(KeyListener l);

  public void removeKeyListener(KeyListener l);

  /**
   * These give the first row and column scrolled into view, as indexes, and the setters scroll to
   * them.
   */
  public int getFirstRowOnScreen();

  public int getFirstColumnOnScreen();

  public void setFirstRowOnScreen(int row);

  public void setFirstColumnOnScreen(int column);

  /**
   * This flag says whether the table allows swapping.
   */
  public boolean isSwapAllowed();

  public void setSwapAllowed(boolean allowed);

  public Rectangle getBounds();

  public void setEnabled(boolean enabled);
}
