/*
 * Marlin node named "rawText" that holds four text attributes: text plus pre-, post- and
 * between-text. The convenience constructors delegate to the no-argument constructor and then call
 * setters. Each static accessor reads or writes the same attribute name on any MutableUINode.
 */
package oracle.cabo.ui.mobile.beans;

import oracle.cabo.ui.MutableUINode;

public class RawTextBean extends MarlinBean
{
  public RawTextBean()
  {
    super("rawText");
  }

  public RawTextBean(
    String text
    )
  {
    this();
    setText(text);
  }

  /**
   * Sets preText, text and postText in that order. No constructor sets betweenText; only its
   * setters fill it.
   */
  public RawTextBean(
    String preText,
    String text,
    String postText
    )
  {
    this();
    setPreText(preText);
    setText(text);
    setPostText(postText);
  }

  /**
   * Subclass hook: the node takes the given name instead of "rawText", and the boolean is not
   * used.
   */
  protected RawTextBean (
    boolean internal, String name
    )
  {
    super(name);
  }

  /**
   * The getters return null when the attribute is unset and throw ClassCastException if it holds a
   * non-String value.
   */
  public final String getBetweenText()
  {
    return (String)getAttributeValue("betweenText");
  }

  static public String getBetweenText(MutableUINode uiNode) 
  {
    return (String)uiNode.getAttributeValue("betweenText");
  }

  public final String getPostText()
  {
    return (String)getAttributeValue("postText");
  }

  static public String getPostText(MutableUINode uiNode) 
  {
    return (String)uiNode.getAttributeValue("postText");
  }

  public final String getPreText()
  {
    return (String)getAttributeValue("preText");
  }

  static public String getPreText(MutableUINode uiNode) 
  {
    return (String)uiNode.getAttributeValue("preText");
  }

  public final String getText()
  {
    return (String)getAttributeValue("text");
  }

  static public String getText(MutableUINode uiNode) 
  {
    return (String)uiNode.getAttributeValue("text");
  }

  public final void setBetweenText(
    String               betweenText
    )
  {
    setAttributeValue("betweenText", betweenText);
  }

  static public void setBetweenText(MutableUINode uiNode, String betweenText) 
  {
    uiNode.setAttributeValue("betweenText", betweenText);
  }

  public final void setPostText(
    String               postText
    )
  {
    setAttributeValue("postText", postText);
  }

  static public void setPostText(MutableUINode uiNode, String postText) 
  {
    uiNode.setAttributeValue("postText", postText);
  }

  public final void setPreText(
    String               preText
    )
  {
    setAttributeValue("preText", preText);
  }

  static public void setPreText(MutableUINode uiNode, String preText) 
  {
    uiNode.setAttributeValue("preText", preText);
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

}
