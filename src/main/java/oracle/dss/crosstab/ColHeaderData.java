/*
 * Builds the column-header model of a crosstab from column edge 0 of its data access. The column
 * count is the extent of edge 0. The row count is the greatest layer depth across those columns,
 * and is at least one.
 */
package oracle.dss.crosstab;

import oracle.bali.ewt.grid.bigCell.BigCellTwoDModel;
import oracle.dss.util.EdgeOutOfRangeException;

public class ColHeaderData extends HeaderData {

  protected int m_colCount;
  ColHeaderData(Crosstab aGrid) {
    super(aGrid);

    try {
      // If the lookup fails, the error is reported and m_colCount keeps its default of 0, so no
      // columns are added below.
      this.m_colCount = super.dataAccess.getEdgeExtent(0);
    }
    catch(EdgeOutOfRangeException edOorE) {
      aGrid.getErrorHandler().error(edOorE, getClass().getName(), "ColHeaderData");
    }

    addColumns(0, getColumnCount());

    try {
      int maxLayerDepth = getMaximumDepth(0, getColumnCount());
      // A header with no nested layers still gets one row; for example, a depth of 0 becomes 1.
      maxLayerDepth = (maxLayerDepth == 0) ? 1 : maxLayerDepth;
      addRows(0, maxLayerDepth);
    }
    catch (EdgeOutOfRangeException edOorE) {
      aGrid.getErrorHandler().error(edOorE, getClass().getName(), "ColHeaderData");
    }

  }
  public int getColumnCount() {
    return m_colCount;
  }
  public int getRowCount() {
    return super.getRowCount();
  }
  protected boolean isRowHeader() {
    return false;
  }
}
