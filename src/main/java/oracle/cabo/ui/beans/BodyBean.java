/*
 * Describes a body element in the shared namespace, adding an 'onLoad' script attribute to the
 * event handlers inherited from BaseWebBean, with an instance and a static accessor for both
 * reading and writing it.
 */
package oracle.cabo.ui.beans;

import oracle.cabo.ui.MutableUINode;

/**
 *  Bean for &lt;Body&gt;.
 *
 */
public class BodyBean extends MarlinBean
{
  public BodyBean()
  {
    super("body");
  }

  /**
   * Lets a subclass supply its own element name instead of 'body'.
   */
  protected BodyBean(boolean createChildBean, String beanName)
  {
    super(beanName);
  }

  public final String getOnLoad()
  {
    return (String) getAttributeValue("onLoad");
  }

  public static String getOnLoad(MutableUINode node)
  {
    return (String) node.getAttributeValue("onLoad");
  }

  public final void setOnLoad(String onLoad)
  {
    setAttributeValue("onLoad", onLoad);
  }

  public static void setOnLoad(MutableUINode node, String onLoad)
  {
    node.setAttributeValue("onLoad", onLoad);
  }

}
