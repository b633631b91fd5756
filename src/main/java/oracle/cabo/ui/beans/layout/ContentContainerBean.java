package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.DataBoundValue;

//-------------------------------------  ContentContainerBean  -------------------------------------------
/**
 * A component that contains content components for layout purposes only. The container can contain
 * any number of child components.
 */
public class ContentContainerBean extends MarlinBean
{
  //-------------------------------------  ContentContainerBean()  -------------------------------------------
  /**
   * Constructor that creates a content container with no icon, header text, or width specification.
   */
  public ContentContainerBean ()
  {
    // "contentContainer" is the core name; no attributes are written.
    super("contentContainer");
  }

  //-------------------------------------  ContentContainerBean()  -------------------------------------------
  /**
   * Creates a content container with the indicated background color, icon, header text, and width specification.
   */
  public ContentContainerBean (String width, String background, String text, String icon)
  {
    // The parameter order is width, background, text, icon, which differs from the order in the
    // description above. Null arguments are forwarded to each setter.
    this();

    setWidth(width);
    setBackground(background);
    setText(text);
    setIcon(icon);
  }

  //--------------------------------------  ContentContainerBean()  ----------------------------------------
  protected ContentContainerBean (boolean literal, String name)
  {
    // name replaces "contentContainer" for extended beans.
    super(name);
  }

  //---------------------------------------  getBackground()  ---------------------------------------------
  /**
   * Get the content divider's background color.
   */
  static public String getBackground (MutableUINode node)
  {
    // The cast expects a String, but setBackgroundBinding stores a DataBoundValue under this same
    // key.
    return (String) node.getAttributeValue("background");
  }

  //---------------------------------------  getBackground()  ---------------------------------------------
  /**
   * Get the content divider's background color.
   */
  final public String getBackground ()
  {
    return getBackground(this);
  }

  //-----------------------------------------  getIcon()  -------------------------------------------------
  /**
   * Get the URL for this container's icon.
   */
  static public String getIcon (MutableUINode node)
  {
    // "icon" is shared the same way with setIconBinding.
    return (String) node.getAttributeValue("icon");
  }

  //-----------------------------------------  getIcon()  -------------------------------------------------
  /**
   * Get the URL for this container's icon.
   */
  final public String getIcon ()
  {
    return getIcon(this);
  }

  //----------------------------------------  getText()  --------------------------------------------------
  /**
   * Get the content divider's header text.
   */
  static public String getText (MutableUINode node)
  {
    // "text" is shared with setTextBinding.
    return (String) node.getAttributeValue("text");
  }

  //---------------------------------------  getText()  ---------------------------------------------------
  /**
   * Get the content divider's header text.
   */
  final public String getText ()
  {
    return getText(this);
  }

  //----------------------------------------  getWidth()  -----------------------------------------------
  /**
   * Get the divider's width. This value may be an absolute number of pixels or a percentage of the
   * width of the overall layout.
   */
  static public String getWidth (MutableUINode node)
  {
    // Width is kept as text, for example "300" for pixels or "50%" of the layout.
    return (String) node.getAttributeValue("width");
  }

  //----------------------------------------  getWidth()  -----------------------------------------------
  /**
   * Get the divider's width. This value may be an absolute number of pixels or a percentage of the
   * width of the overall layout.
   */
  final public String getWidth ()
  {
    return getWidth(this);
  }

  //---------------------------------------  setBackground()  ---------------------------------------------
  /**
   * Set the content divider's background color.
   */
  static public void setBackground (MutableUINode node, String background)
  {
    // The colour string is stored as given, with no check.
    node.setAttributeValue("background", background);
  }

  //----------------------------------------  setBackground()  --------------------------------------------
  /**
   * Set the content divider's background color.
   */
  final public void setBackground (String background)
  {
    setBackground(this, background);
  }

  //------------------------------------  setBackgroundBinding()  ------------------------------------------
  /**
   * Set the binding name for the background attribute.
   */
  static public void setBackgroundBinding (MutableUINode node, Object attributeExpression)
  {
    // This binding is by expression alone and replaces a literal background under the same key.
    node.setAttributeValue("background", new DataBoundValue(attributeExpression));
  }

  //-----------------------------------  setBackgroundBinding()  -------------------------------------------
  /**
   * Set the binding expression for the background attribute.
   */
  final public void setBackgroundBinding (Object attributeExpression)
  {
    setBackgroundBinding(this, attributeExpression);
  }

  //-----------------------------------  setBackgroundBinding()  -------------------------------------------
  /**
   * Set the voName and binding expression for the background attribute
   */
  static public void setBackgroundBinding (
    MutableUINode node,
    String        voName,
    String        attributeName,
    Object        attributeExpression
  )
  {
    // DataBoundValue receives voName, attributeName, expression in that order.
    node.setAttributeValue("background", new DataBoundValue(voName, attributeName, attributeExpression));
  }

