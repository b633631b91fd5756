/*
 * Keeps the message settings of a date field on a UI node, on top of the date handling it
 * inherits. The prompt, message, message type, tip, long-description URL, vertical alignment and
 * target frame are string-keyed attributes, and the end content is the named child "end". Static
 * methods work on any MutableUINode, and final instance methods forward this to them. Constructors
 * build the base bean first, then apply the name, destination and any date values.
 */
package oracle.cabo.ui.beans.message;

import java.util.Date;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.form.DateFieldBean;
import oracle.cabo.ui.data.DataBoundValue;

public class MessageDateFieldBean extends DateFieldBean
  implements MessageBean
{
  /**
   * End content is held as a named child, so it is a UINode rather than a string attribute.
   */
  static public UINode getEnd(MutableUINode bean)
  {
    return bean.getNamedChild("end");
  }

  static public void setEnd(
    MutableUINode  bean,
    UINode         value)
  {
    bean.setNamedChild("end", value);
  }


  /**
   * The result is cast to String, so a non-String stored under "message" throws
   * ClassCastException.
   */
  static public String getMessage(MutableUINode bean)
  {
    return (String)bean.getAttributeValue("message");
  }

  static public void setMessage(
    MutableUINode  bean,
    String         value)
  {
    bean.setAttributeValue("message", value);
  }

  /**
   * Wraps the object in a DataBoundValue under "message", the same key setMessage writes.
   */
  static public void setMessageBinding(
    MutableUINode  bean,
    Object         value)
  {
    bean.setAttributeValue(
      "message",
      new DataBoundValue(value));
  }

  /**
   * Same key as the one-argument form, with the DataBoundValue built from a model name, an
   * attribute name and a value.
   */
  static public void setMessageBinding(
    MutableUINode  bean,
    String         model,
    String         attribute,
    Object         value)
  {
    bean.setAttributeValue(
      "message",
      new DataBoundValue(model, attribute, value));
  }

  static public String getPrompt(MutableUINode bean)
  {
    return (String)bean.getAttributeValue("prompt");
  }

  static public void setPrompt(
    MutableUINode  bean,
    String         value)
  {
    bean.setAttributeValue("prompt", value);
  }


  /**
   * Returns the message type, or "none" when it is not set.
   */
  static public String getMessageType(MutableUINode bean)
  {
    return (String)BaseWebBean.resolveObject(bean.getAttributeValue("messageType"), "none");
  }

  static public void setMessageType(
    MutableUINode  bean,
    String         value)
  {
    bean.setAttributeValue("messageType", value);
  }

  /**
   * Stores a DataBoundValue under "messageType" in place of a literal type string.
   */
  static public void setMessageTypeBinding(
    MutableUINode  bean,
    Object         value)
  {
    bean.setAttributeValue(
      "messageType",
      new DataBoundValue(value));
  }

  static public void setMessageTypeBinding(
    MutableUINode  bean,
    String         model,
    String         attribute,
    Object         value)
  {
    bean.setAttributeValue(
      "messageType",
      new DataBoundValue(model, attribute, value));
  }

  /**
   * This getter and those for the tip, alignment and target frame apply no default; each returns
   * the node's value for its key, cast to String.
   */
  static public String getLongDescURL(MutableUINode bean)
  {
    return (String)bean.getAttributeValue("longDescURL");
  }

  static public void setLongDescURL(
    MutableUINode  bean,
    String         value)
  {
    bean.setAttributeValue("longDescURL", value);
  }

  static public void setLongDescURLBinding(
    MutableUINode  bean,
    Object         value)
  {
    bean.setAttributeValue(
      "longDescURL",
      new DataBoundValue(value));
  }

  static public void setLongDescURLBinding(
    MutableUINode  bean,
    String         model,
    String         attribute,
    Object         value)
  {
    bean.setAttributeValue(
      "longDescURL",
      new DataBoundValue(model, attribute, value));
  }

  static public String getTip(MutableUINode bean)
  {
    return (String)bean.getAttributeValue("tip");
  }

  static public void setTip(
    MutableUINode  bean,
    String         value)
  {
    bean.setAttributeValue("tip", value);
  }

  static public String getVAlign(MutableUINode bean)
  {
    return (String)bean.getAttributeValue("vAlign");
  }

  static public void setVAlign(
    MutableUINode  bean,
    String         value)
  {
    bean.setAttributeValue("vAlign", value);
  }

  static public String getTargetFrame(MutableUINode bean)
  {
    return (String)bean.getAttributeValue("targetFrame");
  }

  static public void setTargetFrame(
    MutableUINode  bean,
    String         value)
  {
    bean.setAttributeValue("targetFrame", value);
  }

  /**
   * Lets a subclass pass its own string to DateFieldBean in place of "messageDateField"; the first
   * superclass argument is always false.
   */
  protected MessageDateFieldBean(boolean b, String s) {super(false, s);}

  public MessageDateFieldBean()
  {
    // All public constructors call this first, so each bean starts from false and
    // "messageDateField" passed to DateFieldBean.
    super(false, "messageDateField");
  }

  public MessageDateFieldBean(String name, String destination)
  {
    this();

    setName(name);
    // The destination goes to the inherited setter right after the name, on the bean the
    // no-argument constructor built.
    setDestination(destination);
  }

  public MessageDateFieldBean(
    String  name,
    String  destination,
    Date    dateValue)
  {
    this();

    setName(name);
    setDestination(destination);
    // The initial date goes through the inherited setValue after the name and destination are in
    // place.
    setValue(dateValue);
  }

  public MessageDateFieldBean(
    String  name,
    String  destination,
    Date    dateValue,
    Date    minValue,
    Date    maxValue)
  {
    this();

    setName(name);
    setDestination(destination);
    setValue(dateValue);
    setMinValue(minValue);
    // Applies the values in a fixed order: name, destination, value, then minimum and maximum. For
    // example, a value of 10 March with bounds of 1 and 31 March stores all three dates and does
    // not check the value against the bounds itself.
    setMaxValue(maxValue);
  }

  /**
   * The final instance methods from here on forward this to the static accessors, so a subclass
   * cannot make them use different keys.
   */
  public final String getMessage()
  {
    return getMessage(this);
  }

  public final void setMessage(String value)
  {
    setMessage(this, value);
  }

  public final void setMessageBinding(Object value)
  {
    setMessageBinding(this, value);
  }

  public final void setMessageBinding(
    String  model,
    String  attribute,
    Object  value)
  {
    setMessageBinding(this, model, attribute, value);
  }

  public final String getPrompt()
  {
    return getPrompt(this);
  }

  public final void setPrompt(String value)
  {
    setPrompt(this, value);
  }


  public final String getMessageType()
  {
    return getMessageType(this);
  }

  public final void setMessageType(String value)
  {
    setMessageType(this, value);
  }

  public final void setMessageTypeBinding(Object value)
  {
    setMessageTypeBinding(this, value);
  }

  public final void setMessageTypeBinding(
    String  model,
    String  attribute,
    Object  value)
  {
    setMessageTypeBinding(this, model, attribute, value);
  }

  public final UINode getEnd()
  {
    return getEnd(this);
  }

  public final void setEnd(UINode value)
  {
    setEnd(this, value);
  }

  public final String getLongDescURL()
  {
    return getLongDescURL(this);
  }

  public final void setLongDescURL(String value)
  {
    setLongDescURL(this, value);
  }

  public final void setLongDescURLBinding(Object value)
  {
    setLongDescURLBinding(this, value);
  }

  public final void setLongDescURLBinding(
    String  model,
    String  attribute,
    Object  value)
  {
    setLongDescURLBinding(this, model, attribute, value);
  }

  public final String getTip()
  {
    return getTip(this);
  }

  public final void setTip(String value)
  {
    setTip(this, value);
  }

  public final String getVAlign()
  {
    return getVAlign(this);
  }

  public final void setVAlign(String value)
  {
    setVAlign(this, value);
  }

  public final String getTargetFrame()
  {
    return getTargetFrame(this);
  }

  public final void setTargetFrame(String value)
  {
    setTargetFrame(this, value);
  }
}
