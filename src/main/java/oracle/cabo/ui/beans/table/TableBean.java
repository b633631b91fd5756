/*
 * Wraps a generic UI node under the fixed name "table" and gives typed access to its settings.
 * Each property has an instance accessor that works on this bean and a static twin that reads or
 * writes the same key on any MutableUINode, so code holding a plain node can use the same keys.
 * The footer, the two header stamps, the filter and the selection are kept as named children
 * through getNamedChild and setNamedChild. Everything else, including the table data and the
 * format lists, is kept as an attribute value. Integers and booleans are boxed on set and turned
 * back into primitives by BaseWebBean's resolve helpers on get.
 */
package oracle.cabo.ui.beans.table;

import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.data.DataObject;
import oracle.cabo.share.data.DataObjectList;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;

public class TableBean extends MarlinBean
{
  /**
   * Every public constructor delegates here first, so the node is built under the "table" name
   * before any property is stored.
   */
  public TableBean()
  {
    super("table");
  }

  public TableBean(String name,
                   DataObjectList tableData)
  {
    // Builds the node under "table", then stores the name and the row list as plain attributes.
    this();

    setName(name);
    setTableData(tableData);
  }

  /**
   * Stores the name and the three data lists as attributes but the two stamps as named children.
   * getRowHeaderStamp and getColumnHeaderStamp therefore read them back through getNamedChild, not
   * getAttributeValue.
   */
  public TableBean(String name,
                   DataObjectList tableData,
                   UINode rowHeaderStamp,
                   DataObjectList rowHeaderData,
                   UINode columnHeaderStamp,
                   DataObjectList columnHeaderData)
  {
    this();

    setName(name);
    setTableData(tableData);
    setRowHeaderStamp(rowHeaderStamp);
    setRowHeaderData(rowHeaderData);
    setColumnHeaderStamp(columnHeaderStamp);
    setColumnHeaderData(columnHeaderData);
  }

  /**
   * Lets a subclass build the node under its own name instead of "table". None of the setters that
   * the public constructors call are run here.
   */
  protected TableBean(boolean d, String childName)
  {
    super(childName);
  }

  /**
   * The cast means that a value of another type stored under "alternateText" through the generic
   * setAttributeValue would throw ClassCastException here.
   */
  public final String getAlternateText()
  {
    return (String) getAttributeValue("alternateText");
  }

  /**
   * Static twins like this one read the same key from any MutableUINode, which need not be a
   * TableBean. The key strings here and in the matching instance methods must stay identical, or
   * one form would not see what the other wrote.
   */
  public static String getAlternateText(MutableUINode ui)
  {
    return (String) ui.getAttributeValue("alternateText");
  }

  /**
   * setBlockSize stores the int boxed. The cast to Integer and resolveInteger turn it back into an
   * int.
   */
  public final int getBlockSize()
  {
    return BaseWebBean.resolveInteger(
       (Integer) getAttributeValue("blockSize"));
  }

  public static int getBlockSize(MutableUINode ui)
  {
    return BaseWebBean.resolveInteger(
       (Integer) ui.getAttributeValue("blockSize"));
  }

  /**
   * The footer is a named child, not an attribute, so it is looked up by slot name and replaced
   * through setNamedChild in setColumnFooter.
   */
  public final UINode getColumnFooter()
  {
    return getNamedChild("columnFooter");
  }

  public static UINode getColumnFooter(MutableUINode ui)
  {
    return ui.getNamedChild("columnFooter");
  }

  public final DataObjectList getColumnFormats()
  {
    return (DataObjectList) getAttributeValue("columnFormats");
  }

  public static DataObjectList getColumnFormats(MutableUINode ui)
  {
    return (DataObjectList) ui.getAttributeValue("columnFormats");
  }

  /**
   * This list is stored independently of the columnHeaderStamp child, so either can be set without
   * the other. The six-argument constructor sets both.
   */
  public final DataObjectList getColumnHeaderData()
  {
    return (DataObjectList) getAttributeValue("columnHeaderData");
  }

  public static DataObjectList getColumnHeaderData(MutableUINode ui)
  {
    return (DataObjectList) ui.getAttributeValue("columnHeaderData");
  }

  public final DataObjectList getColumnHeaderFormats()
  {
    return (DataObjectList) getAttributeValue("columnHeaderFormats");
  }

  public static DataObjectList getColumnHeaderFormats(MutableUINode ui)
  {
    return (DataObjectList) ui.getAttributeValue("columnHeaderFormats");
  }

  /**
   * Read from the child slot that setColumnHeaderStamp fills with setNamedChild, not from the
   * attribute map.
   */
  public final UINode getColumnHeaderStamp()
  {
    return getNamedChild("columnHeaderStamp");
  }

