/*
 * Describes a raw-text element through four plain String attributes, the main text plus pre-,
 * post- and between-text pieces. Each is read and written through the inherited attribute store,
 * with a static twin for any MutableUINode. No getter supplies a default, so an unset piece reads
 * back as null.
 */
package oracle.cabo.ui.beans;

import oracle.cabo.ui.MutableUINode;

/**
 *  Bean for &lt;RawText&gt;.
 *
 */
public class RawTextBean extends MarlinBean
{
  public RawTextBean()
  {
    super("rawText");
  }

  public RawTextBean(String text)
  {
    this();
    setText(text);
  }

  /**
   * Sets preText, text and postText after this() fixes the element name; betweenText has no
   * constructor form and must be set with setBetweenText.
   */
  public RawTextBean(String preText, String text, String postText)
  {
    this();
    setPreText(preText);
    setText(text);
    setPostText(postText);
  }

  /**
   * Lets a subclass supply its own element name instead of 'rawText'.
   */
  protected RawTextBean(boolean createChildBean, String beanName)
  {
    super(beanName);
  }

  /**
   * Returns null when no between text was set.
   */
  public final String getBetweenText()
  {
    return (String) getAttributeValue("betweenText");
  }

  public static String getBetweenText(MutableUINode node)
  {
    return (String) node.getAttributeValue("betweenText");
  }

  public final String getPostText()
  {
    return (String) getAttributeValue("postText");
  }

  public static String getPostText(MutableUINode node)
  {
    return (String) node.getAttributeValue("postText");
  }

  public final String getPreText()
  {
    return (String) getAttributeValue("preText");
  }

  public static String getPreText(MutableUINode node)
  {
    return (String) node.getAttributeValue("preText");
  }

  public final String getText()
  {
    return (String) getAttributeValue("text");
  }

  public static String getText(MutableUINode node)
  {
    return (String) node.getAttributeValue("text");
  }

  public final void setBetweenText(String betweenText)
  {
    setAttributeValue("betweenText", betweenText);
  }

  public static void setBetweenText(MutableUINode node, String betweenText)
  {
    node.setAttributeValue("betweenText", betweenText);
  }

  public final void setPostText(String postText)
  {
    setAttributeValue("postText", postText);
  }

  public static void setPostText(MutableUINode node, String postText)
  {
    node.setAttributeValue("postText", postText);
  }

  public final void setPreText(String preText)
  {
    setAttributeValue("preText", preText);
  }

  public static void setPreText(MutableUINode node, String preText)
  {
    node.setAttributeValue("preText", preText);
  }

  public final void setText(String text)
  {
    setAttributeValue("text", text);
  }

  public static void setText(MutableUINode node, String text)
  {
    node.setAttributeValue("text", text);
  }
}
