/*
 * Describes a multiple-selection control through three attributes: "selection", a DataObjectList
 * of rows; "text"; and "selected", which the binding setters fill only with a DataBoundValue. The
 * instance and static pairs write the same keys, so a bean set up either way reads back the same.
 * Finding which rows are chosen goes through getSelectedIndices, which delegates to SelectionUtils
 * and scans the list itself rather than the bean.
 */
package oracle.cabo.ui.beans.table;

import oracle.cabo.share.data.DataObjectList;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.DataBoundValue;

public class MultipleSelectionBean extends MarlinBean
{
  public MultipleSelectionBean()
  {
    super("multipleSelection");
  }

  public MultipleSelectionBean(String text)
  {
    this();
    setText(text);
  }

  public MultipleSelectionBean(DataObjectList selection, String text)
  {
    this();
    setSelection(selection);
    setText(text);
  }

  protected MultipleSelectionBean(boolean static1, String elementName)
  {
    super(elementName);
  }

  /**
   * Static and tied to no bean: pass the list itself, for example from getSelection(). Items whose
   * "selected" value is non-null and not Boolean.FALSE are reported.
   */
  public static int[] getSelectedIndices(DataObjectList selection)
  {
    // Returns the indices in ascending order as a fresh array, empty when none are selected; the
    // list and each of its items must be non-null. Example: items whose selected values are TRUE,
    // null, "x" and FALSE give {0, 2}.
    return SelectionUtils.getSelectedIndices(selection);
  }

  public final DataObjectList getSelection()
  {
    return (DataObjectList)getAttributeValue("selection");
  }

  public static DataObjectList getSelection(MutableUINode bean)
  {
    return (DataObjectList)bean.getAttributeValue("selection");
  }

  public final String getText()
  {
    return (String)getAttributeValue("text");
  }

  public static String getText(MutableUINode bean)
  {
    return (String)bean.getAttributeValue("text");
  }

  public final void setSelectedBinding(Object bindingValue)
  {
    // Overwrites any earlier "selected" binding; the three-argument form also records a data
    // source and data item.
    setAttributeValue("selected", new DataBoundValue(bindingValue));
  }

  public final void setSelectedBinding(String datasource, String dataItem, Object bindingValue)
  {
    setAttributeValue("selected", new DataBoundValue(datasource, dataItem, bindingValue));
  }

  public static void setSelectedBinding(MutableUINode bean, Object bindingValue)
  {
    bean.setAttributeValue("selected", new DataBoundValue(bindingValue));
  }

  public static void setSelectedBinding(MutableUINode bean, String datasource,
                                        String dataItem, Object bindingValue)
  {
    bean.setAttributeValue("selected", new DataBoundValue(datasource, dataItem, bindingValue));
  }

  public final void setSelection(DataObjectList selection)
  {
    setAttributeValue("selection", selection);
  }

  public static void setSelection(MutableUINode bean, DataObjectList selection)
  {
    bean.setAttributeValue("selection", selection);
  }

  public final void setText(String text)
  {
    setAttributeValue("text", text);
  }

  public static void setText(MutableUINode bean, String text)
  {
    bean.setAttributeValue("text", text);
  }
}
