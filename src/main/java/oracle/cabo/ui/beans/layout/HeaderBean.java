/*
 * Wraps a "header" node and keeps three string attributes, "text", "shortText" and "icon", read
 * and written through instance methods on this bean or static overloads on any MutableUINode. The
 * convenience constructors call the no-argument constructor first, so the component type is set
 * before any attribute is stored.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.MarlinBean;

/**
 * Bean class for <b>header</b>.
 */
public class HeaderBean extends MarlinBean
{
  public HeaderBean()
  {
    super("header");
  }

  public HeaderBean(String text)
  {
    this();
    setText(text);
  }

  public HeaderBean(
    String text, 
    String icon)
  {
    this();

    setText(text);
    setIcon(icon);
  }

  protected HeaderBean(boolean    useDefault, 
                       String componentType)
  {
    super(componentType);
  }

  /**
   * Getters cast the stored value to String, so each key must hold a String, which the setters
   * here guarantee.
   */
  public final String getIcon()
  {
    return (String)getAttributeValue("icon");
  }

  public static String getIcon(MutableUINode node)
  {
    return (String)node.getAttributeValue("icon");
  }

  public final String getShortText()
  {
    return (String)getAttributeValue("shortText");
  }

  public static String getShortText(MutableUINode node)
  {
    return (String)node.getAttributeValue("shortText");
  }

  public final String getText()
  {
    return (String)getAttributeValue("text");
  }

  public static String getText(MutableUINode node)
  {
    return (String)node.getAttributeValue("text");
  }

  public final void setIcon(String value)
  {
    setAttributeValue("icon", value);
  }


  public static void setIcon(MutableUINode ui, String value)
  {
    ui.setAttributeValue("icon", value);
  }

  public final void setShortText(String value)
  {
    setAttributeValue("shortText", value);
  }


  public static void setShortText(MutableUINode ui, String value)
  {
    ui.setAttributeValue("shortText", value);
  }

  public final void setText(String value)
  {
    setAttributeValue("text", value);
  }


  public static void setText(MutableUINode ui, String value)
  {
    ui.setAttributeValue("text", value);
  }
}
