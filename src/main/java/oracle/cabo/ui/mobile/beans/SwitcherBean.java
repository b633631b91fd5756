/*
 * Marlin node named "switcher" whose own property, childName, is kept as a plain String or as a
 * DataBoundValue over a given bean. The instance and static methods all write the same attribute,
 * so the last one called wins.
 */
package oracle.cabo.ui.mobile.beans;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.data.DataBoundValue;

public class SwitcherBean extends MarlinBean
{
  public SwitcherBean()
  {
    super("switcher");
  }

  protected SwitcherBean (
    boolean internal, String name
    )
  {
    super(name);
  }

  /**
   * Returns null when unset, and throws ClassCastException if a binding set by setChildNameBinding
   * is stored instead of a String.
   */
  public final String getChildName()
  {
    return (String)getAttributeValue("childName");
  }

  static public String getChildName(MutableUINode uiNode) 
  {
    return (String)uiNode.getAttributeValue("childName");
  }

  public final void setChildName(
    String               childName
    )
  {
    setAttributeValue("childName", childName);
  }

  static public void setChildName(MutableUINode uiNode, String childName) 
  {
    uiNode.setAttributeValue("childName", childName);
  }

  public final void setChildNameBinding(
    Object dbean
    )
  {
    setAttributeValue("childName", new DataBoundValue(dbean));
  }

  /**
   * The binding type and context are passed unchanged to DataBoundValue along with the bean.
   */
  public final void setChildNameBinding(
    String bindingType,
    String bindingContext,
    Object dbean
    )
  {
    setAttributeValue("childName", new DataBoundValue( bindingType, bindingContext, dbean));
  }

  static public void setChildNameBinding(MutableUINode uiNode, Object dbean) 
  {
    uiNode.setAttributeValue("childName", new DataBoundValue(dbean));
  }

  static public void setChildNameBinding(MutableUINode uiNode, String bindingType, String bindingContext, Object dbean) 
  {
    uiNode.setAttributeValue("childName", new DataBoundValue( bindingType, bindingContext, dbean));
  }

}
