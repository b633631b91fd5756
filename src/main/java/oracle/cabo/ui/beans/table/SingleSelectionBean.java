/*
 * Describes a single-selection control whose "selectedIndex" attribute holds either a fixed
 * Integer or, through the binding setters, a DataBoundValue, plus a "text" attribute. The static
 * getSelectedIndex(DataObject) is separate from the bean: it reads the "selected" value of a given
 * DataObject through SelectionUtils.
 */
package oracle.cabo.ui.beans.table;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.data.DataObject;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.DataBoundValue;

public class SingleSelectionBean extends MarlinBean
{
  public SingleSelectionBean()
  {
    super("singleSelection");
  }

  public SingleSelectionBean(int selectedIndex, String text)
  {
    this();
    setSelectedIndex(selectedIndex);
    setText(text);
  }

  protected SingleSelectionBean(boolean static1, String elementName)
  {
    super(elementName);
  }

  /**
   * Parses the value's toString as an int and returns -1 when the value is null; for example "3"
   * gives 3, while a non-numeric value throws NumberFormatException.
   */
  public static int getSelectedIndex(DataObject selection)
  {
    return SelectionUtils.getSelectedIndex(selection);
  }

  public final int getSelectedIndex()
  {
    // Passes no default to resolveInteger, unlike TrainBean, which passes -1.
    return BaseWebBean.resolveInteger((Integer)getAttributeValue("selectedIndex"));
  }

  public static int getSelectedIndex(MutableUINode bean)
  {
    return BaseWebBean.resolveInteger((Integer)bean.getAttributeValue("selectedIndex"));
  }

  public final String getText()
  {
    return (String)getAttributeValue("text");
  }

  public static String getText(MutableUINode bean)
  {
    return (String)bean.getAttributeValue("text");
  }

  public final void setSelectedIndex(int selectedIndex)
  {
    // Wraps the int through IntegerUtils.getInteger because the getters cast the stored value back
    // to Integer.
    setAttributeValue("selectedIndex", IntegerUtils.getInteger(selectedIndex));
  }

  public static void setSelectedIndex(MutableUINode bean, int selectedIndex)
  {
    bean.setAttributeValue("selectedIndex", IntegerUtils.getInteger(selectedIndex));
  }

  public final void setSelectedIndexBinding(Object bindingValue)
  {
    // Shares the "selectedIndex" key with setSelectedIndex, so whichever of the two is called last
    // decides what is stored.
    setAttributeValue("selectedIndex", new DataBoundValue(bindingValue));
  }

  public final void setSelectedIndexBinding(String datasource, String dataItem, Object bindingValue)
  {
    setAttributeValue("selectedIndex", new DataBoundValue(datasource, dataItem, bindingValue));
  }

  public static void setSelectedIndexBinding(MutableUINode bean, Object bindingValue)
  {
    bean.setAttributeValue("selectedIndex", new DataBoundValue(bindingValue));
  }

  public static void setSelectedIndexBinding(MutableUINode bean, String datasource,
                                        String dataItem, Object bindingValue)
  {
    bean.setAttributeValue("selectedIndex", new DataBoundValue(datasource, dataItem, bindingValue));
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
