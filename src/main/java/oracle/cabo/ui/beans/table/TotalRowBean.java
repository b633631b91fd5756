/*
 * Typed wrapper for a UI node named "totalRow" that carries a text and a destination attribute.
 * Each attribute has an instance accessor and a static twin that works on any MutableUINode.
 */
package oracle.cabo.ui.beans.table;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.MarlinBean;

public class TotalRowBean extends MarlinBean
{
  public TotalRowBean()
  {
    super("totalRow");
  }

  public TotalRowBean(String destination)
  {
    this();

    setDestination(destination);
  }

  /**
   * Delegates to the no-argument constructor for the node name, then stores both attributes.
   */
  public TotalRowBean(String text, String destination)
  {
    this();

    setText(text);
    setDestination(destination);
  }

  /**
   * Lets a subclass build the node under a name other than "totalRow".
   */
  protected TotalRowBean(boolean d, String childName)
  {
    super(childName);
  }

  public final String getDestination()
  {
    return (String) getAttributeValue("destination");
  }

  public static String getDestination(MutableUINode ui)
  {
    return (String) ui.getAttributeValue("destination");
  }

  public final String getText()
  {
    return (String) getAttributeValue("text");
  }

  public static String getText(MutableUINode ui)
  {
    return (String) ui.getAttributeValue("text");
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

  public final void setText(String value)
  {
    setAttributeValue("text", value);
  }

  public static void setText(
    MutableUINode ui, String value)
  {
    ui.setAttributeValue("text", value);
  }
}
