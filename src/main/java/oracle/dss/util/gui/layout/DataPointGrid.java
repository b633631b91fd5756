/*
 * Starts at orientation 0 on its edge and reports each settled selection to the owning Crosstab's
 * grid handler.
 */
package oracle.dss.util.gui.layout;

/**
 * The measure area of the layout Crosstab; its orientation follows the edge
 * the measures are on.
 */
public class DataPointGrid extends LayoutComponent
{
  public DataPointGrid(Crosstab crosstab, int edge)
  {
    super(crosstab, edge, 0);
  }

  protected void selectionChanged()
  {
    if (m_crosstab != null)
      m_crosstab.gridSelectionChanged();
  }
}
