/*
 * Models a form element whose children are an ordered list of OptionBean entries, with a selected
 * index and an onChange script held as attributes. Every addOption overload appends through
 * addIndexedChild, so options keep insertion order, and getOption and removeOption address them by
 * position. Each attribute has an instance accessor and a static twin that uses the same key on
 * any MutableUINode. The selected index may be stored either as a literal Integer or as a
 * DataBoundValue under that one key.
 */
package oracle.cabo.ui.beans.form;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.data.DataBoundValue;

public class OptionContainerBean extends FormElementBean
{
  public OptionContainerBean(String elementName)
  {
    super(false, elementName);
  }

  protected OptionContainerBean(boolean noChildCheck, String elementName)
  {
    this(elementName);
  }

  /**
   * Wraps the string in an OptionBean through addOption. This does not recurse: addOption passes
   * an OptionBean to addIndexedChild, and this String overload does not apply to that argument
   * type.
   */
  public void addIndexedChild(String value)
  {
    addOption(value);
  }

  public final OptionBean addOption(String value)
  {
    OptionBean option = new OptionBean(value);

    addIndexedChild(option);
    return option;
  }

  public final OptionBean addOption(String value, String text)
  {
    OptionBean option = new OptionBean(value, text);

    addIndexedChild(option);
    return option;
  }

  public final OptionBean addOption(OptionBean option)
  {
    addIndexedChild(option);
    return option;
  }

  public final String getOnChange()
  {
    return (String) getAttributeValue("onChange");
  }

  public static String getOnChange(MutableUINode node)
  {
    return (String) node.getAttributeValue("onChange");
  }

  public final OptionBean getOption(int index)
  {
    // The cast throws ClassCastException if the child at that position is not an OptionBean, for
    // example a node added through a generic child method.
    return (OptionBean) getIndexedChild(index);
  }

  public final int getSelectedIndex()
  {
    Integer value = (Integer) getAttributeValue("selectedIndex");

    // -1 is passed to resolveInteger as the default for this attribute.
    return BaseWebBean.resolveInteger(value, -1);
  }

  public static int getSelectedIndex(MutableUINode node)
  {
    Integer value = (Integer) node.getAttributeValue("selectedIndex");

    return BaseWebBean.resolveInteger(value, -1);
  }

  public final OptionBean removeOption(int index)
  {
    return (OptionBean) removeIndexedChild(index);
  }

  public final void setOnChange(String script)
  {
    setAttributeValue("onChange", script);
  }

  public static void setOnChange(MutableUINode node, String script)
  {
    node.setAttributeValue("onChange", script);
  }

  public final void setSelectedIndex(int index)
  {
    // IntegerUtils.getInteger boxes the int, so getSelectedIndex can cast the stored value back to
    // Integer.
    setAttributeValue("selectedIndex", IntegerUtils.getInteger(index));
  }

  public static void setSelectedIndex(MutableUINode node, int index)
  {
    node.setAttributeValue("selectedIndex", IntegerUtils.getInteger(index));
  }

  public final void setSelectedIndexBinding(Object boundValue)
  {
    // Stores the binding under the same selectedIndex key, so it and setSelectedIndex each replace
    // the other's value.
    setAttributeValue("selectedIndex", new DataBoundValue(boundValue));
  }

  public final void setSelectedIndexBinding(String   dataSource,
                                            String   value,
                                            Object boundValue)
  {
    setAttributeValue("selectedIndex",
                      new DataBoundValue(dataSource,
                                         value,
                                         boundValue));
  }

  public static void setSelectedIndexBinding(MutableUINode        node,
                                             Object boundValue)
  {
    node.setAttributeValue("selectedIndex", new DataBoundValue(boundValue));
  }

  public static void setSelectedIndexBinding(MutableUINode        node,
                                             String   dataSource,
                                             String   value,
                                             Object boundValue)
  {
    node.setAttributeValue("selectedIndex",
                           new DataBoundValue(dataSource,
                                              value,
                                              boundValue));
  }
}
