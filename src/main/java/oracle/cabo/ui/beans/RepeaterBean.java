/*
 * Builds a repeater element whose 'childData' attribute supplies its data, either set directly
 * through the inherited setChildData or given as a DataBoundValue binding. A child node can be
 * attached when the bean is constructed.
 */
package oracle.cabo.ui.beans;

import oracle.cabo.share.data.DataObjectList;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataBoundValue;

/**
 *  Bean for &lt;Repeater&gt;.
 *
 */
public class RepeaterBean extends MarlinBean
{
  public RepeaterBean()
  {
    super("repeater");
  }

  public RepeaterBean(DataObjectList childData)
  {
    this();
    setChildData(childData);
  }

  public RepeaterBean(UINode child)
  {
    this();
    // Adds the child only after this() has fixed the element name.
    addIndexedChild(child);
  }

  protected RepeaterBean(boolean createChildBean, String beanName)
  {
    super(beanName);
  }

  /**
   * Writes the 'childData' key used by the inherited setChildData, storing a DataBoundValue built
   * from ref in place of a list.
   */
  public final void setChildDataBinding(Object ref)
  {
    setAttributeValue("childData", new DataBoundValue(ref));
  }

  public final void setChildDataBinding(String path, String key, Object def)
  {
    setAttributeValue("childData", new DataBoundValue(path, key, def));
  }

  public static void setChildDataBinding(MutableUINode node, Object ref)
  {
    node.setAttributeValue("childData", new DataBoundValue(ref));
  }

  public static void setChildDataBinding(MutableUINode node, String path, String key, Object def)
  {
    node.setAttributeValue("childData", new DataBoundValue(path, key, def));
  }
}
