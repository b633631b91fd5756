// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): appearance of grid cells: the default, overridden per column,
// then per row.
package oracle.ewt.grid;

import java.util.HashMap;

import oracle.ewt.graphics.Appearance;

public class ComplexAppearanceManager
{
  public Appearance getAppearance()
  {
    return _default;
  }

  public void setAppearance(Appearance a)
  {
    _default = (a != null) ? a : new Appearance();
  }

  public Appearance getColumnAppearance(int column)
  {
    Appearance a = (Appearance)_columns.get(Integer.valueOf(column));
    return (a != null) ? a : _default.copy();
  }

  public void setColumnAppearance(int column, Appearance a)
  {
    _columns.put(Integer.valueOf(column), a);
  }

  public Appearance getRowAppearance(int row)
  {
    Appearance a = (Appearance)_rows.get(Integer.valueOf(row));
    return (a != null) ? a : _default.copy();
  }

  public void setRowAppearance(int row, Appearance a)
  {
    _rows.put(Integer.valueOf(row), a);
  }

  /** The row's appearance if set, else the column's, else the default. */
  public Appearance getCellPaintingAppearance(int column, int row)
  {
    Appearance a = (Appearance)_rows.get(Integer.valueOf(row));
    if (a == null)
      a = (Appearance)_columns.get(Integer.valueOf(column));
    return (a != null) ? a : _default;
  }

  private Appearance _default = new Appearance();
  private HashMap _columns = new HashMap(), _rows = new HashMap();
}
