/*
 * Describes a script element by two String attributes, a 'source' reference and inline 'text'.
 * Each has an instance accessor and a static twin for any MutableUINode, and nothing here checks
 * whether both, one or neither is set.
 */
package oracle.cabo.ui.beans;

import oracle.cabo.ui.MutableUINode;

/**
 *  Bean for &lt;Script&gt;.
 *
 */
public class ScriptBean extends MarlinBean
{
  public ScriptBean()
  {
    super("script");
  }

  protected ScriptBean(boolean createChildBean, String beanName)
  {
    super(beanName);
  }

  /**
   * Both getters return null when their attribute is unset.
   */
  public final String getSource()
  {
    return (String) getAttributeValue("source");
  }

  public static String getSource(MutableUINode node)
  {
    return (String) node.getAttributeValue("source");
  }

  public final String getText()
  {
    return (String) getAttributeValue("text");
  }

  public static String getText(MutableUINode node)
  {
    return (String) node.getAttributeValue("text");
  }

  public final void setSource(String source)
  {
    setAttributeValue("source", source);
  }

  public static void setSource(MutableUINode node, String source)
  {
    node.setAttributeValue("source", source);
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
