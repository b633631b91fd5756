/*
 * Describes a group of radio choices as one form element. Its attributes hold a selected index, an
 * onChange script and a type string. The group's children can come from a childData binding. The
 * text and value keys accept bindings only in their single-argument DataBoundValue form. Every
 * accessor has a static twin that uses the same key on any MutableUINode, and the no-argument
 * constructor fixes the element name radioGroup.
 */
package oracle.cabo.ui.beans.form;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.data.DataBoundValue;

public class RadioGroupBean extends FormElementBean
{
  public RadioGroupBean()
  {
    super(false, "radioGroup");
  }

  public RadioGroupBean(String name)
  {
    this();
    setName(name);
  }

  /**
   * Lets a subclass pass its own element name in place of radioGroup.
   */
  protected RadioGroupBean(boolean  noChildCheck,
                           String name)
  {
    super(false, name);
  }

  public final String getOnChange()
  {
    return (String) getAttributeValue("onChange");
  }

  public static String getOnChange(MutableUINode node)
  {
    return (String) node.getAttributeValue("onChange");
  }

  public final int getSelectedIndex()
  {
    Integer value = (Integer) getAttributeValue("selectedIndex");

    // -1 is the default given to resolveInteger, the same as in
    // OptionContainerBean.getSelectedIndex.
    return BaseWebBean.resolveInteger(value, -1);
  }

  public static int getSelectedIndex(MutableUINode node)
  {
    Integer value = (Integer) node.getAttributeValue("selectedIndex");

    return BaseWebBean.resolveInteger(value, -1);
  }

  public final String getType()
  {
    Object value = getAttributeValue("type");

    // The result of resolveObject, called with radio as its default, is cast to String.
    return (String) BaseWebBean.resolveObject(value, "radio");
  }

  public static String getType(MutableUINode node)
  {
    Object value = node.getAttributeValue("type");

    return (String) BaseWebBean.resolveObject(value, "radio");
  }

  public final void setChildDataBinding(Object boundValue)
  {
    // childData is only ever set here through bindings; this class has no literal setter or getter
    // for it.
    setAttributeValue("childData", new DataBoundValue(boundValue));
  }

  public final void setChildDataBinding(String   dataSource,
                                        String   value,
                                        Object boundValue)
  {
    // The three-argument form passes dataSource and value through to DataBoundValue along with
    // boundValue. value here is a binding argument, not the group's value key.
    setAttributeValue("childData",
                      new DataBoundValue(dataSource,
                                         value,
                                         boundValue));
  }

  public static void setChildDataBinding(MutableUINode        node,
                                         Object boundValue)
  {
    node.setAttributeValue("childData", new DataBoundValue(boundValue));
  }

  public static void setChildDataBinding(MutableUINode        node,
                                         String   dataSource,
                                         String   value,
                                         Object boundValue)
  {
    node.setAttributeValue("childData",
                           new DataBoundValue(dataSource,
                                              value,
                                              boundValue));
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
    // Boxes the index with IntegerUtils so getSelectedIndex can cast it back to Integer. The index
    // is stored without being checked against the number of choices.
    setAttributeValue("selectedIndex", IntegerUtils.getInteger(index));
  }

  public static void setSelectedIndex(MutableUINode node, int index)
  {
    node.setAttributeValue("selectedIndex", IntegerUtils.getInteger(index));
  }

  public final void setSelectedIndexBinding(Object boundValue)
  {
    // Writes the same selectedIndex key as setSelectedIndex, so a literal index and a binding
    // replace each other.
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

  /**
   * The group's text and value are only ever set here through one-argument bindings, under the
   * same key names RadioButtonBean uses for a single button.
   */
  public final void setTextBinding(Object boundValue)
  {
    setAttributeValue("text", new DataBoundValue(boundValue));
  }

  public static void setTextBinding(MutableUINode        node,
                                    Object boundValue)
  {
    node.setAttributeValue("text", new DataBoundValue(boundValue));
  }

  public final void setType(String value)
  {
    // Stores the string as given. getType reads it back through resolveObject with radio as the
    // default.
    setAttributeValue("type", value);
  }

  public static void setType(MutableUINode node, String value)
  {
    node.setAttributeValue("type", value);
  }

  public final void setValueBinding(Object boundValue)
  {
    setAttributeValue("value", new DataBoundValue(boundValue));
  }

  public static void setValueBinding(MutableUINode        node,
                                     Object boundValue)
  {
    node.setAttributeValue("value", new DataBoundValue(boundValue));
  }

}
