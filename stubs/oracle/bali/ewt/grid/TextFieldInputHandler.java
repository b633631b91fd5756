// Stand-in for oracle.bali.ewt.grid.TextFieldInputHandler of the Swing toolkit: edits a cell in a
// text field laid over it; Enter commits into the model, Escape cancels.
package oracle.bali.ewt.grid;

import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

import oracle.bali.ewt.table.TableEvent;

public class TextFieldInputHandler extends CellInputHandler
{
  public TextFieldInputHandler()
  {
  }

  public JTextField getTextField() { return _field; }

  public void startEdit(final Grid grid, final int column, final int row, Object data)
  {
    if (_grid != null)
      cancelEdit(_grid, _column, _row);
    _grid = grid;
    _column = column;
    _row = row;
    _field = new JTextField((data == null) ? "" : data.toString());
    _original = _field.getText();
    _field.addKeyListener(new KeyAdapter()
    {
      public void keyPressed(KeyEvent e)
      {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) commitEdit(grid, column, row);
        else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) cancelEdit(grid, column, row);
      }
    });
    Rectangle r = grid.getCellBounds(column, row);
    _field.setBounds(r);
    grid.add(_field);
    _field.requestFocus();
    grid.fireEditEvent(TableEvent.CELL_EDITING, column, row);
  }

  public void cancelEdit(Grid grid, int column, int row)
  {
    _remove();
    grid.repaint();
  }

  /** Writes the text into the model and ends the edit; returns the new value. */
  public Object commitEdit(Grid grid, int column, int row)
  {
    if (_field == null) return null;
    String value = _field.getText();
    _remove();
    grid.getModel().setData(column, row, value);
    grid.fireEditEvent(TableEvent.CELL_EDITED, column, row);
    grid.repaint();
    return value;
  }

  public boolean isEditing(Grid grid, int column, int row)
  {
    return _field != null && _grid == grid && _column == column && _row == row;
  }

  public boolean isDirty(Grid grid, int column, int row)
  {
    return isEditing(grid, column, row) && !_field.getText().equals(_original);
  }

  private void _remove()
  {
    if (_field != null && _field.getParent() != null)
      _field.getParent().remove(_field);
    _field = null;
    _grid = null;
  }

  private JTextField _field;
  private String _original;
  private Grid _grid;
  private int _column;
  private int _row;
}
