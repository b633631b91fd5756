// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): edits a cell by choosing one of a list of items.
package oracle.ewt.grid;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;

import oracle.ewt.lwAWT.LWChoice;

public class ChoiceInputHandler extends NullInputHandler
{
  public ChoiceInputHandler()
  {
  }

  public ChoiceInputHandler(String[] items)
  {
    setItems(items);
  }

  public void setItems(String[] items)
  {
    _items = items;
  }

  public String[] getItems()
  {
    return _items;
  }

  /** The choice editing this cell, filled with the items and the cell's value selected. */
  public Object getEditControl(final Grid grid, final int row, final int column)
  {
    final LWChoice c = new LWChoice();
    _control = c;
    for (int i = 0; _items != null && i < _items.length; i++)
      c.addItem(_items[i]);
    Object v = grid.getDataSource().getData(column, row);
    if (v != null)
      c.select(v.toString());
    c.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        grid.getDataSource().setData(column, row, c.getSelectedItem());
        grid.fireEditEvent(GridEvent.CELL_EDITED, column, row);
      }
    });
    return c;
  }

  /** Stores the choice's item shown for the cell (after getEditControl) into the data. */
  public void commitEdit(Grid grid, int column, int row)
  {
    if (_control != null)
    {
      grid.getDataSource().setData(column, row, _control.getSelectedItem());
      grid.fireEditEvent(GridEvent.CELL_EDITED, column, row);
    }
  }

  public void mouseClicked(MouseEvent e, Grid grid, int column, int row)
  {
    if (_items == null || _items.length == 0 || !grid.fireEditEvent(GridEvent.CELL_EDITING, column, row))
      return;
    Object v = grid.getDataSource().getData(column, row);
    int i = java.util.Arrays.asList(_items).indexOf(v == null ? null : v.toString());
    grid.getDataSource().setData(column, row, _items[(i + 1) % _items.length]);
    grid.fireEditEvent(GridEvent.CELL_EDITED, column, row);
  }

  private String[] _items;
  private LWChoice _control;
}
