/*
 * Keeps the message settings of a list control on a UI node. The prompt, message, message type,
 * required flag, tip, long-description URL, vertical alignment and target frame are attributes
 * under fixed string keys, and the end content is the named child "end". Each setting has a static
 * accessor taking the node and a final instance accessor that passes this, so both work on the
 * same key. Binding setters put a DataBoundValue under a key where the plain setter puts a string.
 */
package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.form.ListBean;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * A list control that also carries a prompt, a message, a message type
 * and end content.
 */
public class MessageListBean extends ListBean
    implements MessageBean
{
  /**
   * End content uses the named-child API, so it takes and returns a UINode, not a string
   * attribute.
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
   * The value is cast to String, so anything other than a String or null returned for "message"
   * throws ClassCastException.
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
   * The object is wrapped in a DataBoundValue and stored under "message", the key that setMessage
   * also writes.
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
   * Builds the DataBoundValue from a model name, an attribute name and a value, and stores it
   * under the same "message" key.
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
   * Binding setters for "messageType" store a DataBoundValue in place of a literal type string.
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
   * No default applies here or in the tip, alignment and target frame getters; each returns the
   * node's value for its key, cast to String.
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
   * Lets a subclass supply its own string to ListBean in place of "messageList"; ListBean always
   * gets false as its first argument.
   */
  protected MessageListBean(boolean b, String s) {super(false, s);}

  public MessageListBean()
  {
    // Both public constructors go through here, so each bean built by them starts from false and
    // "messageList" passed to ListBean.
    super(false, "messageList");
  }

  public MessageListBean(String name)
  {
    // Base construction runs first, and only then is the name stored on the bean.
    this();

    setName(name);
  }

  /**
   * The final instance accessors below forward this to the static methods of the same name,
   * keeping both forms on one set of keys.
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
   * The only instance accessor that deals in a UINode, because end content is a named child rather
   * than an attribute.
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
