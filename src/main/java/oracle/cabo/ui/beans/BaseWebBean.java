/*
 * Gives web beans typed access to common attributes, such as direction, inline style, language,
 * event-handler scripts, short description, style class and the rendered flag, each stored under a
 * string key in the attribute store of BaseMutableUINode. Every property has an instance accessor
 * and a static twin that takes any MutableUINode, and both use the same key, so a value written
 * one way reads back the other way. Getters cast the stored object, and the protected resolve
 * helpers let subclasses turn null boxed values into primitive defaults. Only inline style changes
 * form between setter and getter, and only rendered has a non-null default.
 */
package oracle.cabo.ui.beans;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.share.data.DataObjectList;
import oracle.cabo.style.Style;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.MutableUINode;

/**
 *  Base class for web beans.
 *
 */
public class BaseWebBean extends BaseMutableUINode
{
  /**
   * Passes namespace, element name and value straight to BaseMutableUINode; MarlinBean builds on
   * this by fixing the namespace so subclasses supply only the name.
   */
  public BaseWebBean(String namespace, String name, String value)
  {
    super(namespace, name, value);
  }

  /**
   * Casts the stored 'childData' attribute, so any non-null value that is not a DataObjectList
   * throws ClassCastException; RepeaterBean's binding setters write this same key.
   */
  public final DataObjectList getChildData()
  {
    return (DataObjectList) getAttributeValue("childData");
  }

  public final String getDirection()
  {
    return (String) getAttributeValue("direction");
  }

  /**
   * Static twins like this one read the same key from any MutableUINode, so code holding only the
   * interface can use bean properties without casting to the bean type.
   */
  public static String getDirection(MutableUINode node)
  {
    return (String) node.getAttributeValue("direction");
  }

  /**
   * Returns the Style object as stored; the static form below returns its text instead.
   */
  public final Style getInlineStyle()
  {
    return (Style) getAttributeValue("inlineStyle");
  }

  /**
   * Unlike the instance getter, this returns the Style's toString text, or null when unset, so a
   * string given to the static setter comes back through Style.toString rather than as the
   * original object.
   */
  public static String getInlineStyle(MutableUINode node)
  {
    Object inlineStyle = node.getAttributeValue("inlineStyle");
    return (inlineStyle == null) ? null : inlineStyle.toString();
  }

  public final String getLanguage()
  {
    return (String) getAttributeValue("language");
  }

  public static String getLanguage(MutableUINode node)
  {
    return (String) node.getAttributeValue("language");
  }

  /**
   * This and the other event-handler getters below return the script string stored under the
   * handler's key, or null when none was set; none supplies a default.
   */
  public final String getOnClick()
  {
    return (String) getAttributeValue("onClick");
  }

  public static String getOnClick(MutableUINode node)
  {
    return (String) node.getAttributeValue("onClick");
  }

  public final String getOnDoubleClick()
  {
    return (String) getAttributeValue("onDoubleClick");
  }

  public static String getOnDoubleClick(MutableUINode node)
  {
    return (String) node.getAttributeValue("onDoubleClick");
  }

  public final String getOnKeyDown()
  {
    return (String) getAttributeValue("onKeyDown");
  }

  public static String getOnKeyDown(MutableUINode node)
  {
    return (String) node.getAttributeValue("onKeyDown");
  }

  public final String getOnKeyPress()
  {
    return (String) getAttributeValue("onKeyPress");
  }

  public static String getOnKeyPress(MutableUINode node)
  {
    return (String) node.getAttributeValue("onKeyPress");
  }

  public final String getOnKeyUp()
  {
    return (String) getAttributeValue("onKeyUp");
  }

  public static String getOnKeyUp(MutableUINode node)
  {
    return (String) node.getAttributeValue("onKeyUp");
  }

  public final String getOnMouseDown()
  {
    return (String) getAttributeValue("onMouseDown");
  }

  public static String getOnMouseDown(MutableUINode node)
  {
    return (String) node.getAttributeValue("onMouseDown");
  }

