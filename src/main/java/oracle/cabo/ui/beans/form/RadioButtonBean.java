/*
 * Describes one radio button form element through attributes for its name, label text, value,
 * selected flag and access key. The convenience constructors chain to the no-argument one, which
 * fixes the element name radioButton, and then call the setters in order. Each attribute has an
 * instance accessor and a static twin that works on any MutableUINode with the same key string.
 * Text, value and selected can also be given as DataBoundValue bindings in one- and three-argument
 * forms. The getters cast the stored object directly to String, Boolean or Character.
 */
package oracle.cabo.ui.beans.form;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.data.DataBoundValue;

public class RadioButtonBean extends FormElementBean
{
  public RadioButtonBean()
  {
    super(false, "radioButton");
  }

  public RadioButtonBean(String name)
  {
    // Chaining to the no-argument constructor fixes the element name radioButton. The name passed
    // here goes into the name attribute, not the element name.
    this();
    setName(name);
  }

  public RadioButtonBean(String name,
                         String text)
  {
    this();
    setName(name);
    setText(text);
  }

  public RadioButtonBean(String  name,
                         String  text,
                         boolean selected)
  {
    this();
    setName(name);
    setText(text);
    setSelected(selected);
  }

  /**
   * Unlike the public constructors, this one lets a subclass supply its own element name in place
   * of radioButton.
   */
  protected RadioButtonBean(boolean  noChildCheck,
                            String name)
  {
    super(false, name);
  }

  public final char getAccessKey()
  {
    Character value = (Character) getAttributeValue("accessKey");

    // resolveCharacter turns the stored Character, which may be absent, into a primitive char. No
    // explicit default is passed.
    return BaseWebBean.resolveCharacter(value);
  }

  public static char getAccessKey(MutableUINode node)
  {
    Character value = (Character) node.getAttributeValue("accessKey");

    return BaseWebBean.resolveCharacter(value);
  }

  public final String getText()
  {
    return (String) getAttributeValue("text");
  }

  public static String getText(MutableUINode node)
  {
    return (String) node.getAttributeValue("text");
  }

  public final String getValue()
  {
    return (String) getAttributeValue("value");
  }

  public static String getValue(MutableUINode node)
  {
    return (String) node.getAttributeValue("value");
  }

  public final boolean isSelected()
  {
    Boolean value = (Boolean) getAttributeValue("selected");

    // resolveBoolean maps the stored Boolean to a primitive. No explicit default is given, unlike
    // the -1 passed for indexes in the container beans.
    return BaseWebBean.resolveBoolean(value);
  }

  public static boolean isSelected(MutableUINode node)
  {
    Boolean value = (Boolean) node.getAttributeValue("selected");

    return BaseWebBean.resolveBoolean(value);
  }

  public final void setAccessKey(char accessKey)
  {
    // Boxes the char so getAccessKey can cast the stored value back to Character.
    setAttributeValue("accessKey", new Character(accessKey));
  }

  public static void setAccessKey(MutableUINode node, char accessKey)
  {
    node.setAttributeValue("accessKey", new Character(accessKey));
  }

  public static void setSelected(MutableUINode node,
                                 boolean  value)
  {
    // BooleanUtils.getBoolean boxes the flag into the Boolean that isSelected casts back.
    node.setAttributeValue("selected", BooleanUtils.getBoolean(value));
  }

  public final void setSelected(boolean value)
  {
    setAttributeValue("selected", BooleanUtils.getBoolean(value));
  }

  public final void setSelectedBinding(Object boundValue)
  {
    // The DataBoundValue goes under the same selected key as setSelected, so whichever of the two
    // is called last supplies the value.
    setAttributeValue("selected", new DataBoundValue(boundValue));
  }

  /**
   * dataSource and value are handed to DataBoundValue together with boundValue. Here, value is a
   * binding argument, not the button's value attribute.
   */
  public final void setSelectedBinding(String   dataSource,
                                       String   value,
                                       Object boundValue)
  {
    setAttributeValue("selected",
                      new DataBoundValue(dataSource,
                                         value,
                                         boundValue));
  }

  public static void setSelectedBinding(MutableUINode        node,
                                        Object boundValue)
  {
    node.setAttributeValue("selected", new DataBoundValue(boundValue));
  }

  public static void setSelectedBinding(MutableUINode        node,
                                        String   dataSource,
                                        String   value,
                                        Object boundValue)
  {
    node.setAttributeValue("selected",
                           new DataBoundValue(dataSource,
                                              value,
                                              boundValue));
  }

  public final void setText(String text)
  {
    // Label text is stored apart from the value attribute, so the visible label and the value can
    // differ.
    setAttributeValue("text", text);
  }

  public static void setText(MutableUINode node,
                             String text)
  {
    node.setAttributeValue("text", text);
  }

  public final void setTextBinding(Object boundValue)
  {
    setAttributeValue("text", new DataBoundValue(boundValue));
  }

  public final void setTextBinding(String   dataSource,
                                   String   value,
                                   Object boundValue)
  {
    // Same three-argument binding shape as setSelectedBinding, but applied to the text key.
    setAttributeValue("text",
                      new DataBoundValue(dataSource,
                                         value,
                                         boundValue));
  }

  public static void setTextBinding(MutableUINode        node,
                                    Object boundValue)
  {
    node.setAttributeValue("text", new DataBoundValue(boundValue));
  }

  public static void setTextBinding(MutableUINode        node,
                                    String   dataSource,
                                    String   value,
                                    Object boundValue)
  {
    node.setAttributeValue("text",
                           new DataBoundValue(dataSource,
                                              value,
                                              boundValue));
  }

  public final void setValue(String value)
  {
    // Stored under the value key, which the static setValue and both setValueBinding forms also
    // write, so the last write wins.
    setAttributeValue("value", value);
  }

  public static void setValue(MutableUINode node,
                              String value)
  {
    node.setAttributeValue("value", value);
  }

  public final void setValueBinding(Object boundValue)
  {
    setAttributeValue("value", new DataBoundValue(boundValue));
  }

  public final void setValueBinding(String   dataSource,
                                    String   value,
                                    Object boundValue)
  {
    setAttributeValue("value",
                      new DataBoundValue(dataSource,
                                         value,
                                         boundValue));
  }

  public static void setValueBinding(MutableUINode        node,
                                     Object boundValue)
  {
    node.setAttributeValue("value", new DataBoundValue(boundValue));
  }

  public static void setValueBinding(MutableUINode        node,
                                     String   dataSource,
                                     String   value,
                                     Object boundValue)
  {
    node.setAttributeValue("value",
                           new DataBoundValue(dataSource,
                                              value,
                                              boundValue));
  }

}