  public static UINode getColumnHeaderStamp(MutableUINode ui)
  {
    return ui.getNamedChild("columnHeaderStamp");
  }

  public final String getDestination()
  {
    return (String) getAttributeValue("destination");
  }

  public static String getDestination(MutableUINode ui)
  {
    return (String) ui.getAttributeValue("destination");
  }

  public final String getHeight()
  {
    return (String) getAttributeValue("height");
  }

  public static String getHeight(MutableUINode ui)
  {
    return (String) ui.getAttributeValue("height");
  }

  /**
   * maxValue and minValue are separate attributes, and nothing in this class checks that minValue
   * is not greater than maxValue.
   */
  public final int getMaxValue()
  {
    return BaseWebBean.resolveInteger(
      (Integer) getAttributeValue("maxValue"));
  }

  public static int getMaxValue(MutableUINode ui)
  {
    return BaseWebBean.resolveInteger(
      (Integer) ui.getAttributeValue("maxValue"));
  }

  public final int getMinValue()
  {
    return BaseWebBean.resolveInteger(
      (Integer) getAttributeValue("minValue"));
  }

  public static int getMinValue(MutableUINode ui)
  {
    return BaseWebBean.resolveInteger(
      (Integer) ui.getAttributeValue("minValue"));
  }

  /**
   * Reads the same key that both public constructors write through setName.
   */
  public final String getName()
  {
    return (String) getAttributeValue("name");
  }

  public static String getName(MutableUINode ui)
  {
    return (String) ui.getAttributeValue("name");
  }

  public final DataObjectList getRowFormats()
  {
    return (DataObjectList) getAttributeValue("rowFormats");
  }

  public static DataObjectList getRowFormats(MutableUINode ui)
  {
    return (DataObjectList) ui.getAttributeValue("rowFormats");
  }

  public final DataObjectList getRowHeaderData()
  {
    return (DataObjectList) getAttributeValue("rowHeaderData");
  }

  public static DataObjectList getRowHeaderData(MutableUINode ui)
  {
    return (DataObjectList) ui.getAttributeValue("rowHeaderData");
  }

  public final DataObjectList getRowHeaderFormats()
  {
    return (DataObjectList) getAttributeValue("rowHeaderFormats");
  }

  public static DataObjectList getRowHeaderFormats(MutableUINode ui)
  {
    return (DataObjectList) ui.getAttributeValue("rowHeaderFormats");
  }

  /**
   * Like the column header stamp, this comes from a named child slot.
   */
  public final UINode getRowHeaderStamp()
  {
    return getNamedChild("rowHeaderStamp");
  }

  public static UINode getRowHeaderStamp(MutableUINode ui)
  {
    return ui.getNamedChild("rowHeaderStamp");
  }

  /**
   * Returns the list that the public constructors store through setTableData.
   */
  public final DataObjectList getTableData()
  {
    return (DataObjectList) getAttributeValue("tableData");
  }

  public static DataObjectList getTableData(MutableUINode ui)
  {
    return (DataObjectList) ui.getAttributeValue("tableData");
  }

  /**
   * The filter and the selection are also named children, so they are set with setNamedChild and
   * not setAttributeValue.
   */
  public final UINode getTableFilter()
  {
    return getNamedChild("tableFilter");
  }

  public static UINode getTableFilter(MutableUINode ui)
  {
    return ui.getNamedChild("tableFilter");
  }

  /**
   * Cast to DataObject, so a TableFormat or any other DataObject stored under "tableFormat" comes
   * back through this getter.
   */
  public final DataObject getTableFormat()
  {
    return (DataObject) getAttributeValue("tableFormat");
  }

  public static DataObject getTableFormat(MutableUINode ui)
  {
    return (DataObject) ui.getAttributeValue("tableFormat");
  }

  public final UINode getTableSelection()
  {
    return getNamedChild("tableSelection");
  }

  public static UINode getTableSelection(MutableUINode ui)
  {
    return ui.getNamedChild("tableSelection");
  }

  public final String getText()
  {
    return (String) getAttributeValue("text");
  }

  public static String getText(MutableUINode ui)
  {
    return (String) ui.getAttributeValue("text");
  }

  /**
   * value, like blockSize, minValue and maxValue, is stored boxed and unboxed here through
   * resolveInteger.
   */
  public final int getValue()
  {
    return BaseWebBean.resolveInteger(
      (Integer) getAttributeValue("value"));
  }

  public static int getValue(MutableUINode ui)
  {
    return BaseWebBean.resolveInteger(
       (Integer) ui.getAttributeValue("value"));
  }

