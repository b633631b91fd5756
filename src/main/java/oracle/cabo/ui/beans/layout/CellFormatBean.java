package oracle.cabo.ui.beans.layout;

import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;

//----------------------------------------  CellFormatBean  ----------------------------------------------
public class CellFormatBean extends MarlinBean
{
  //-------------------------------------------  CellFormatBean()  ----------------------------------------
  /**
   * Constructor for component that specifies formatting attributes for a cell in a table where each
   * cell is a row, column intersection.
   */
  public CellFormatBean ()
  {
    // "cellFormat" is the core name used by every public constructor.
    super("cellFormat");
  }

  //-------------------------------------------  CellFormatBean()  ----------------------------------------
  /**
   * Constructor for component that specifies formatting attributes for a cell in a table where each
   * cell is a row, column intersection.
   */
  public CellFormatBean (int columnSpan, int rowSpan)
  {
    // Java requires this() first. The spans are then boxed into Integer attributes, so (2, 1)
    // makes a cell two columns wide and one row tall.
    this();

    setColumnSpan(columnSpan);
    setRowSpan(rowSpan);
  }


  //-------------------------------------------  CellFormatBean()  ----------------------------------------
  /**
   * Constructor for component that specifies formatting attributes for a cell in a table where each
   * cell is a row, column intersection.
   */
  public CellFormatBean (String hAlign, String vAlign)
  {
    this();

    // Both alignment strings are stored as given, with no check against a set of allowed values.
    setHAlign(hAlign);
    setVAlign(vAlign);
  }

  //-------------------------------------------  CellFormatBean()  ----------------------------------------
  /**
   * Constructor for component that specifies formatting attributes for a cell in a table where each
   * cell is a row, column intersection.
   */
  public CellFormatBean (int columnSpan, int rowSpan, String hAlign, String vAlign)
  {
    // Each setter writes a different key, so the order of these four calls does not change the
    // result.
    this();

    setColumnSpan(columnSpan);
    setRowSpan(rowSpan);
    setHAlign(hAlign);
    setVAlign(vAlign);
  }

  //-----------------------------------  CellFormatBean()  ----------------------------------------------
  protected CellFormatBean (boolean dummy, String coreName)
  {
    // coreName replaces "cellFormat" for subclasses.
    super(coreName);
  }

  //---------------------------------------  getColumnSpan()  -------------------------------------------
  /**
   * Get the width of the cell measured in columns.
   */
  static public int getColumnSpan (MutableUINode node)
  {
    // The value must be an Integer or null, or the cast throws ClassCastException; resolveInteger
    // supplies the int returned.
    return BaseWebBean.resolveInteger((Integer) node.getAttributeValue("columnSpan"));
  }

  //----------------------------------------  getColumnSpan()  ------------------------------------------
  /**
   * Get the width of the cell measured in columns.
   */
  final public int getColumnSpan ()
  {
    return getColumnSpan(this);
  }

  //-----------------------------------------  getHAlign()  ---------------------------------------------
  /**
   * Get the alignment of the layout cell's contents along an imaginary vertical axis. This value will
   * override an alignment value set for the whole layout.
   */
  static public String getHAlign (MutableUINode node)
  {
    return (String) node.getAttributeValue("hAlign");
  }

  //-----------------------------------------  getHAlign()  ---------------------------------------------
  /**
   * Get the alignment of the layout cell's contents along an imaginary vertical axis. This value will
   * override an alignment value set for the whole layout.
   */
  final public String getHAlign ()
  {
    return getHAlign(this);
  }

  //----------------------------------------  getHeight()  ----------------------------------------------
  /**
   * Get the height of the layout cell. Whether specified as pixels or a percentage, this is where the
   * height value is kept.
   */
  static public String getHeight (MutableUINode node)
  {
    // Height is kept as a String so both forms fit, for example "120" for pixels or "50%".
    return (String) node.getAttributeValue("height");
  }

  //---------------------------------------  getHeight()  -----------------------------------------------
  /**
   * Get the height of the layout cell. Whether specified as pixels or a percentage, this is where the
   * height value is kept.
   */
  final public String getHeight ()
  {
    return getHeight(this);
  }

  //----------------------------------------  getRowSpan()  ---------------------------------------------
  /**
   * Get the height of the cell measured in rows.
   */
  static public int getRowSpan (MutableUINode node)
  {
    // "rowSpan" uses the same Integer cast and resolveInteger path as "columnSpan".
    return BaseWebBean.resolveInteger((Integer) node.getAttributeValue("rowSpan"));
  }

  //---------------------------------------  getRowSpan()  ----------------------------------------------
  /**
   * Get the height of the cell measured in rows.
   */
  final public int getRowSpan ()
  {
    return getRowSpan(this);
  }

  //---------------------------------------  getVAlign()  ----------------------------------------------
  /**
   * Get the alignment of the layout cell's contents along an imaginary horizontal axis. This value will
   * override an alignment value set for the whole layout.
   */
  static public String getVAlign (MutableUINode node)
  {
    // The value is a plain String, and this class does not check it.
    return (String) node.getAttributeValue("vAlign");
  }

  //----------------------------------------  getVAlign()  ---------------------------------------------
  /**
   * Get the alignment of the layout cell's contents along an imaginary horizontal axis. This value will
   * override an alignment value set for the whole layout.
   */
  final public String getVAlign ()
  {
    return getVAlign(this);
  }

