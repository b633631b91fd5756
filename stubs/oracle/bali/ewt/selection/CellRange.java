// Stand-in for oracle.bali.ewt.selection.CellRange of the Swing toolkit: the block of cells between
// two corner Cells (inclusive).
package oracle.bali.ewt.selection;

public class CellRange implements java.io.Serializable
{
  public CellRange(Cell lower, Cell upper)
  {
    _lower = new Cell(Math.min(lower.column, upper.column), Math.min(lower.row, upper.row));
    _upper = new Cell(Math.max(lower.column, upper.column), Math.max(lower.row, upper.row));
  }

  public Cell getLowerLimit() { return _lower; }

  public Cell getUpperLimit() { return _upper; }

  public boolean contains(int column, int row)
  {
    return column >= _lower.column && column <= _upper.column && row >= _lower.row && row <= _upper.row;
  }

  public boolean equals(Object o)
  {
    return (o instanceof CellRange) && ((CellRange)o)._lower.equals(_lower) && ((CellRange)o)._upper.equals(_upper);
  }

  public int hashCode() { return _lower.hashCode() ^ _upper.hashCode(); }

  private final Cell _lower;
  private final Cell _upper;
}