  public final String getWidth()
  {
    return (String) getAttributeValue("width");
  }

  public static String getWidth(MutableUINode ui)
  {
    return (String) ui.getAttributeValue("width");
  }

  /**
   * The boolean setters store their flags boxed by BooleanUtils.getBoolean. The is-methods turn
   * them back into primitives through resolveBoolean.
   */
  public final boolean isFormSubmitted()
  {
    return BaseWebBean.resolveBoolean(
       (Boolean) getAttributeValue("formSubmitted"));
  }

  public static boolean isFormSubmitted(MutableUINode ui)
  {
    return BaseWebBean.resolveBoolean(
      (Boolean) ui.getAttributeValue("formSubmitted"));
  }

  public final boolean isNameTransformed()
  {
    return BaseWebBean.resolveBoolean(
       (Boolean) getAttributeValue("nameTransformed"));
  }

  public static boolean isNameTransformed(MutableUINode ui)
  {
    return BaseWebBean.resolveBoolean(
      (Boolean) ui.getAttributeValue("nameTransformed"));
  }

  public final boolean isProxied()
  {
    return BaseWebBean.resolveBoolean(
      (Boolean) getAttributeValue("proxied"));
  }

  public static boolean isProxied(MutableUINode ui)
  {
    return BaseWebBean.resolveBoolean(
      (Boolean) ui.getAttributeValue("proxied"));
  }

  /**
   * The setters write their key without checking the value. The matching getter casts it back, so
   * only the declared parameter type round-trips.
   */
  public final void setAlternateText(String value)
  {
    setAttributeValue("alternateText", value);
  }

  public static void setAlternateText(
    MutableUINode ui, String value)
  {
    ui.setAttributeValue("alternateText", value);
  }

  /**
   * The int is boxed with IntegerUtils.getInteger because attribute values are objects.
   * getBlockSize reverses this.
   */
  public final void setBlockSize(int value)
  {
    setAttributeValue("blockSize", IntegerUtils.getInteger(value));
  }

  public static void setBlockSize(
    MutableUINode ui, int value)
  {
    ui.setAttributeValue("blockSize", IntegerUtils.getInteger(value));
  }

  /**
   * Static setters for named children go through setNamedChild. The node lands in the child slot
   * that the matching static getter reads with getNamedChild.
   */
  public static void setColumnFooter(
    MutableUINode ui, UINode value)
  {
    ui.setNamedChild("columnFooter", value);
  }

  public final void setColumnFooter(UINode value)
  {
    setNamedChild("columnFooter", value);
  }

  public final void setColumnFormats(DataObjectList value)
  {
    setAttributeValue("columnFormats", value);
  }

  public static void setColumnFormats(
    MutableUINode ui, DataObjectList value)
  {
    ui.setAttributeValue("columnFormats", value);
  }

  public final void setColumnHeaderData(DataObjectList value)
  {
    setAttributeValue("columnHeaderData", value);
  }

  public static void setColumnHeaderData(
    MutableUINode ui, DataObjectList value)
  {
    ui.setAttributeValue("columnHeaderData", value);
  }

  public final void setColumnHeaderFormats(DataObjectList value)
  {
    setAttributeValue("columnHeaderFormats", value);
  }

  public static void setColumnHeaderFormats(
    MutableUINode ui, DataObjectList value)
  {
    ui.setAttributeValue("columnHeaderFormats", value);
  }

  public static void setColumnHeaderStamp(
    MutableUINode ui, UINode value)
  {
    ui.setNamedChild("columnHeaderStamp", value);
  }

  public final void setColumnHeaderStamp(UINode value)
  {
    setNamedChild("columnHeaderStamp", value);
  }

  public final void setDestination(String value)
  {
    setAttributeValue("destination", value);
  }

  public static void setDestination(
    MutableUINode ui, String value)
  {
    ui.setAttributeValue("destination", value);
  }

  /**
   * Stored boxed; isFormSubmitted reads it back through resolveBoolean.
   */
  public static void setFormSubmitted(
    MutableUINode ui, boolean value)
  {
    ui.setAttributeValue(
      "formSubmitted", BooleanUtils.getBoolean(value));
  }

  public final void setFormSubmitted(boolean value)
  {
    setAttributeValue("formSubmitted", BooleanUtils.getBoolean(value));
  }

  public final void setHeight(String value)
  {
    setAttributeValue("height", value);
  }

  public static void setHeight(
    MutableUINode ui, String value)
  {
    ui.setAttributeValue("height", value);
  }

