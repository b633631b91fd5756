// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): edits a cell in a text field: double click or typing starts,
// Enter or leaving the field stores the text, Escape cancels.
package oracle.ewt.grid;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.lwAWT.lwText.LWTextField;

public class TextFieldInputHandler extends NullInputHandler
{
  private static final TextFieldInputHandler _sHandler = new TextFieldInputHandler();

  public static CellInputHandler getCellInputHandler()
  {
    return _sHandler;
  }

  public LWTextField getLWTextField()
  {
    if (_field == null)
    {
      _field = new LWTextField();
      _field.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          stopEdit(true);
        }
      });
      _field.addFocusListener(new FocusAdapter()
      {
        public void focusLost(FocusEvent e)
        {
          stopEdit(true);
        }
      });
      _field.addKeyListener(new KeyAdapter()
      {
        public void keyPressed(KeyEvent e)
        {
          if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
            stopEdit(false);
        }
      });
    }
    return _field;
  }

  public void mouseClicked(MouseEvent e, Grid grid, int column, int row)
  {
    if (e.getClickCount() >= 2)
      startEdit(grid, column, row, null);
  }

  public void keyTyped(KeyEvent e, Grid grid, int column, int row)
  {
    char c = e.getKeyChar();
    if (c != KeyEvent.CHAR_UNDEFINED && !Character.isISOControl(c))
      startEdit(grid, column, row, String.valueOf(c));
  }

  /** Puts the field over the cell, unless an editing listener cancels. */
  public boolean startEdit(Grid grid, int column, int row, String initial)
  {
    if (_grid != null || !grid.fireEditEvent(GridEvent.CELL_EDITING, column, row))
      return false;
    _grid = grid;
    _column = column;
    _row = row;
    LWTextField f = getLWTextField();
    Object o = grid.getDataSource().getData(column, row);
    f.setText(initial != null ? initial : (o == null ? "" : o.toString()));
    Rectangle r = grid.getCellBounds(column, row);
    grid.add(f);
    f.setBounds(r);
    f.validate();
    f.requestFocus();
    return true;
  }

  public void stopEdit(boolean commit)
  {
    Grid g = _grid;
    if (g == null)
      return;
    _grid = null;
    g.remove(_field);
    if (commit)
    {
      g.getDataSource().setData(_column, _row, _field.getText());
      g.fireEditEvent(GridEvent.CELL_EDITED, _column, _row);
    }
    g.repaint();
  }

  private LWTextField _field;
  private Grid _grid;
  private int _column, _row;
}
