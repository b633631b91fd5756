// Stand-in for oracle.bali.ewt.pivot.AbstractPivotHeaderCell of the Swing toolkit: a big cell of a
// pivot header, indented by its depth in the member tree.
package oracle.bali.ewt.pivot;

import oracle.bali.ewt.grid.bigCell.AbstractBigCell;

public abstract class AbstractPivotHeaderCell extends AbstractBigCell
{
  public AbstractPivotHeaderCell() {}

  /** Indent level of the cell; 0 by default. */
  public int getIndent() { return 0; }

  public String toString()
  {
    Object o = getData();
    return (o == null) ? "" : o.toString();
  }

  public abstract Object getData();
}