  public final void setMaxValue(int value)
  {
    setAttributeValue("maxValue", IntegerUtils.getInteger(value));
  }

  public static void setMaxValue(
    MutableUINode ui, int value)
  {
    ui.setAttributeValue("maxValue", IntegerUtils.getInteger(value));
  }

  public final void setMinValue(int value)
  {
    setAttributeValue("minValue", IntegerUtils.getInteger(value));
  }

  public static void setMinValue(
    MutableUINode ui, int value)
  {
    ui.setAttributeValue("minValue", IntegerUtils.getInteger(value));
  }

  /**
   * Called by both public constructors, so its key must match the one getName reads.
   */
  public final void setName(String value)
  {
    setAttributeValue("name", value);
  }

  public static void setName(
    MutableUINode ui, String value)
  {
    ui.setAttributeValue("name", value);
  }

  public static void setNameTransformed(
    MutableUINode ui, boolean value)
  {
    ui.setAttributeValue(
      "nameTransformed", BooleanUtils.getBoolean(value));
  }

  public final void setNameTransformed(boolean value)
  {
    setAttributeValue("nameTransformed", BooleanUtils.getBoolean(value));
  }

  public static void setProxied(
    MutableUINode ui, boolean value)
  {
    ui.setAttributeValue("proxied", BooleanUtils.getBoolean(value));
  }

  public final void setProxied(boolean value)
  {
    setAttributeValue("proxied", BooleanUtils.getBoolean(value));
  }

  public final void setRowFormats(DataObjectList value)
  {
    setAttributeValue("rowFormats", value);
  }

  public static void setRowFormats(
    MutableUINode ui, DataObjectList value)
  {
    ui.setAttributeValue("rowFormats", value);
  }

  public final void setRowHeaderData(DataObjectList value)
  {
    setAttributeValue("rowHeaderData", value);
  }

  public static void setRowHeaderData(
    MutableUINode ui, DataObjectList value)
  {
    ui.setAttributeValue("rowHeaderData", value);
  }

  public final void setRowHeaderFormats(DataObjectList value)
  {
    setAttributeValue("rowHeaderFormats", value);
  }

  public static void setRowHeaderFormats(
    MutableUINode ui, DataObjectList value)
  {
    ui.setAttributeValue("rowHeaderFormats", value);
  }

  /**
   * Like the column header stamp, this is stored as a named child, not as an attribute.
   */
  public static void setRowHeaderStamp(
    MutableUINode ui, UINode value)
  {
    ui.setNamedChild("rowHeaderStamp", value);
  }

  public final void setRowHeaderStamp(UINode value)
  {
    setNamedChild("rowHeaderStamp", value);
  }

  /**
   * Also called by both public constructors right after setName.
   */
  public final void setTableData(DataObjectList value)
  {
    setAttributeValue("tableData", value);
  }

  public static void setTableData(
    MutableUINode ui, DataObjectList value)
  {
    ui.setAttributeValue("tableData", value);
  }

  public static void setTableFilter(
    MutableUINode ui, UINode value)
  {
    ui.setNamedChild("tableFilter", value);
  }

  public final void setTableFilter(UINode value)
  {
    setNamedChild("tableFilter", value);
  }

  /**
   * A TableFormat can be passed here, since its getItem returns it as a DataObject. Its
   * selectValue answers keys such as "displayGrid" and "tableBanding".
   */
  public final void setTableFormat(DataObject value)
  {
    setAttributeValue("tableFormat", value);
  }

  public static void setTableFormat(
    MutableUINode ui, DataObject value)
  {
    ui.setAttributeValue("tableFormat", value);
  }

  public static void setTableSelection(
    MutableUINode ui, UINode value)
  {
    ui.setNamedChild("tableSelection", value);
  }

  public final void setTableSelection(UINode value)
  {
    setNamedChild("tableSelection", value);
  }

  public final void setText(String value)
  {
    setAttributeValue("text", value);
  }

  public static void setText(
    MutableUINode ui, String value)
  {
    ui.setAttributeValue("text", value);
  }

  /**
   * Boxed the same way as the other int properties, so getValue can unbox it with resolveInteger.
   */
  public final void setValue(int value)
  {
    setAttributeValue("value", IntegerUtils.getInteger(value));
  }

  public static void setValue(
    MutableUINode ui, int value)
  {
    ui.setAttributeValue("value", IntegerUtils.getInteger(value));
  }

  /**
   * width and height are kept as strings and are not parsed or checked here.
   */
  public final void setWidth(String value)
  {
    setAttributeValue("width", value);
  }

  public static void setWidth(
    MutableUINode ui, String value)
  {
    ui.setAttributeValue("width", value);
  }
}
