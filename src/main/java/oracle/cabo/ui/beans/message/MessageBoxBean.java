/*
 * Models a "messageBox" MarlinBean node configured by string attributes for message, messageType,
 * text, dataName and dataNamespace, and by a Boolean automatic flag. Strings are stored and read
 * back with a String cast, while automatic is boxed by BooleanUtils.getBoolean on write and
 * unboxed through BaseWebBean.resolveBoolean on read. Each setter and getter has a static twin for
 * any MutableUINode.
 */
package oracle.cabo.ui.beans.message;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;

public class MessageBoxBean extends MarlinBean
{
  public MessageBoxBean()
  {
    super("messageBox");
  }

  public MessageBoxBean(
    String type,
    String text
    )
  {
    this();
    // The text argument is stored under "message", not "text", so getMessage returns it while
    // getText reads a different attribute.
    setMessageType(type);
    setMessage(text);
  }

  public MessageBoxBean(
    boolean automatic
    )
  {
    this();
    // Only the automatic flag is set; type and message are left unset.
    setAutomatic(automatic);
  }

  protected MessageBoxBean(boolean ignored, String localName)
  {
    // The boolean is not read; localName replaces "messageBox" for subclasses.
    super(localName);
  }

  public final String getDataName()
  {
    return (String)getAttributeValue("dataName");
  }

  public static String getDataName(
    MutableUINode node
    )
  {
    return (String)node.getAttributeValue("dataName");
  }

  public final String getDataNamespace()
  {
    return (String)getAttributeValue("dataNamespace");
  }

  public static String getDataNamespace(
    MutableUINode node
    )
  {
    return (String)node.getAttributeValue("dataNamespace");
  }

  public final String getMessage()
  {
    return (String)getAttributeValue("message");
  }

  public static String getMessage(
    MutableUINode node
    )
  {
    return (String)node.getAttributeValue("message");
  }

  public final String getMessageType()
  {
    // Returns the stored string as is, with no default applied, unlike
    // InlineMessageBean.getMessageType.
    return (String)getAttributeValue("messageType");
  }

  public static String getMessageType(
    MutableUINode node
    )
  {
    return (String)node.getAttributeValue("messageType");
  }

  public final String getText()
  {
    return (String)getAttributeValue("text");
  }

  public static String getText(
    MutableUINode node
    )
  {
    return (String)node.getAttributeValue("text");
  }

  public final boolean isAutomatic()
  {
    // The stored value is cast to Boolean before resolveBoolean sees it, so a value put under
    // "automatic" as a String would throw ClassCastException.
    return BaseWebBean.resolveBoolean((Boolean)getAttributeValue("automatic"));
  }

  public static boolean isAutomatic(
    MutableUINode node
    )
  {
    return BaseWebBean.resolveBoolean((Boolean)node.getAttributeValue("automatic"));
  }

  public static void setAutomatic(
    MutableUINode node,
    boolean value
    )
  {
    // Stores a Boolean built by BooleanUtils.getBoolean, which matches the Boolean cast in
    // isAutomatic.
    node.setAttributeValue("automatic", BooleanUtils.getBoolean(value));
  }

  public final void setAutomatic(
    boolean value
    )
  {
    setAttributeValue("automatic", BooleanUtils.getBoolean(value));
  }

  public final void setDataName(
    String value
    )
  {
    // dataName and dataNamespace are plain strings here; nothing in this class combines them into
    // a DataBoundValue.
    setAttributeValue("dataName", value);
  }

  public static void setDataName(
    MutableUINode node,
    String value
    )
  {
    node.setAttributeValue("dataName", value);
  }

  public final void setDataNamespace(
    String value
    )
  {
    setAttributeValue("dataNamespace", value);
  }

  public static void setDataNamespace(
    MutableUINode node,
    String value
    )
  {
    node.setAttributeValue("dataNamespace", value);
  }

  public final void setMessage(
    String value
    )
  {
    setAttributeValue("message", value);
  }

  public static void setMessage(
    MutableUINode node,
    String value
    )
  {
    node.setAttributeValue("message", value);
  }

  public final void setMessageType(
    String value
    )
  {
    setAttributeValue("messageType", value);
  }

  public static void setMessageType(
    MutableUINode node,
    String value
    )
  {
    node.setAttributeValue("messageType", value);
  }

  public final void setText(
    String value
    )
  {
    // Sets the "text" attribute, which is separate from the "message" attribute that the
    // two-string constructor fills.
    setAttributeValue("text", value);
  }

  public static void setText(
    MutableUINode node,
    String value
    )
  {
    node.setAttributeValue("text", value);
  }
}
