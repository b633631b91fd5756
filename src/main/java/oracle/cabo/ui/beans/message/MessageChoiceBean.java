/*
 * Keeps the message settings of a choice control on a UI node, in the same way as the check box
 * variant. Plain settings go into string-keyed attributes, bindings are stored as DataBoundValue
 * objects under the same keys, and the end content is the named child "end". Static accessors take
 * the target MutableUINode as a parameter, and the final instance methods forward this to them, so
 * the static and instance routes always agree.
 */
package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * A choice control that also carries a prompt, a message, a message type
 * and end content.
 */
public class MessageChoiceBean extends ChoiceBean
    implements MessageBean
{
  /**
   * End content is a named child, not an attribute, so it takes and returns a UINode rather than a
   * String.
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
   * The value is cast to String, so a non-String returned for "message" throws ClassCastException,
   * while null passes through.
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
   * Shares the "message" key with setMessage, and the object is wrapped in a DataBoundValue before
   * it is stored.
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
   * This overload builds the DataBoundValue from a model name, an attribute name and a value, and
   * writes it to the same "message" key.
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
   * Binding setters for "messageType" follow the message pattern: the stored value is a
   * DataBoundValue, not a literal type string.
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
   * Like the tip, alignment and target frame getters below, this applies no default and returns
   * the node's value for its key cast to String.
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
   * Lets a subclass supply its own string to ChoiceBean in place of "messageChoice"; false is
   * always passed as the first superclass argument.
   */
  protected MessageChoiceBean(boolean b, String s) {super(false, s);}

  public MessageChoiceBean()
  {
    // Both public constructors go through here, so every bean created by them starts from false
    // and "messageChoice" passed to ChoiceBean.
    super(false, "messageChoice");
  }

  public MessageChoiceBean(String name)
  {
    // Runs the base construction before the name is stored on the bean.
    this();

    setName(name);
  }

  /**
   * The instance accessors below are final one-line forwards to the static methods, passing this
   * as the node, so both forms keep using the same keys.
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

  /**
   * Returns the "end" child through the static getter; it is the only accessor here that yields a
   * UINode.
   */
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