  //-----------------------------------  setBackgroundBinding()  ----------------------------------------------
  /**
   * Set the voName and binding expression for the background attribute
   */
  final public void setBackgroundBinding (String voName, String attributeName, Object attributeExpression)
  {
    setBackgroundBinding(this, voName, attributeName, attributeExpression);
  }

  //--------------------------------------  setIcon()  ----------------------------------------------------
  /**
   * Set the URL for this container's icon.
   */
  static public void setIcon (MutableUINode node, String icon)
  {
    // The icon value is not checked as a URL here.
    node.setAttributeValue("icon", icon);
  }

  //-----------------------------------------  setIcon()  ---------------------------------------------------
  /**
   * Set the URL for this container's icon.
   */
  final public void setIcon (String icon)
  {
    setIcon(this, icon);
  }

  //------------------------------------  setIconBinding()  ------------------------------------------------
  /**
   * Set the binding name for the icon attribute
   */
  static public void setIconBinding (MutableUINode node, Object attributeExpression)
  {
    // This writes the same "icon" key as setIcon, so the literal and the binding are alternatives.
    node.setAttributeValue("icon", new DataBoundValue(attributeExpression));
  }

  //------------------------------------  setIconBinding()  ------------------------------------------------
  /**
   * Set the binding name for the icon attribute
   */
  final public void setIconBinding (Object attributeExpression)
  {
    setIconBinding(this, attributeExpression);
  }

  //---------------------------------  setIconBinding()  ---------------------------------------------------
  /**
   * Set the voName and binding name for the icon attribute
   */
  static public void setIconBinding (
    MutableUINode node,
    String        voName,
    String        attributeName,
    Object        attributeExpression
  )
  {
    // Same argument order as the other three-part bindings: voName, attributeName, expression.
    node.setAttributeValue("icon", new DataBoundValue(voName, attributeName, attributeExpression));
  }

  //----------------------------------  setIconBinding()  ----------------------------------------------------
  /**
   * Set the voName and binding name for the icon attribute
   */
  final public void setIconBinding (String voName, String attributeName, Object attributeExpression)
  {
    setIconBinding(this, voName, attributeName, attributeExpression);
  }

  //--------------------------------------  setText()  ----------------------------------------------------
  /**
   * Set the content divider's header text.
   */
  static public void setText (MutableUINode node, String text)
  {
    // This writes the "text" key that both setTextBinding overloads also use.
    node.setAttributeValue("text", text);
  }

  //------------------------------------  setText()  -------------------------------------------------------
  /**
   * Set the content divider's header text.
   */
  final public void setText (String text)
  {
    setText(this, text);
  }

  //----------------------------------  setTextBinding()  ------------------------------------------------
  /**
   * Set the binding expression for the Text attribute.
   */
  static public void setTextBinding (MutableUINode node, Object attributeExpression)
  {
    // Expression-only binding for the header text.
    node.setAttributeValue("text", new DataBoundValue(attributeExpression));
  }

  //--------------------------------------  setTextBinding()  ---------------------------------------------
  /**
   * Set the binding expression for the text attribute.
   */
  final public void setTextBinding (Object attributeExpression)
  {
    setTextBinding(this, attributeExpression);
  }

  //------------------------------------  setTextBinding()  -------------------------------------------------
  /**
   * Set the voName and binding expression for the text attribute.
   */
  static public void setTextBinding (
    MutableUINode node,
    String        voName,
    String        attributeName,
    Object        attributeExpression
  )
  {
    node.setAttributeValue("text", new DataBoundValue(voName, attributeName, attributeExpression));
  }

  //----------------------------------  setTextBinding()  ----------------------------------------------------
  /**
   * Set the voName and binding Expression for the text attribute.
   */
  final public void setTextBinding (String voName, String attributeName, Object attributeExpression)
  {
    setTextBinding(this, voName, attributeName, attributeExpression);
  }

  //----------------------------------------  setWidth()  --------------------------------------------------
  /**
   * Set the divider's width. This value may be an absolute number of pixels or a percentage of the
   * width of the overall layout.
   */
  static public void setWidth (MutableUINode node, String width)
  {
    // Any string is accepted.
    node.setAttributeValue("width", width);
  }

  //----------------------------------------  setWidth()  --------------------------------------------------
  /**
   * Set the divider's width. This value may be an absolute number of pixels or a percentage of the
   * width of the overall layout.
   */
  final public void setWidth (String width)
  {
    setWidth(this, width);
  }
}
