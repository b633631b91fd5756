/*
 * Text painter for header labels that keeps the header it was made for.
 */
package oracle.dss.crosstab;

import oracle.bali.ewt.painter.PaintContext;
import oracle.dss.gridView.GridViewWrappingTextPainter;

/**
 * Paints the member labels of a crosstab header. The cell in the paint data is a
 * CrosstabHeaderCell, whose label carries its indent.
 */
class HeaderPainter extends GridViewWrappingTextPainter
{
  protected CrosstabPivotHeader header;

  public HeaderPainter(CrosstabPivotHeader header)
  {
    super();
    this.header = header;
  }

  protected String getStringData(PaintContext context)
  {
    Object cell = context.getPaintData(getDataKey());
    // A header cell gives the string of its data; any other object gives its own toString, and
    // null data or no cell gives null.
    if (cell instanceof CrosstabHeaderCell)
    {
      Object data = ((CrosstabHeaderCell)cell).getData();
      return data != null ? data.toString() : null;
    }
    return cell != null ? cell.toString() : null;
  }
}
