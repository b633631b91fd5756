package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * This bean renders a text input field along with a message.
 *
 * @see oracle.cabo.ui.beans.form.TextInputBean
 */
public class MessageTextInputBean extends TextInputBean
  implements MessageBean
{
  /**
   * Default constructor. Every other public constructor runs it first, so the "messageTextInput"
   * tag is fixed before any attribute is stored.
   */
  public MessageTextInputBean()
  {
    super(false, "messageTextInput");
  }

  public MessageTextInputBean(
    String shortDesc)
  {
    this();
    // The shortDesc argument is written to the name attribute. No other description attribute is
    // set by these constructors.
    setName(shortDesc);
  }

  public MessageTextInputBean(
    String shortDesc,
    String initialValue)
  {
    this();
    setName(shortDesc);
    setText(initialValue);
  }

  /**
   * Columns and rows are passed on as given, with no range check here. Zero or negative values
   * reach the inherited setters unchanged.
   */
  public MessageTextInputBean(
    String  shortDesc,
    String  initialValue,
    int     columns,
    int     rows)
  {
    this();
    setName(shortDesc);
    setText(initialValue);
    setColumns(columns);
    setRows(rows);
  }

  /**
   * For subclasses. They pass their own tag name so they render under it instead of
   * "messageTextInput".
   */
  protected MessageTextInputBean(
    boolean   placeholder,
    String    tagName
    )
  {
    super(false, tagName);
  }







  /**
   * accessor for property: end 
   */
  public final oracle.cabo.ui.UINode getEnd()
  {
    // The end slot is a named child, not an attribute, so it holds a whole UINode rather than a
    // String.
    return getNamedChild("end");
  }

  /**
   * accessor for property end on bean node
   */
  static public oracle.cabo.ui.UINode getEnd(oracle.cabo.ui.MutableUINode bean)
  {
    // Static forms take any MutableUINode, which need not be a MessageTextInputBean. They must use
    // the same key strings as the instance forms, or the two would read different slots.
    return bean.getNamedChild("end");
  }


  /**
   * accessor for property: longDescURL 
   * A URL containing the full description of the text input,
   * used for accessibility.
   */
  public final String getLongDescURL()
  {


    return (String) getAttributeValue("longDescURL");

  }

  /**
   * accessor for property longDescURL on bean node
   */
  static public String getLongDescURL(oracle.cabo.ui.MutableUINode bean)
  {


    return (String) bean.getAttributeValue("longDescURL");

  }





  /**
   * accessor for property: message 
   * The message to embed in the text
   */
  public final String getMessage()
  {


    return (String) getAttributeValue("message");

  }

  /**
   * accessor for property message on bean node
   */
  static public String getMessage(oracle.cabo.ui.MutableUINode bean)
  {


    return (String) bean.getAttributeValue("message");

  }





  /**
   * accessor for property: messageType 
   * The type of message; "none" when not set
   */
  public final String getMessageType()
  {


    Object value = getAttributeValue("messageType");
    // The String cast applies to whatever resolveObject returns. Any non-String value stored under
    // messageType fails here with ClassCastException.
    return (String) BaseWebBean.resolveObject(value, "none");

  }

  /**
   * accessor for property messageType on bean node
   */
  static public String getMessageType(oracle.cabo.ui.MutableUINode bean)
  {


    Object value = bean.getAttributeValue("messageType");
    // Keep this "none" default in step with the instance getter above so both report the same
    // value.
    return (String) BaseWebBean.resolveObject(value, "none");

  }





  /**
   * accessor for property: prompt 
   */
  public final String getPrompt()
  {


    return (String) getAttributeValue("prompt");

  }

  /**
   * accessor for property prompt on bean node
   */
  static public String getPrompt(oracle.cabo.ui.MutableUINode bean)
  {


    return (String) bean.getAttributeValue("prompt");

  }





  /**
   * accessor for property: targetFrame 
   * The target frame into which this bean's value should be loaded.
   */
  public final String getTargetFrame()
  {


    return (String) getAttributeValue("targetFrame");

  }

  /**
   * accessor for property targetFrame on bean node
   */
  static public String getTargetFrame(oracle.cabo.ui.MutableUINode bean)
  {


    return (String) bean.getAttributeValue("targetFrame");

  }





  /**
   * accessor for property: tip 
   */
  public final String getTip()
  {


    return (String) getAttributeValue("tip");

  }

  /**
   * accessor for property tip on bean node
   */
  static public String getTip(oracle.cabo.ui.MutableUINode bean)
  {


    return (String) bean.getAttributeValue("tip");

  }





  /**
   * accessor for property: vAlign 
   * The vertical alignment of the text input.
   */
  public final String getVAlign()
  {


    return (String) getAttributeValue("vAlign");

  }

  /**
   * accessor for property vAlign on bean node
   */
  static public String getVAlign(oracle.cabo.ui.MutableUINode bean)
  {


    return (String) bean.getAttributeValue("vAlign");

  }








  /**
   * modifier for property end on bean node
   */
  static public void setEnd(
      oracle.cabo.ui.MutableUINode bean,
      oracle.cabo.ui.UINode child)
  {

    bean.setNamedChild("end", child);
  }

  /**
   * modifier for property: end 
   */
  public final void setEnd(oracle.cabo.ui.UINode child)
  {

    setNamedChild("end", child);
  }


  /**
   * modifier for property longDescURL on bean node
   */
  static public void setLongDescURL(
      oracle.cabo.ui.MutableUINode bean,
      String value)
  {

    bean.setAttributeValue("longDescURL", value);
  }

  /**
   * modifier for property: longDescURL 
   * A URL containing the full description of the text input,
   * used for accessibility.
   */
  public final void setLongDescURL(String value)
  {

    setAttributeValue("longDescURL", value);
  }


  /**
   * modifier for property: longDescURL binding
   */
  public final void setLongDescURLBinding(Object binding)
  {

    // Binding setters store a DataBoundValue under the same key as setLongDescURL. A binding and a
    // literal URL share one slot, and the later call decides what is stored.
    setAttributeValue("longDescURL", new DataBoundValue(binding));
  }

  /**
   * modifier for property longDescURL on bean node
   */
  static public void setLongDescURLBinding(
      oracle.cabo.ui.MutableUINode bean,
      Object binding)
  {

    bean.setAttributeValue("longDescURL", new DataBoundValue(binding));
  }

  /**
   * modifier for property: longDescURL binding
   */
  public final void setLongDescURLBinding(
      String dataSourceName,
      String elementName,
      Object binding)
  {

    // This form also records a data source name and an element name alongside the binding.
    setAttributeValue("longDescURL",
                       new DataBoundValue(dataSourceName, elementName, binding));
  }

  /**
   * modifier for property longDescURL on bean node
   */
  static public void setLongDescURLBinding(
      oracle.cabo.ui.MutableUINode bean,
      String dataSourceName,
      String elementName,
      Object binding)
  {

    bean.setAttributeValue("longDescURL",
                       new DataBoundValue(dataSourceName, elementName, binding));
  }




  /**
   * modifier for property message on bean node
   */
  static public void setMessage(
      oracle.cabo.ui.MutableUINode bean,
      String value)
  {

    bean.setAttributeValue("message", value);
  }

  /**
   * modifier for property: message 
   * The message to embed in the text
   */
  public final void setMessage(String value)
  {

    setAttributeValue("message", value);
  }


  /**
   * modifier for property: message binding
   */
  public final void setMessageBinding(Object binding)
  {

    // Shares the "message" key with setMessage, so the most recent call decides what is stored.
    setAttributeValue("message", new DataBoundValue(binding));
  }

  /**
   * modifier for property message on bean node
   */
  static public void setMessageBinding(
      oracle.cabo.ui.MutableUINode bean,
      Object binding)
  {

    bean.setAttributeValue("message", new DataBoundValue(binding));
  }

  /**
   * modifier for property: message binding
   */
  public final void setMessageBinding(
      String dataSourceName,
      String elementName,
      Object binding)
  {

    setAttributeValue("message",
                       new DataBoundValue(dataSourceName, elementName, binding));
  }

  /**
   * modifier for property message on bean node
   */
  static public void setMessageBinding(
      oracle.cabo.ui.MutableUINode bean,
      String dataSourceName,
      String elementName,
      Object binding)
  {

    bean.setAttributeValue("message",
                       new DataBoundValue(dataSourceName, elementName, binding));
  }




  /**
   * modifier for property messageType on bean node
   */
  static public void setMessageType(
      oracle.cabo.ui.MutableUINode bean,
      String value)
  {

    bean.setAttributeValue("messageType", value);
  }

  /**
   * modifier for property: messageType 
   * The type of message
   */
  public final void setMessageType(String value)
  {

    // Any String is stored as given. No check against a fixed set of message types is made here.
    setAttributeValue("messageType", value);
  }


  /**
   * modifier for property: messageType binding
   */
  public final void setMessageTypeBinding(Object binding)
  {

    // Shares the "messageType" key with setMessageType, so a bound value replaces a literal and
    // the reverse.
    setAttributeValue("messageType", new DataBoundValue(binding));
  }

  /**
   * modifier for property messageType on bean node
   */
  static public void setMessageTypeBinding(
      oracle.cabo.ui.MutableUINode bean,
      Object binding)
  {

    bean.setAttributeValue("messageType", new DataBoundValue(binding));
  }

  /**
   * modifier for property: messageType binding
   */
  public final void setMessageTypeBinding(
      String dataSourceName,
      String elementName,
      Object binding)
  {

    setAttributeValue("messageType",
                       new DataBoundValue(dataSourceName, elementName, binding));
  }

  /**
   * modifier for property messageType on bean node
   */
  static public void setMessageTypeBinding(
      oracle.cabo.ui.MutableUINode bean,
      String dataSourceName,
      String elementName,
      Object binding)
  {

    bean.setAttributeValue("messageType",
                       new DataBoundValue(dataSourceName, elementName, binding));
  }




  /**
   * modifier for property prompt on bean node
   */
  static public void setPrompt(
      oracle.cabo.ui.MutableUINode bean,
      String value)
  {

    bean.setAttributeValue("prompt", value);
  }

  /**
   * modifier for property: prompt 
   */
  public final void setPrompt(String value)
  {

    setAttributeValue("prompt", value);
  }





  /**
   * modifier for property targetFrame on bean node
   */
  static public void setTargetFrame(
      oracle.cabo.ui.MutableUINode bean,
      String value)
  {

    bean.setAttributeValue("targetFrame", value);
  }

  /**
   * modifier for property: targetFrame 
   * The target frame into which this bean's value should be loaded.
   */
  public final void setTargetFrame(String value)
  {

    setAttributeValue("targetFrame", value);
  }





  /**
   * modifier for property tip on bean node
   */
  static public void setTip(
      oracle.cabo.ui.MutableUINode bean,
      String value)
  {

    bean.setAttributeValue("tip", value);
  }

  /**
   * modifier for property: tip 
   */
  public final void setTip(String value)
  {

    setAttributeValue("tip", value);
  }





  /**
   * modifier for property vAlign on bean node
   */
  static public void setVAlign(
      oracle.cabo.ui.MutableUINode bean,
      String value)
  {

    bean.setAttributeValue("vAlign", value);
  }

  /**
   * modifier for property: vAlign 
   * The vertical alignment of the text input.
   */
  public final void setVAlign(String value)
  {

    setAttributeValue("vAlign", value);
  }





}
