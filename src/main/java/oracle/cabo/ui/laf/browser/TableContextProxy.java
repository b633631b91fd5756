package oracle.cabo.ui.laf.browser;

import oracle.cabo.share.data.DataObject;
import oracle.cabo.share.data.FlattenedDataSet;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RenderingContextProxy;

/**
 * A Context supplied by table layout for table rendering
 * to provide data and names for child nodes.
 */
class TableContextProxy extends RenderingContextProxy
{
  public DataObject getCurrentDataObject()
  {
    return _data;
  }

  public int getCurrentRow()
  {
    return _currRow;
  }

  public RenderingContext getRenderingContext()
  {
    return _context;
  }

  public boolean hasTransformedNames()
  {
    return _namesTransformed;
  }

  /**
   * Return true if the current row number should be rendered as part of
   * the name.
   */
  public boolean isRowNumberRendered()
  {
    return _renderingRowNumber;
  }

  public void setCurrentDataObject(
    DataObject data)
  {
    _data = data;
  }

  public void setCurrentRow(
    int row)
  {
    _currRow = row;
  }

  public void setRowNumberRendered(
    boolean rendered)
  {
    _renderingRowNumber = rendered;
  }

  /**
   * Outside a row (_currRow below 0) names pass through unchanged; otherwise the table name is
   * prefixed, with the row number included unless it was turned off.
   */
  public String transformName(
    String name)
  {
    if (_currRow < 0)
      return name;

    // Once set, this flag is never cleared by this class, even after the row is reset to -1.
    _namesTransformed = true;

    if (!isRowNumberRendered())
      return FlattenedDataSet.getFlattenedName(_tableName, name);

    return FlattenedDataSet.getFlattenedName(_tableName, _currRow, name);
  }

  TableContextProxy(
    RenderingContext context,
    String           tableName)
  {
    _context = context;
    _tableName = tableName;
  }

  private RenderingContext _context;
  private DataObject _data;
  /**
   * -1 means no current row; row numbers are rendered in names by default.
   */
  private int _currRow = -1;
  private String _tableName;
  private boolean _renderingRowNumber = true;
  private boolean _namesTransformed = false;
}
