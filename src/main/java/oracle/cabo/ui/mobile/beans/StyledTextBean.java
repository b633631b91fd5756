/*
 * Marlin node named "styledText" that carries a text, a style class and a destination. The text
 * and the style class can hold either a plain String or a DataBoundValue built from the given bean
 * and an optional binding type and context. Both forms use the same attribute name, so whichever
 * setter runs last wins. The static variants apply the same writes to any MutableUINode.
 */
package oracle.cabo.ui.mobile.beans;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.data.DataBoundValue;

public class StyledTextBean extends MarlinBean
{
  public StyledTextBean()
  {
    super("styledText");
  }

  /**
   * The single string is the style class, not the text; the text stays unset.
   */
  public StyledTextBean(
    String styleClass
    )
  {
    this();
    setStyleClass(styleClass);
  }

  public StyledTextBean(
    String text,
    String styleClass
    )
  {
    this();
    setText(text);
    setStyleClass(styleClass);
  }

  public StyledTextBean(
    String text,
    String styleClass,
    String destination
    )
  {
    this();
    setText(text);
    setStyleClass(styleClass);
    setDestination(destination);
  }

  /**
   * Lets a subclass choose its own node name; the boolean is ignored.
   */
  protected StyledTextBean (
    boolean internal, String name
    )
  {
    super(name);
  }

  public final String getDestination()
  {
    return (String)getAttributeValue("destination");
  }

  static public String getDestination(MutableUINode uiNode) 
  {
    return (String)uiNode.getAttributeValue("destination");
  }

  /**
   * Once setTextBinding has stored a DataBoundValue, this String cast throws ClassCastException;
   * this getter only reads values set with setText.
   */
  public final String getText()
  {
    return (String)getAttributeValue("text");
  }

  static public String getText(MutableUINode uiNode) 
  {
    return (String)uiNode.getAttributeValue("text");
  }

  public final void setDestination(
    String               destination
    )
  {
    setAttributeValue("destination", destination);
  }

  static public void setDestination(MutableUINode uiNode, String destination) 
  {
    uiNode.setAttributeValue("destination", destination);
  }

  /**
   * Replaces any plain styleClass with a binding. The inherited getStyleClass would then fail its
   * String cast, so read the raw attribute instead.
   */
  public final void setStyleClassBinding(
    Object dbean
    )
  {
    setAttributeValue("styleClass", new DataBoundValue(dbean));
  }

  public final void setStyleClassBinding(
    String bindingType,
    String bindingContext,
    Object dbean
    )
  {
    setAttributeValue("styleClass", new DataBoundValue( bindingType, bindingContext, dbean));
  }

  static public void setStyleClassBinding(MutableUINode uiNode, Object dbean) 
  {
    uiNode.setAttributeValue("styleClass", new DataBoundValue(dbean));
  }

  static public void setStyleClassBinding(MutableUINode uiNode, String bindingType, String bindingContext, Object dbean) 
  {
    uiNode.setAttributeValue("styleClass", new DataBoundValue( bindingType, bindingContext, dbean));
  }

  public final void setText(
    String               text
    )
  {
    setAttributeValue("text", text);
  }

  static public void setText(MutableUINode uiNode, String text) 
  {
    uiNode.setAttributeValue("text", text);
  }

  /**
   * Writes the same attribute as setText, so calling this after setText discards the plain text,
   * and the reverse also holds.
   */
  public final void setTextBinding(
    Object dbean
    )
  {
    setAttributeValue("text", new DataBoundValue(dbean));
  }

  public final void setTextBinding(
    String bindingType,
    String bindingContext,
    Object dbean
    )
  {
    setAttributeValue("text", new DataBoundValue( bindingType, bindingContext, dbean));
  }

  static public void setTextBinding(MutableUINode uiNode, Object dbean) 
  {
    uiNode.setAttributeValue("text", new DataBoundValue(dbean));
  }

  static public void setTextBinding(MutableUINode uiNode, String bindingType, String bindingContext, Object dbean) 
  {
    uiNode.setAttributeValue("text", new DataBoundValue( bindingType, bindingContext, dbean));
  }

}
