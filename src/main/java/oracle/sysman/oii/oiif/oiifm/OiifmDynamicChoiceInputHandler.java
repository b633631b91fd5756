/*
 * Choice editor that tells its listeners to refill its items whenever an edit control is requested
 * or a cell is clicked, before the inherited handler acts. Listeners are kept in registration
 * order, and each one is called every time.
 */
package oracle.sysman.oii.oiif.oiifm;

import java.awt.event.MouseEvent;
import java.util.Vector;

import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;

/**
 * Choice cell editor whose items depend on the row: the select listeners
 * set them each time a cell starts being edited.
 */
public class OiifmDynamicChoiceInputHandler extends ChoiceInputHandler
{
  private Vector m_listeners = new Vector();

  public void addSelectListener(OiifmChoiceSelectListener l)
  {
    m_listeners.addElement(l);
  }

  public void removeSelectListener(OiifmChoiceSelectListener l)
  {
    m_listeners.removeElement(l);
  }

  private void fireSelectionGained(int row, int column)
  {
    for (int i = 0; i < m_listeners.size(); i++)
      ((OiifmChoiceSelectListener) m_listeners.elementAt(i)).selectionGained(this, row, column);
  }

  public Object getEditControl(Grid grid, int row, int column)
  {
    // Fired before the control is built, so the control shows this row's items rather than the
    // previous row's.
    fireSelectionGained(row, column);
    return super.getEditControl(grid, row, column);
  }

  public void mouseClicked(MouseEvent e, Grid grid, int column, int row)
  {
    // Clicks fire as well, so listeners run again before every inherited click handling.
    fireSelectionGained(row, column);
    super.mouseClicked(e, grid, column, row);
  }
}
