/*
 * Models an "inlineMessage" MarlinBean node that pairs a prompt and a field with a message, its
 * type, a tip, a required setting and link data, and declares itself a MessageBean. Most
 * attributes are plain strings, but message, messageType and longDescURL can also be given as
 * bindings, which store a DataBoundValue under the same attribute name instead of a literal
 * string. The field is added as an indexed child, and an optional "end" node is held as a named
 * child. Every accessor has a static twin that acts on any MutableUINode.
 */
package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * Displays a message
 */
public class InlineMessageBean extends MarlinBean implements MessageBean
{
  public InlineMessageBean()
  {
    super("inlineMessage");
  }

  public InlineMessageBean(
    String prompt
    )
  {
    this();
    // Only the prompt is set; no field child is added.
    setPrompt(prompt);
  }

  public InlineMessageBean(
    String prompt,
    UINode field
    )
  {
    this();
    // The prompt is set before the field is added, and the field goes in as an indexed child
    // rather than under a name, so getEnd does not return it.
    setPrompt(prompt);
    addIndexedChild(field);
  }

  /**
   * The boolean is ignored; a subclass uses this constructor to register under its own local name.
   */
  protected InlineMessageBean(boolean ignored, String localName)
  {
    super(localName);
  }

  public final UINode getEnd()
  {
    // The "end" node is kept apart from the indexed field child, under its own name.
    return getNamedChild("end");
  }

  public static UINode getEnd(
    MutableUINode node
    )
  {
    return node.getNamedChild("end");
  }

  public final String getLongDescURL()
  {
    return (String)getAttributeValue("longDescURL");
  }

  public static String getLongDescURL(
    MutableUINode node
    )
  {
    return (String)node.getAttributeValue("longDescURL");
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
    // Reads messageType, passes it together with "none" to BaseWebBean.resolveObject, then casts
    // the result to String; MessageBoxBean reads the same attribute name without this step.
    return (String)BaseWebBean.resolveObject(getAttributeValue("messageType"), "none");
  }
  
  public static String getMessageType(
    MutableUINode node
    )
  {
    return (String)BaseWebBean.resolveObject(node.getAttributeValue("messageType"), "none");
  }

  public final String getPrompt()
  {
    return (String)getAttributeValue("prompt");
  }
  
  public static String getPrompt(
    MutableUINode node
    )
  {
    return (String)node.getAttributeValue("prompt");
  }

  public final String getRequired()
  {
    // Follows the same pattern as getMessageType, with "default" as the second argument to
    // resolveObject, so the required attribute holds a string rather than a Boolean.
    return (String)BaseWebBean.resolveObject(getAttributeValue("required"), "default");
  }
  
  public static String getRequired(
    MutableUINode node
    )
  {
    return (String)BaseWebBean.resolveObject(node.getAttributeValue("required"), "default");
  }

  public final String getTargetFrame()
  {
    return (String)getAttributeValue("targetFrame");
  }
  
  public static String getTargetFrame(
    MutableUINode node
    )
  {
    return (String)node.getAttributeValue("targetFrame");
  }

  public final String getTip()
  {
    return (String)getAttributeValue("tip");
  }
  
  public static String getTip(
    MutableUINode node
    )
  {
    return (String)node.getAttributeValue("tip");
  }

  public final String getVAlign()
  {
    return (String)getAttributeValue("vAlign");
  }
  
  public static String getVAlign(
    MutableUINode node
    )
  {
    return (String)node.getAttributeValue("vAlign");
  }

  public final void setEnd(
    UINode child
    )
  {
    setNamedChild("end", child);
  }

  public static void setEnd(
    MutableUINode node,
    UINode child
    )
  {
    node.setNamedChild("end", child);
  }

  public final void setLongDescURL(
    String value
    )
  {
    setAttributeValue("longDescURL", value);
  }

  public static void setLongDescURL(
    MutableUINode node,
    String value
    )
  {
    node.setAttributeValue("longDescURL", value);
  }

  public final void setLongDescURLBinding(
    Object value
    )
  {
    // Wraps value in a new DataBoundValue and stores it under "longDescURL", the same name that
    // setLongDescURL writes a plain string to.
    setAttributeValue("longDescURL", new DataBoundValue(value));
  }

