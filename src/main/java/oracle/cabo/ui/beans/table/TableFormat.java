/*
 * Turns a bit mask into four table drawing settings that selectValue hands back by key: grid
 * display, data format, banding and cell wrap. The constructor decodes the mask once and the
 * fields are never reassigned. Because of that, the static factories can build each common format
 * lazily and return the same instance on every call. getItem and getLength make one instance look
 * like an endless list of itself, so it can stand in for a list of per-index formats.
 */
package oracle.cabo.ui.beans.table;

import oracle.cabo.share.data.DataObject;
import oracle.cabo.share.data.DataSet;
import oracle.cabo.ui.UIConstants;

public class TableFormat implements DataSet, UIConstants
{
  /**
   * The zero masks (SHOW_GRID, TEXT_FORMAT, NO_BANDING, DEFAULT_WRAP) add no bits. The field
   * initializers already hold the defaults they name.
   */
  public static final int SHOW_GRID_MASK         = 0x0000;
  public static final int HIDE_GRID_MASK         = 0x0001;
  public static final int TEXT_FORMAT_MASK       = 0x0000;
  public static final int NUMBER_FORMAT_MASK     = 0x0002;
  public static final int ICON_BUTTON_FORMAT_MASK = 0x0004;
  public static final int ROW_BANDING_MASK        = 0x0008;
  public static final int COLUMN_BANDING_MASK     = 0x0010;
  public static final int NO_BANDING_MASK         = 0x0000;
  public static final int NO_WRAP_MASK            = 0x0020;
  public static final int DEFAULT_WRAP_MASK       = 0x0000;


  /**
   * Exclusive choices are settled by the order of the tests. For mask 0x0006 (number plus icon
   * button) the data type becomes "numberFormat". For 0x0018 (row plus column banding) the banding
   * becomes "rowBanding". Bits outside the defined masks are ignored.
   */
  public TableFormat(int mask)
  {
    if ((mask & HIDE_GRID_MASK) != 0)
      _displayGrid = Boolean.FALSE;

    if ((mask & NUMBER_FORMAT_MASK) != 0)
      _dataType = "numberFormat";
    else if ((mask & ICON_BUTTON_FORMAT_MASK) != 0)
      _dataType = "iconButtonFormat";

    if ((mask & ROW_BANDING_MASK) != 0)
      _banding = "rowBanding";
    else if ((mask & COLUMN_BANDING_MASK) != 0)
      _banding = "columnBanding";

    // The wrap bit sets the Boolean that selectValue returns under "cellNoWrapFormat", so TRUE
    // means no wrapping. Without the bit the value stays null.
    if ((mask & NO_WRAP_MASK) != 0)
      _cellWrap = Boolean.TRUE;
  }

  /**
   * The format is created on the first call and the same instance is returned afterwards.
   */
  public static TableFormat getColumnBandingFormat()
  {
    if (_sColumnBandingFormat == null)
      _sColumnBandingFormat = new TableFormat(COLUMN_BANDING_MASK);
    return _sColumnBandingFormat;
  }

  /**
   * Mask 0 yields all the defaults. This method, getNoBandingFormat, getShowGridFormat and
   * getTextFormat therefore all share the one _sDefaultFormat instance.
   */
  public static TableFormat getDefaultWrapFormat()
  {
    if (_sDefaultFormat == null)
      _sDefaultFormat = new TableFormat(0);
    return _sDefaultFormat;
  }

  /**
   * The index is ignored and every item is this format. Together with a length of
   * Integer.MAX_VALUE, any index a caller asks for gets the same settings.
   */
  public DataObject getItem(int i)
  {
    return this;
  }

  public int getLength()
  {
    return Integer.MAX_VALUE;
  }

  public static TableFormat getHideGridFormat()
  {
    if (_sHideGridFormat == null)
      _sHideGridFormat = new TableFormat(HIDE_GRID_MASK);
    return _sHideGridFormat;
  }

  public static TableFormat getIconButtonFormat()
  {
    if (_sIconFormat == null)
      _sIconFormat = new TableFormat(ICON_BUTTON_FORMAT_MASK);
    return _sIconFormat;
  }
  public static TableFormat getNoBandingFormat()
  {
    if (_sDefaultFormat == null)
      _sDefaultFormat = new TableFormat(0);
    return _sDefaultFormat;
  }

  public static TableFormat getNoWrapFormat()
  {
    if (_sNoWrapFormat == null)
      _sNoWrapFormat = new TableFormat(NO_WRAP_MASK);
    return _sNoWrapFormat;
  }

  public static TableFormat getNumberFormat()
  {
    if (_sNumberFormat == null)
      _sNumberFormat = new TableFormat(NUMBER_FORMAT_MASK);
    return _sNumberFormat;
  }

  public static TableFormat getRowBandingFormat()
  {
    if (_sRowBandingFormat == null)
      _sRowBandingFormat = new TableFormat(ROW_BANDING_MASK);
    return _sRowBandingFormat;
  }

  public static TableFormat getShowGridFormat()
  {
    if (_sDefaultFormat == null)
      _sDefaultFormat = new TableFormat(0);
    return _sDefaultFormat;
  }

  public static TableFormat getTextFormat()
  {
    if (_sDefaultFormat == null)
      _sDefaultFormat = new TableFormat(0);
    return _sDefaultFormat;
  }

  /**
   * There are no child sets; all data comes through selectValue.
   */
  public DataSet selectChildren(Object name)
  {
    return null;
  }

  /**
   * Any key other than these four returns null. "cellNoWrapFormat" also returns null when the wrap
   * bit was not set.
   */
  public Object selectValue(Object name)
  {
    if ("columnDataFormat".equals(name))
    {
      return _dataType;
    }
    else if ("displayGrid".equals(name))
    {
      return _displayGrid;
    }
    else if ("tableBanding".equals(name))
    {
      return _banding;
    }
    else if ("cellNoWrapFormat".equals(name))
    {
      return _cellWrap;
    }
    else
    {
      return null;
    }
  }

  /**
   * Defaults for mask 0: grid shown, text data, no banding, wrap left unset.
   */
  private Boolean _displayGrid = Boolean.TRUE;
  private String  _dataType = "textFormat";
  private String  _banding  = "noBanding";
  private Boolean _cellWrap = null;

  /**
   * Lazily built shared instances, one per factory mask. _sDefaultFormat serves four factories.
   */
  private static TableFormat _sDefaultFormat;
  private static TableFormat _sHideGridFormat;
  private static TableFormat _sNumberFormat;
  private static TableFormat _sIconFormat;
  private static TableFormat _sRowBandingFormat;
  private static TableFormat _sColumnBandingFormat;
  private static TableFormat _sNoWrapFormat;
}
