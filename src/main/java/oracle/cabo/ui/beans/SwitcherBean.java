/*
 * Holds the single 'childName' attribute of a switcher element, given either as a literal String
 * or as a DataBoundValue binding. Both forms write the same key, and every accessor has a static
 * twin for any MutableUINode.
 */
package oracle.cabo.ui.beans;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.data.DataBoundValue;

/**
 *  Bean for &lt;Switcher&gt;.
 *
 */
public class SwitcherBean extends MarlinBean
{
  public SwitcherBean()
  {
    super("switcher");
  }

  protected SwitcherBean(boolean createChildBean, String beanName)
  {
    super(beanName);
  }

  /**
   * Returns null when no child name is set; the cast to String applies to whatever
   * getAttributeValue returns for the key.
   */
  public final String getChildName()
  {
    return (String) getAttributeValue("childName");
  }

  public static String getChildName(MutableUINode node)
  {
    return (String) node.getAttributeValue("childName");
  }

  public final void setChildName(String childName)
  {
    setAttributeValue("childName", childName);
  }

  public static void setChildName(MutableUINode node, String childName)
  {
    node.setAttributeValue("childName", childName);
  }

  /**
   * Wraps ref in a DataBoundValue in place of a fixed name; the three-argument forms build it from
   * a path, key and default value instead.
   */
  public final void setChildNameBinding(Object ref)
  {
    setAttributeValue("childName", new DataBoundValue(ref));
  }

  public final void setChildNameBinding(String path, String key, Object def)
  {
    setAttributeValue("childName", new DataBoundValue(path, key, def));
  }

  public static void setChildNameBinding(MutableUINode node, Object ref)
  {
    node.setAttributeValue("childName", new DataBoundValue(ref));
  }

  public static void setChildNameBinding(MutableUINode node, String path, String key, Object def)
  {
    node.setAttributeValue("childName", new DataBoundValue(path, key, def));
  }
}