  public final void setLongDescURLBinding(
    String dataName,
    String dataNamespace,
    Object value
    )
  {
    // This overload also passes dataName and dataNamespace to the DataBoundValue constructor,
    // alongside value.
    setAttributeValue("longDescURL", new DataBoundValue(dataName, dataNamespace, value));
  }

  public static void setLongDescURLBinding(
    MutableUINode node,
    Object value
    )
  {
    node.setAttributeValue("longDescURL", new DataBoundValue(value));
  }

  public static void setLongDescURLBinding(
    MutableUINode node,
    String dataName,
    String dataNamespace,
    Object value
    )
  {
    node.setAttributeValue("longDescURL", new DataBoundValue(dataName, dataNamespace, value));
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

  public final void setMessageBinding(
    Object value
    )
  {
    // Follows the same binding pattern as setLongDescURLBinding, applied to the "message"
    // attribute.
    setAttributeValue("message", new DataBoundValue(value));
  }

  public final void setMessageBinding(
    String dataName,
    String dataNamespace,
    Object value
    )
  {
    setAttributeValue("message", new DataBoundValue(dataName, dataNamespace, value));
  }

  public static void setMessageBinding(
    MutableUINode node,
    Object value
    )
  {
    // The static binding forms build the DataBoundValue the same way but store it on the given
    // node.
    node.setAttributeValue("message", new DataBoundValue(value));
  }

  public static void setMessageBinding(
    MutableUINode node,
    String dataName,
    String dataNamespace,
    Object value
    )
  {
    node.setAttributeValue("message", new DataBoundValue(dataName, dataNamespace, value));
  }

  public final void setMessageType(
    String value
    )
  {
    // Nothing is resolved on write; getMessageType applies resolveObject only when the value is
    // read.
    setAttributeValue("messageType", value);
  }

  public static void setMessageType(
    MutableUINode node,
    String value
    )
  {
    node.setAttributeValue("messageType", value);
  }

  public final void setMessageTypeBinding(
    Object value
    )
  {
    // Binding form of messageType, stored under the same attribute name as setMessageType.
    setAttributeValue("messageType", new DataBoundValue(value));
  }

  public final void setMessageTypeBinding(
    String dataName,
    String dataNamespace,
    Object value
    )
  {
    setAttributeValue("messageType", new DataBoundValue(dataName, dataNamespace, value));
  }

  public static void setMessageTypeBinding(
    MutableUINode node,
    Object value
    )
  {
    node.setAttributeValue("messageType", new DataBoundValue(value));
  }

  public static void setMessageTypeBinding(
    MutableUINode node,
    String dataName,
    String dataNamespace,
    Object value
    )
  {
    node.setAttributeValue("messageType", new DataBoundValue(dataName, dataNamespace, value));
  }

  public final void setPrompt(
    String value
    )
  {
    // This is also the setter the two prompt constructors call.
    setAttributeValue("prompt", value);
  }

  public static void setPrompt(
    MutableUINode node,
    String value
    )
  {
    node.setAttributeValue("prompt", value);
  }

  public final void setRequired(
    String value
    )
  {
    // Takes a String, matching the String cast and the "default" argument in getRequired.
    setAttributeValue("required", value);
  }

  public static void setRequired(
    MutableUINode node,
    String value
    )
  {
    node.setAttributeValue("required", value);
  }

  public final void setTargetFrame(
    String value
    )
  {
    setAttributeValue("targetFrame", value);
  }

  public static void setTargetFrame(
    MutableUINode node,
    String value
    )
  {
    node.setAttributeValue("targetFrame", value);
  }

  public final void setTip(
    String value
    )
  {
    // Stores the tip text as given; tip, targetFrame, vAlign, prompt and required have no binding
    // form.
    setAttributeValue("tip", value);
  }

  public static void setTip(
    MutableUINode node,
    String value
    )
  {
    node.setAttributeValue("tip", value);
  }

  public final void setVAlign(
    String value
    )
  {
    // vAlign is a plain string attribute here, and getVAlign supplies no default when reading it.
    setAttributeValue("vAlign", value);
  }

  public static void setVAlign(
    MutableUINode node,
    String value
    )
  {
    node.setAttributeValue("vAlign", value);
  }
}