  //---------------------------------------  getWidth()  -----------------------------------------------
  /**
   * Get the width of a layout cell. This value can be specified as pixels or percentage.
   */
  static public String getWidth (MutableUINode node)
  {
    // Width is not parsed here; for example, "200" and "25%" are both stored as text.
    return (String) node.getAttributeValue("width");
  }

  //--------------------------------------  getWidth()  ------------------------------------------------
  /**
   * Get the width of a layout cell. This value can be specified as pixels or percentage.
   */
  final public String getWidth ()
  {
    return getWidth(this);
  }

  //----------------------------------  isWrappingDisabled()  -------------------------------------------
  /**
   * Get whether or not word wrapping on the elements in this cell will be disabled.
   */
  static public boolean isWrappingDisabled (MutableUINode node)
  {
    // setWrappingDisabled stores a Boolean; any other type under this key fails the cast.
    return BaseWebBean.resolveBoolean((Boolean) node.getAttributeValue("wrappingDisabled"));
  }

  //----------------------------------  isWrappingDisabled()  -------------------------------------------
  /**
   * Get whether or not word wrapping on the elements in this cell will be disabled.
   */
  final public boolean isWrappingDisabled ()
  {
    return isWrappingDisabled(this);
  }

  //------------------------------------------  setColumnSpan()  ------------------------------------------
  /**
   * Set the width of the cell measured in columns.
   */
  static public void setColumnSpan (MutableUINode node, int columnSpan)
  {
    // No range check is made; a zero or negative span is passed on as given.
    node.setAttributeValue("columnSpan", IntegerUtils.getInteger(columnSpan));
  }

  //----------------------------------------  setColumnSpan()  ------------------------------------------
  /**
   * Set the width of the cell measured in columns.
   */
  final public void setColumnSpan (int columnSpan)
  {
    setColumnSpan(this, columnSpan);
  }

  //---------------------------------------  setHAlign()  ----------------------------------------------
  /**
   * Sets the alignment of the layout cell's contents along an imaginary vertical axis. This value will
   * override an alignment value set for the whole layout.
   */
  static public void setHAlign (MutableUINode node, String hAlign)
  {
    node.setAttributeValue("hAlign", hAlign);
  }

  //---------------------------------------  setHAlign()  ----------------------------------------------
  /**
   * Sets the alignment of the layout cell's contents along an imaginary vertical axis. This value will
   * override an alignment value set for the whole layout.
   */
  final public void setHAlign (String hAlign)
  {
    setHAlign(this, hAlign);
  }

  //---------------------------------------  setHeight()  ---------------------------------------------
  /**
   * Set the height of the layout cell. Whether specified as pixels or a percentage, this is where the
   * height value is kept.
   */
  static public void setHeight (MutableUINode node, String height)
  {
    // The height string is stored unchanged; no unit is added.
    node.setAttributeValue("height", height);
  }

  //---------------------------------------  setHeight()  ---------------------------------------------
  /**
   * Set the height of the layout cell. Whether specified as pixels or a percentage, this is where the
   * height value is kept.
   */
  final public void setHeight (String height)
  {
    setHeight(this, height);
  }

  //---------------------------------------  setRowSpan()  --------------------------------------------
  /**
   * Set the height of the cell measured in rows.
   */
  static public void setRowSpan (MutableUINode node, int rowSpan)
  {
    // Boxed so that getRowSpan can cast the value back to Integer.
    node.setAttributeValue("rowSpan", IntegerUtils.getInteger(rowSpan));
  }

  //----------------------------------------  setRowSpan()  -------------------------------------------
  /**
   * Set the height of the cell measured in rows.
   */
  final public void setRowSpan (int rowSpan)
  {
    setRowSpan(this, rowSpan);
  }

  //----------------------------------------  setVAlign()  ---------------------------------------------
  /**
   * Set the alignment of the layout cell's contents along an imaginary horizontal axis. This value will
   * override an alignment value set for the whole layout.
   */
  static public void setVAlign (MutableUINode node, String vAlign)
  {
    node.setAttributeValue("vAlign", vAlign);
  }

  //--------------------------------------  setVAlign()  -----------------------------------------------
  /**
   * Set the alignment of the layout cell's contents along an imaginary horizontal axis. This value will
   * override an alignment value set for the whole layout.
   */
  final public void setVAlign (String vAlign)
  {
    setVAlign(this, vAlign);
  }

  //------------------------------------------  setWidth()  ---------------------------------------------
  /**
   * Sets the width of a layout cell. This value can be specified as pixels or percentage.
   */
  static public void setWidth (MutableUINode node, String width)
  {
    node.setAttributeValue("width", width);
  }

  //-----------------------------------------  setWidth()  ---------------------------------------------
  /**
   * Sets the width of a layout cell. This value can be specified as pixels or percentage.
   */
  final public void setWidth (String width)
  {
    setWidth(this, width);
  }

  //----------------------------------------  setWrappingDisabled()  -----------------------------------
  /**
   * Set whether or not word wrapping on the elements in this cell will be disabled.
   */
  static public void setWrappingDisabled (MutableUINode node, boolean wrappingDisabled)
  {
    // Boxed via BooleanUtils.getBoolean to match the Boolean cast in isWrappingDisabled.
    node.setAttributeValue("wrappingDisabled", BooleanUtils.getBoolean(wrappingDisabled));
  }

  //----------------------------------------  setWrappingDisabled()  -----------------------------------
  /**
   * Set whether or not word wrapping on the elements in this cell will be disabled.
   */
  final public void setWrappingDisabled (boolean wrappingDisabled)
  {
    setWrappingDisabled(this, wrappingDisabled);
  }
}