  public final String getOnMouseMove()
  {
    return (String) getAttributeValue("onMouseMove");
  }

  public static String getOnMouseMove(MutableUINode node)
  {
    return (String) node.getAttributeValue("onMouseMove");
  }

  public final String getOnMouseOut()
  {
    return (String) getAttributeValue("onMouseOut");
  }

  public static String getOnMouseOut(MutableUINode node)
  {
    return (String) node.getAttributeValue("onMouseOut");
  }

  public final String getOnMouseOver()
  {
    return (String) getAttributeValue("onMouseOver");
  }

  public static String getOnMouseOver(MutableUINode node)
  {
    return (String) node.getAttributeValue("onMouseOver");
  }

  public final String getOnMouseUp()
  {
    return (String) getAttributeValue("onMouseUp");
  }

  public static String getOnMouseUp(MutableUINode node)
  {
    return (String) node.getAttributeValue("onMouseUp");
  }

  public final String getShortDesc()
  {
    return (String) getAttributeValue("shortDesc");
  }

  public static String getShortDesc(MutableUINode node)
  {
    return (String) node.getAttributeValue("shortDesc");
  }

  public final String getStyleClass()
  {
    return (String) getAttributeValue("styleClass");
  }

  public static String getStyleClass(MutableUINode node)
  {
    return (String) node.getAttributeValue("styleClass");
  }

  /**
   * An unset 'rendered' attribute counts as true: null resolves to the default true, so a fresh
   * bean renders until setRendered(false) is called.
   */
  public final boolean isRendered()
  {
    return resolveBoolean((Boolean) getAttributeValue("rendered"), true);
  }
  
  public static boolean isRendered(MutableUINode node)
  {
    return resolveBoolean((Boolean) node.getAttributeValue("rendered"), true);
  }

  /**
   * The one-argument resolve helpers use false, (char) 0, 0 and 0L as defaults, so an unset
   * attribute cannot be told apart from one explicitly set to that value; for example, an unset
   * border width and setBorderWidth(0) both read back as 0.
   */
  protected static boolean resolveBoolean(Boolean value)
  {
    return resolveBoolean(value, false);
  }

  protected static boolean resolveBoolean(Boolean value, boolean defaultValue)
  {
    return (value != null) ? value.booleanValue() : defaultValue;
  }

  protected static char resolveCharacter(Character value)
  {
    return resolveCharacter(value, (char) 0);
  }

  protected static char resolveCharacter(Character value, char defaultValue)
  {
    return (value != null) ? value.charValue() : defaultValue;
  }

  protected static int resolveInteger(Integer value)
  {
    return resolveInteger(value, 0);
  }

  protected static int resolveInteger(Integer value, int defaultValue)
  {
    return (value != null) ? value.intValue() : defaultValue;
  }

  protected static long resolveLong(Long value)
  {
    return resolveLong(value, 0L);
  }

  protected static long resolveLong(Long value, long defaultValue)
  {
    return (value != null) ? value.longValue() : defaultValue;
  }

  /**
   * Returns value unchanged unless it is null, in which case defaultValue is returned.
   */
  protected static Object resolveObject(Object value, Object defaultValue)
  {
    return (value != null) ? value : defaultValue;
  }

  public final void setChildData(DataObjectList data)
  {
    setAttributeValue("childData", data);
  }

  public final void setDirection(String direction)
  {
    setAttributeValue("direction", direction);
  }

  public static void setDirection(MutableUINode node, String direction)
  {
    node.setAttributeValue("direction", direction);
  }

  public final void setInlineStyle(Style inlineStyle)
  {
    setAttributeValue("inlineStyle", inlineStyle);
  }

  /**
   * Wraps the string in a new Style before storing it, so the instance getInlineStyle finds a
   * Style object; a null string stores null rather than building a Style.
   */
  public static void setInlineStyle(MutableUINode node, String inlineStyle)
  {
    node.setAttributeValue("inlineStyle",
                           (inlineStyle == null) ? null : new Style(inlineStyle));
  }

