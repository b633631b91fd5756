package oracle.cabo.ui.mobile.beans.nav;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.mobile.beans.BaseWebBean;
import oracle.cabo.ui.mobile.beans.MarlinBean;

/**
 * A LinkBean is a MarlinBean with a destination. When this MarlinBean (or a subclass thereof)
 * is selected, the page is transitioned to the new destination.
 */
public class LinkBean extends MarlinBean
{
  /**
   * Constructs a new LinkBean.
   */
  public LinkBean()
  {
    // Every public LinkBean constructor runs this one, so the node name is "link".
    super("link");
  }
  
  public LinkBean(String destination)
  {
    this();
    setDestination(destination);
  }
  
  public LinkBean(String text, String destination)
  {
    this();
    setText(text);
    setDestination(destination);
  }

  /**
   * For subclasses that need a node name other than "link".
   */
  protected LinkBean(boolean buildNode, String nodeName)
  {
    super(nodeName);
  }
  
  /**
   * Returns the destination of this LinkBean.
   */
  public final String getDestination()
  {
    // The cast throws ClassCastException if the attribute holds something other than a String.
    return (String)getAttributeValue("destination");
  }
  
  /**
   * Returns the destination of a LinkBean-compatible node.
   */
  public static String getDestination(MutableUINode node)
  {
    // The static accessors use the same attribute keys as the instance ones, so any MutableUINode,
    // such as a DeltaTree proxy, can be read and edited as a link.
    return (String)node.getAttributeValue("destination");
  }
  
  /**
   * Returns the name of this LinkBean.
   */
  public final String getName()
  {
    return (String)getAttributeValue("name");
  }
  
  /**
   * Returns the name of a LinkBean-compatible node.
   */
  public static String getName(MutableUINode node)
  {
    return (String)node.getAttributeValue("name");
  }
  
  /**
   * Returns the text of this LinkBean.
   */
  public final String getText()
  {
    return (String)getAttributeValue("text");
  }
  
  /**
   * Returns the text of a LinkBean-compatible node.
   */
  public static String getText(MutableUINode node)
  {
    return (String)node.getAttributeValue("text");
  }
  
  /**
   * Gets the disabled attribute.
   * When true, clicking on this object is ignored.
   */
  public final boolean isDisabled()
  {
    // The cast throws ClassCastException if "disabled" holds something other than a Boolean.
    return BaseWebBean.resolveBoolean((Boolean)getAttributeValue("disabled"));
  }
  
  /**
   * Gets the disabled property on a LinkBean-compatible node.
   * When true, clicking on this object is ignored.
   */
  public static boolean isDisabled(MutableUINode node)
  {
    return BaseWebBean.resolveBoolean((Boolean)node.getAttributeValue("disabled"));
  }

  /**
   * Sets the destination URI of the LinkBean.
   */
  public final void setDestination(String uri)
  {
    setAttributeValue("destination", uri);
  }
  
  /**
   * Sets the destination of a LinkBean-compatible node.
   */
  public static void setDestination(MutableUINode node, String uri)
  {
    node.setAttributeValue("destination", uri);
  }
  
  /**
   * Sets the disabled property on a LinkBean-compatible node.
   * When true, clicking on this object is ignored.
   */
  public static void setDisabled(MutableUINode node, boolean b)
  {
    // Stored as a Boolean object so that the casts in isDisabled succeed.
    node.setAttributeValue("disabled", BooleanUtils.getBoolean(b));
  }
  
  /**
   * Sets the disabled property on this LinkBean.
   * When true, clicking on this object is ignored.
   */
  public final void setDisabled(boolean b)
  {
    setAttributeValue("disabled", BooleanUtils.getBoolean(b));
  }
  
  /**
   * Sets the name of this LinkBean.
   */
  public final void setName(String name)
  {
    setAttributeValue("name", name);
  }
  
  /**
   * Sets the name of a LinkBean-compatible node.
   */
  public static void setName(MutableUINode node, String name)
  {
    node.setAttributeValue("name", name);
  }

  /**
   * Sets the text of this LinkBean.
   */
  public final void setText(String text)
  {
    setAttributeValue("text", text);
  }
  
  /**
   * Sets the text of a LinkBean-compatible node.
   */
  public static void setText(MutableUINode node, String text)
  {
    node.setAttributeValue("text", text);
  }
}
