/*
 * Keeps the message settings of a check box on a UI node. The settings are the prompt, message,
 * message type, required flag, tip, long-description URL, vertical alignment and target frame,
 * each stored as an attribute under a string key, and the end content is stored as a named child.
 * Each setting has static methods that act on any MutableUINode passed in, and final instance
 * methods that pass this to them, so both routes read and write the same key. Constructors first
 * run the no-argument form, then apply the given values to the bean it built.
 */
package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.form.CheckBoxBean;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * A check box that also carries a prompt, a message, a message type
 * and end content.
 */
public class MessageCheckBoxBean extends CheckBoxBean
    implements MessageBean
{
  /**
   * End content lives in the named child "end", not in an attribute, so it is read and written as
   * a UINode through the child API.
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
   * The stored value is cast to String, so if the node returns anything other than a String or
   * null for "message", this throws ClassCastException.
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
   * Wraps the object in a DataBoundValue and stores it under the same "message" key that
   * setMessage writes, so the literal form and the bound form share one attribute slot.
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
   * Uses the same key as the one-argument binding, but builds the DataBoundValue from a model
   * name, an attribute name and a value object.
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
   * Stores a DataBoundValue under "messageType" in place of a literal string.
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
   * Returns the required setting, or "default" when it is not set.
   */
  static public String getRequired(MutableUINode bean)
  {
    return (String)BaseWebBean.resolveObject(bean.getAttributeValue("required"), "default");
  }

  static public void setRequired(
    MutableUINode  bean,
    String         value)
  {
    bean.setAttributeValue("required", value);
  }

  /**
   * The long-description URL, tip, vertical alignment and target frame getters apply no default;
   * each returns what the node holds for its key, cast to String.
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
   * Lets a subclass pass its own string to the CheckBoxBean constructor in place of
   * "messageCheckBox"; the superclass always gets false as its first argument.
   */
  protected MessageCheckBoxBean(boolean b, String s) {super(false, s);}

  public MessageCheckBoxBean()
  {
    // Every public constructor reaches this one through this(), so each bean starts from false and
    // "messageCheckBox" passed to CheckBoxBean.
    super(false, "messageCheckBox");
  }

  public MessageCheckBoxBean(String name)
  {
    // Builds the base bean first, then sets the name on it.
    this();

    setName(name);
  }

  public MessageCheckBoxBean(
    String name,
    String message)
  {
    this();

    setName(name);
    // The message argument goes to the inherited text setting, not to the "message" attribute that
    // getMessage reads.
    setText(message);
  }

  public MessageCheckBoxBean(
    String   name,
    String   message,
    boolean  state)
  {
    this();

    setName(name);
    setText(message);
    setChecked(state);
  }

  /**
   * Each final instance accessor from here on forwards this to the static method of the same name,
   * and because they are final a subclass cannot redirect them to another key.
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

  public final String getRequired()
  {
    return getRequired(this);
  }

  public final void setRequired(String value)
  {
    setRequired(this, value);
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
