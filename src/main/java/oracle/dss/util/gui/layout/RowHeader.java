/*
 * Fixes orientation 1 so the row layers stack in one column, and reports each settled selection to
 * the owning Crosstab when there is one.
 */
package oracle.dss.util.gui.layout;

/**
 * The row area of the layout Crosstab: the row layers in a column.
 */
public class RowHeader extends LayoutComponent
{
  public RowHeader(Crosstab crosstab, int edge)
  {
    super(crosstab, edge, 1);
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
      m_crosstab.rowSelectionChanged();
  }
}
