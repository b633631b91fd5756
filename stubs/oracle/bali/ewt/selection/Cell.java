// Stand-in for oracle.bali.ewt.selection.Cell of the Swing toolkit: a column/row address.
package oracle.bali.ewt.selection;

public class Cell implements java.io.Serializable
{
  public Cell(int column, int row)
  {
    this.column = column;
    this.row = row;
  }

  public boolean equals(Object o)
  {
    return (o instanceof Cell) && ((Cell)o).column == column && ((Cell)o).row == row;
  }

  public int hashCode() { return column * 31 + row; }

  public String toString() { return "Cell[" + column + "," + row + "]"; }

  public int column;
  public int row;
}
