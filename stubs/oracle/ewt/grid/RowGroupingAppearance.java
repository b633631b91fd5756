// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): shades alternate groups of rows.
package oracle.ewt.grid;

import java.awt.Color;

import oracle.ewt.graphics.Appearance;

public class RowGroupingAppearance extends ComplexAppearanceManager
{
  public RowGroupingAppearance()
  {
    _shaded.setBackground(new Color(0xee, 0xee, 0xf4));
  }

  public void setRows(int rows)
  {
    _rowsPerGroup = Math.max(1, rows);
  }

  /** Background of the shaded groups. */
  public void setColor(Color c)
  {
    _shaded.setBackground(c);
  }

  public int getRows()
  {
    return _rowsPerGroup;
  }

  public Appearance getCellPaintingAppearance(int column, int row)
  {
    if ((row / _rowsPerGroup) % 2 == 1)
      return _shaded;
    return super.getCellPaintingAppearance(column, row);
  }

  private int _rowsPerGroup = 1;
  private Appearance _shaded = new Appearance();
}
