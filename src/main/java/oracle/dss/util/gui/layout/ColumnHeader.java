/*
 * Fixes orientation 0 so its layers form a single row, and passes each settled selection to the
 * owning Crosstab when there is one.
 */
package oracle.dss.util.gui.layout;

/**
 * The column area of the layout Crosstab: the column layers in a row.
 */
public class ColumnHeader extends LayoutComponent
{
  public ColumnHeader(Crosstab crosstab, int edge)
  {
    super(crosstab, edge, 0);
  }

  /** The areas have no row header of their own, so the grid needs no offset. */
  public int getRowHeaderWidth()
  {
    return 0;
  }

  /**
   * As a JTable itself, this component serves as its own grid.
   */
  public javax.swing.JTable getGrid()
  {
    return this;
  }

  protected void selectionChanged()
  {
    if (m_crosstab != null)
      m_crosstab.columnSelectionChanged();
  }
}
