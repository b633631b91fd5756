/*
 * Describes a sortable table column header, stored as the string attributes "sortable" and
 * "value", either of which can instead be bound with a DataBoundValue. It reuses the styled-text
 * bean as its superclass, with the element name "sortableHeader". The plain and binding setters
 * for one attribute write the same key, so the last call decides what is stored.
 */
package oracle.cabo.ui.beans.table;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.message.MessageStyledTextBean;
import oracle.cabo.ui.data.DataBoundValue;

public class SortableHeaderBean extends MessageStyledTextBean
{
  public SortableHeaderBean()
  {
    // Passes false rather than a flag of its own; the protected constructor below likewise ignores
    // its flag.
    super(false, "sortableHeader");
  }

  protected SortableHeaderBean(boolean static1, String elementName)
  {
    super(false, elementName);
  }

  public final String getSortable()
  {
    return (String)getAttributeValue("sortable");
  }

  public static String getSortable(MutableUINode bean)
  {
    return (String)bean.getAttributeValue("sortable");
  }

  public final String getValue()
  {
    return (String)getAttributeValue("value");
  }

  public static String getValue(MutableUINode bean)
  {
    return (String)bean.getAttributeValue("value");
  }

  public final void setSortable(String sortable)
  {
    setAttributeValue("sortable", sortable);
  }

  public static void setSortable(MutableUINode bean, String sortable)
  {
    bean.setAttributeValue("sortable", sortable);
  }

  public final void setSortableBinding(Object bindingValue)
  {
    // Wraps the binding in a DataBoundValue under "sortable"; the four-argument static form adds a
    // data source and data item name.
    setAttributeValue("sortable", new DataBoundValue(bindingValue));
  }

  public final void setSortableBinding(String datasource, String dataItem, Object bindingValue)
  {
    setAttributeValue("sortable", new DataBoundValue(datasource, dataItem, bindingValue));
  }

  public static void setSortableBinding(MutableUINode bean, Object bindingValue)
  {
    bean.setAttributeValue("sortable", new DataBoundValue(bindingValue));
  }

  public static void setSortableBinding(MutableUINode bean, String datasource,
                                        String dataItem, Object bindingValue)
  {
    bean.setAttributeValue("sortable", new DataBoundValue(datasource, dataItem, bindingValue));
  }

  public final void setValue(String value)
  {
    setAttributeValue("value", value);
  }

  public static void setValue(MutableUINode bean, String value)
  {
    bean.setAttributeValue("value", value);
  }

  public final void setValueBinding(Object bindingValue)
  {
    // Replaces any plain string set by setValue; the header value and its sortable flag are bound
    // independently.
    setAttributeValue("value", new DataBoundValue(bindingValue));
  }

  public final void setValueBinding(String datasource, String dataItem, Object bindingValue)
  {
    setAttributeValue("value", new DataBoundValue(datasource, dataItem, bindingValue));
  }

  public static void setValueBinding(MutableUINode bean, Object bindingValue)
  {
    bean.setAttributeValue("value", new DataBoundValue(bindingValue));
  }

  public static void setValueBinding(MutableUINode bean, String datasource, String dataItem,
                                     Object bindingValue)
  {
    bean.setAttributeValue("value", new DataBoundValue(datasource, dataItem, bindingValue));
  }
}
