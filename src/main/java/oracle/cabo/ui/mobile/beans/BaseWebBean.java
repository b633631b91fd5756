/*
 * Base node for the mobile beans: it stores each property as a named attribute on the underlying
 * mutable UI node and reads it back with a cast. Most properties come in pairs: an instance
 * accessor for this bean and a static one that works on any MutableUINode under the same attribute
 * name. The resolve helpers turn a boxed attribute that may be null into a primitive or an object,
 * using a default when it is null.
 */
package oracle.cabo.ui.mobile.beans;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.share.data.DataObjectList;
import oracle.cabo.style.Style;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.MutableUINode;

public class BaseWebBean extends BaseMutableUINode
{
  public BaseWebBean(
    String namespaceURI,
    String localName,
    String prefix
    )
  {
    super(namespaceURI, localName, prefix);
  }

  /**
   * Returns null when childData is unset; a value of any type other than DataObjectList makes the
   * cast throw ClassCastException.
   */
  public final DataObjectList getChildData()
  {
    return (DataObjectList)getAttributeValue("childData");
  }

  public final Style getInlineStyle()
  {
    return (Style)getAttributeValue("inlineStyle");
  }
  
  /**
   * Unlike the instance getter, this accepts an attribute value of any type and returns its
   * toString() instead of casting to Style; null stays null.
   */
  static public String getInlineStyle(MutableUINode uiNode) 
  {
    Object inlineStyle = uiNode.getAttributeValue("inlineStyle");
    return (inlineStyle == null) ? null : inlineStyle.toString();
  }

  public final String getStyleClass()
  {
    return (String)getAttributeValue("styleClass");
  }
  
  static public String getStyleClass(MutableUINode uiNode) 
  {
    return (String)uiNode.getAttributeValue("styleClass");
  }

  /**
   * An unset rendered attribute counts as rendered: null resolves to true here, not to
   * resolveBoolean's usual false.
   */
  public final boolean isRendered()
  {
    return resolveBoolean((Boolean)getAttributeValue("rendered"), true);
  }

  static public boolean isRendered(MutableUINode uiNode) 
  {
    return resolveBoolean((Boolean)uiNode.getAttributeValue("rendered"), true);
  }

  /**
   * Null becomes false; for example, resolveBoolean(null) is false and
   * resolveBoolean(Boolean.TRUE) is true.
   */
  protected static boolean resolveBoolean(
    Boolean              value
    )
  {
    return resolveBoolean(value, false);
  }

  protected static boolean resolveBoolean(
    Boolean              value,
    boolean              defaultValue
    )
  {
    return (value != null) ? value.booleanValue() : defaultValue;
  }

  protected static int resolveInteger(
    Integer              value
    )
  {
    return resolveInteger(value, 0);
  }

  /**
   * Example: resolveInteger(null, 3) returns 3, and resolveInteger(7, 3) returns 7.
   */
  protected static int resolveInteger(
    Integer              value,
    int                  defaultValue
    )
  {
    return (value != null) ? value.intValue() : defaultValue;
  }

  protected static long resolveLong(
    Long                 value
    )
  {
    return resolveLong(value, 0L);
  }

  protected static long resolveLong(
    Long                 value,
    long                 defaultValue
    )
  {
    return (value != null) ? value.longValue() : defaultValue;
  }

  protected static Object resolveObject(
    Object               value,
    Object               defaultValue
    )
  {
    return (value != null) ? value : defaultValue;
  }

  public final void setChildData(
    DataObjectList       value
    )
  {
    setAttributeValue("childData", value);
  }

  public final void setInlineStyle(
    Style                style
    )
  {
    setAttributeValue("inlineStyle", style);
  }
  
  /**
   * Wraps the string in a new Style, so the attribute holds the type that the instance
   * getInlineStyle casts to; a null string stores null.
   */
  public static void setInlineStyle(MutableUINode uiNode, String inlineStyle)
  {
    uiNode.setAttributeValue("inlineStyle",
                             (inlineStyle == null) ? null : new Style(inlineStyle));
  }

  /**
   * Stores the result of BooleanUtils.getBoolean, which isRendered later casts back to Boolean.
   */
  public static void setRendered(MutableUINode uiNode, boolean rendered)
  {
    uiNode.setAttributeValue("rendered", BooleanUtils.getBoolean(rendered));
  }
  
  public final void setRendered(
    boolean              rendered
    )
  {
    setAttributeValue("rendered", BooleanUtils.getBoolean(rendered));
  }

  public final void setStyleClass(
    String               styleClass
    )
  {
    setAttributeValue("styleClass", styleClass);
  }

  public static void setStyleClass(MutableUINode uiNode, String styleClass)
  {
    uiNode.setAttributeValue("styleClass", styleClass);
  }
}