  public final void setLanguage(String language)
  {
    setAttributeValue("language", language);
  }

  public static void setLanguage(MutableUINode node, String language)
  {
    node.setAttributeValue("language", language);
  }

  public final void setOnClick (String onClick)
  {
    setAttributeValue("onClick", onClick);
  }

  public static void setOnClick(MutableUINode node, String onClick)
  {
    node.setAttributeValue("onClick", onClick);
  }

  public final void setOnDoubleClick (String onDoubleClick)
  {
    setAttributeValue("onDoubleClick", onDoubleClick);
  }

  public static void setOnDoubleClick(MutableUINode node, String onDoubleClick)
  {
    node.setAttributeValue("onDoubleClick", onDoubleClick);
  }

  public final void setOnKeyDown (String onKeyDown)
  {
    setAttributeValue("onKeyDown", onKeyDown);
  }

  public static void setOnKeyDown(MutableUINode node, String onKeyDown)
  {
    node.setAttributeValue("onKeyDown", onKeyDown);
  }

  public final void setOnKeyPress (String onKeyPress)
  {
    setAttributeValue("onKeyPress", onKeyPress);
  }

  public static void setOnKeyPress(MutableUINode node, String onKeyPress)
  {
    node.setAttributeValue("onKeyPress", onKeyPress);
  }

  public final void setOnKeyUp (String onKeyUp)
  {
    setAttributeValue("onKeyUp", onKeyUp);
  }

  public static void setOnKeyUp(MutableUINode node, String onKeyUp)
  {
    node.setAttributeValue("onKeyUp", onKeyUp);
  }

  public final void setOnMouseDown (String onMouseDown)
  {
    setAttributeValue("onMouseDown", onMouseDown);
  }

  public static void setOnMouseDown(MutableUINode node, String onMouseDown)
  {
    node.setAttributeValue("onMouseDown", onMouseDown);
  }

  public final void setOnMouseMove (String onMouseMove)
  {
    setAttributeValue("onMouseMove", onMouseMove);
  }

  public static void setOnMouseMove(MutableUINode node, String onMouseMove)
  {
    node.setAttributeValue("onMouseMove", onMouseMove);
  }

  public final void setOnMouseOut (String onMouseOut)
  {
    setAttributeValue("onMouseOut", onMouseOut);
  }

  public static void setOnMouseOut(MutableUINode node, String onMouseOut)
  {
    node.setAttributeValue("onMouseOut", onMouseOut);
  }

  public final void setOnMouseOver (String onMouseOver)
  {
    setAttributeValue("onMouseOver", onMouseOver);
  }

  public static void setOnMouseOver(MutableUINode node, String onMouseOver)
  {
    node.setAttributeValue("onMouseOver", onMouseOver);
  }

  public final void setOnMouseUp (String onMouseUp)
  {
    setAttributeValue("onMouseUp", onMouseUp);
  }

  public static void setOnMouseUp(MutableUINode node, String onMouseUp)
  {
    node.setAttributeValue("onMouseUp", onMouseUp);
  }

  public final void setShortDesc (String shortDesc)
  {
    setAttributeValue("shortDesc", shortDesc);
  }

  public static void setShortDesc(MutableUINode node, String shortDesc)
  {
    node.setAttributeValue("shortDesc", shortDesc);
  }

  public final void setStyleClass (String styleClass)
  {
    setAttributeValue("styleClass", styleClass);
  }

  public static void setStyleClass(MutableUINode node, String styleClass)
  {
    node.setAttributeValue("styleClass", styleClass);
  }

  /**
   * Stores the flag as a Boolean from BooleanUtils.getBoolean, which is the type isRendered casts
   * to when reading it back.
   */
  public static void setRendered(MutableUINode node, boolean rendered)
  {
    node.setAttributeValue("rendered", BooleanUtils.getBoolean(rendered));
  }

  public final void setRendered(boolean rendered)
  {
    setAttributeValue("rendered", BooleanUtils.getBoolean(rendered));
  }
}
