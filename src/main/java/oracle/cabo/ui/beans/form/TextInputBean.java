package oracle.cabo.ui.beans.form;

import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.validate.ClientValidater;

//--------------------------------------  TextInputBean  -------------------------------------
/**
 * A component that displays a user-editable text item.
 */
public class TextInputBean extends FormElementBean
{
  //-------------------------------------  TextInputBean()  ---------------------------------------
  /**
   * Default constructor.
   */
  public TextInputBean ()
  {
    // Every public constructor starts here, so all of them share the core name "textInput" set
    // through the protected constructor.
    this(false, "textInput");
  }

  //-------------------------------------  TextInputBean()  ---------------------------------------
  /**
   * Create a text input component with the given attribute values.
   * @param name   The name of the input element.
   */
  public TextInputBean (String name)
  {
    // Java requires this() to come first, so the core name is fixed before the name attribute is
    // written.
    this();

    setName(name);
  }

  //-------------------------------------  TextInputBean()  ---------------------------------------
  /**
   * Create a text input component with the given attribute values.
   * @param name   The name of the input element.
   * @param text   The text that initially appears in the input field.
   */
  public TextInputBean (String name, String text)
  {
    this();

    setName(name);
    // A null text is passed to the setter like any other value; no check happens here.
    setText(text);
  }

  //-------------------------------------  TextInputBean()  ---------------------------------------
  /**
   * Create a text input component with the given attribute values.
   * @param name      The name of the input element.
   * @param text      The text that initially appears in the input field.
   * @param columns   The width in characters of the field
   * @param rows      The height in lines of the field
   */
  public TextInputBean (String name, String text, int columns, int rows)
  {
    // Columns and rows are stored without range checks, each boxed into an Integer attribute. For
    // example, (name, text, 40, 5) gives "columns" 40 and "rows" 5.
    this();

    setName(name);
    setText(text);
    setColumns(columns);
    setRows(rows);
  }

  //-------------------------------------  TextInputBean()  ---------------------------------------
  protected TextInputBean (boolean dummy, String coreName)
  {
    // The boolean keeps this signature apart from the public TextInputBean(String name). That lets
    // a subclass pass its own core name in place of "textInput" without colliding with that
    // overload.
    super(false, coreName);
  }

  //---------------------------------------  getColumns()  ----------------------------------------
  /**
   * Get the width of the input element in characters.
   */
  static public int getColumns (MutableUINode node)
  {
    // The stored value must be an Integer or null, or this cast throws ClassCastException.
    // BaseWebBean.resolveInteger then turns it into the primitive int returned.
    return BaseWebBean.resolveInteger((Integer) node.getAttributeValue("columns"));
  }

  //---------------------------------------  getColumns()  ----------------------------------------
  /**
   * Get the width of the input element in characters.
   */
  final public int getColumns ()
  {
    // Each final instance accessor delegates to its static twin on this, so the attribute key is
    // spelled in one place. The static form works on any MutableUINode.
    return getColumns(this);
  }

  //-----------------------------------  getMaximumLength()  --------------------------------------
  /**
   * Get the maximum number of characters the input element will accept.
   */
  static public int getMaximumLength (MutableUINode node)
  {
    // Same Integer cast rule as "columns". Anything not written through setMaximumLength must
    // still be an Integer for this to succeed.
    return BaseWebBean.resolveInteger((Integer) node.getAttributeValue("maximumLength"));
  }

  //-----------------------------------  getMaximumLength()  --------------------------------------
  /**
   * Get the maximum number of characters the input element will accept.
   */
  final public int getMaximumLength ()
  {
    return getMaximumLength(this);
  }

  //----------------------------------  getOnBlurValidater()  -------------------------------------
  /**
   * Get the function that should be evaluated when the text input field loses focus. The return status
   * of the function determines whether the event will be allowed next. To cancel the event, return
   * "false"; otherwise "true".
   */
  static public ClientValidater getOnBlurValidater (MutableUINode node)
  {
    // The stored object must be a ClientValidater or null for the cast to succeed. Plain script
    // strings belong in "onChange" or "onSelect" instead.
    return (ClientValidater) node.getAttributeValue("onBlurValidater");
  }

  //----------------------------------  getOnBlurValidater()  -------------------------------------
  /**
   * Get the function that should be evaluated when the text input field loses focus. The return status
   * of the function determines whether the event will be allowed next. To cancel the event, return
   * "false"; otherwise "true".
   */
  final public ClientValidater getOnBlurValidater ()
  {
    return getOnBlurValidater(this);
  }

  //---------------------------------------  getOnChange()  ---------------------------------------
  /**
   * Get the code to be evaluated when the selection changes.
   */
  static public String getOnChange (MutableUINode node)
  {
    // The handler is kept as a plain String, not a ClientValidater, so it is not interchangeable
    // with the validater attributes.
    return (String) node.getAttributeValue("onChange");
  }

  //---------------------------------------  getOnChange()  ---------------------------------------
  /**
   * Get the code to be evaluated when the selection changes.
   */
  final public String getOnChange ()
  {
    return getOnChange(this);
  }

  //---------------------------------------  getOnSelect()  ---------------------------------------
  /**
   * Get the code to be evaluated when the choice selection changes.
   */
  static public String getOnSelect (MutableUINode node)
  {
    // "onSelect" is a separate key from "onChange"; setting one never writes the other.
    return (String) node.getAttributeValue("onSelect");
  }

  //--------------------------------------  getOnSelect()  ----------------------------------------
  /**
   * Get the code to be evaluated when the choice selection changes.
   */
  final public String getOnSelect ()
  {
    return getOnSelect(this);
  }

  //---------------------------------  getOnSubmitValidater()  -------------------------------------
  /**
   * Get the function that should be evaluated when the form to which the text input field belongs
   * is submitted. The return status of the function determines whether the submission will go through.
   * To cancel the submission, return "false"; otherwise "true".
   */
  static public ClientValidater getOnSubmitValidater (MutableUINode node)
  {
    return (ClientValidater) node.getAttributeValue("onSubmitValidater");
  }

  //--------------------------------  getOnSubmitValidater()  --------------------------------------
  /**
   * Get the function that should be evaluated when the form to which the text input field belongs
   * is submitted. The return status of the function determines whether the submission will go through.
   * To cancel the submission, return "false"; otherwise "true".
   */
  final public ClientValidater getOnSubmitValidater ()
  {
    return getOnSubmitValidater(this);
  }

  //---------------------------------------  getRequired()  ---------------------------------------
  /**
   * Get whether or not this item is required to contain a value
   */
  static public String getRequired (MutableUINode node)
  {
    // "required" is held as a String rather than a Boolean, so callers compare text instead of
    // testing a flag.
    return (String) node.getAttributeValue("required");
  }

  //---------------------------------------  getRequired()  ---------------------------------------
  /**
   * Get whether or not this item is required to contain a value
   */
  final public String getRequired ()
  {
    return getRequired(this);
  }

  //-----------------------------------------  getRows()  -----------------------------------------
  /**
   * Get the height of the input element in characters.
   */
  static public int getRows (MutableUINode node)
  {
    // "rows" follows the same Integer cast and resolveInteger path as "columns".
    return BaseWebBean.resolveInteger((Integer) node.getAttributeValue("rows"));
  }

  //------------------------------------------  getRows()  ----------------------------------------
  /**
   * Get the height of the input element in characters.
   */
  final public int getRows ()
  {
    return getRows(this);
  }

  //----------------------------------------  getText()  ------------------------------------------
  /**
   * Get the editable field's initial value.
   */
  static public String getText (MutableUINode node)
  {
    // "text" is also written by setTextBinding, which stores a DataBoundValue under this same key.
    return (String) node.getAttributeValue("text");
  }

  //----------------------------------------  getText()  ------------------------------------------
  /**
   * Get the editable field's initial value.
   */
  final public String getText ()
  {
    return getText(this);
  }

  //-----------------------------------------  getWrap()  -----------------------------------------
  /**
   * Get the text wrap mode for this text item.
   */
  static public String getWrap (MutableUINode node)
  {
    // The wrap mode is held as a String; no set of allowed modes is checked in this class.
    return (String) node.getAttributeValue("wrap");
  }

  //-----------------------------------------  getWrap()  -----------------------------------------
  /**
   * Get the text wrap mode for this text item.
   */
  final public String getWrap ()
  {
    return getWrap(this);
  }

  //-----------------------------------------  isSecret()  ----------------------------------------
  /**
   * Get whether the text is secret. Text that is secret will be hidden
   * from the users on-screen by putting up something like '****' instead.
   */
  static public boolean isSecret (MutableUINode node)
  {
    // setSecret stores a Boolean here; any other type under "secret" fails the cast.
    return BaseWebBean.resolveBoolean((Boolean) node.getAttributeValue("secret"));
  }

  //-----------------------------------------  isSecret()  ----------------------------------------
  /**
   * Get whether the text is secret. Text that is secret will be hidden
   * from the users on-screen by putting up something like '****' instead.
   */
  final public boolean isSecret ()
  {
    return isSecret(this);
  }

  //----------------------------------------  setColumns()  ---------------------------------------
  /**
   * Set the width of the input element in characters.
   */
  static public void setColumns (MutableUINode node, int columns)
  {
    // The int is boxed through IntegerUtils.getInteger so that getColumns can cast it back to
    // Integer. For example, 40 in gives 40 out.
    node.setAttributeValue("columns", IntegerUtils.getInteger(columns));
  }

  //----------------------------------------  setColumns()  ---------------------------------------
  /**
   * Set the width of the input element in characters.
   */
  final public void setColumns (int columns)
  {
    setColumns(this, columns);
  }

  //----------------------------------  setMaximumLength()  ---------------------------------------
  /**
   * Set the maximum number of characters the input element will accept.
   */
  static public void setMaximumLength (MutableUINode node, int maximumLength)
  {
    // No range check is made; zero or a negative length is passed on as given.
    node.setAttributeValue("maximumLength", IntegerUtils.getInteger(maximumLength));
  }

  //----------------------------------  setMaximumLength()  ---------------------------------------
  /**
   * Set the maximum number of characters the input element will accept.
   */
  final public void setMaximumLength (int maximumLength)
  {
    setMaximumLength(this, maximumLength);
  }

  //-----------------------------------  setOnBlurValidater()  ------------------------------------
  /**
   * Set the function that should be evaluated when the text input field loses focus. The return
   * status of the function determines whether the event will be allowed next. To cancel the event,
   * return "false"; otherwise "true".
   */
  static public void setOnBlurValidater (MutableUINode node, ClientValidater onBlurValidater)
  {
    // A null validater is handed to setAttributeValue unchanged.
    node.setAttributeValue("onBlurValidater", onBlurValidater);
  }

  //-----------------------------------  setOnBlurValidater()  ------------------------------------
  /**
   * Set the function that should be evaluated when the text input field loses focus. The return
   * status of the function determines whether the event will be allowed next. To cancel the event,
   * return "false"; otherwise "true".
   */
  final public void setOnBlurValidater (ClientValidater onBlurValidater)
  {
    setOnBlurValidater(this, onBlurValidater);
  }

  //---------------------------------------  setOnChange()  ---------------------------------------
  /**
   * Set the code to be evaluated when the selection changes.
   */
  static public void setOnChange (MutableUINode node, String onChange)
  {
    node.setAttributeValue("onChange", onChange);
  }

  //---------------------------------------  setOnChange()  ---------------------------------------
  /**
   * Set the code to be evaluated when the selection changes.
   */
  final public void setOnChange (String onChange)
  {
    setOnChange(this, onChange);
  }

  //---------------------------------------  setOnSelect()  ---------------------------------------
  /**
   * Set the code to be evaluated when the selection changes.
   */
  static public void setOnSelect (MutableUINode node, String onSelect)
  {
    node.setAttributeValue("onSelect", onSelect);
  }

  //--------------------------------------  setOnSelect()  ----------------------------------------
  /**
   * Set the code to be evaluated when the selection changes.
   */
  final public void setOnSelect (String onSelect)
  {
    setOnSelect(this, onSelect);
  }

  //-------------------------------  setOnSubmitValidater()  ---------------------------------------
  /**
   * Set the function that should be evaluated when the form to which the text input field belongs
   * is submitted. The return status of the function determines whether the submission will go through.
   * To cancel the submission, return "false"; otherwise "true".
   */
  static public void setOnSubmitValidater (MutableUINode node, ClientValidater onSubmitValidater)
  {
    // The validater is stored under its own key, so a node can hold both this and the on-blur
    // validater at once.
    node.setAttributeValue("onSubmitValidater", onSubmitValidater);
  }

  //--------------------------------  setOnSubmitValidater()  --------------------------------------
  /**
   * Set the function that should be evaluated when the form to which the text input field belongs
   * is submitted. The return status of the function determines whether the submission will go through.
   * To cancel the submission, return "false"; otherwise "true".
   */
  final public void setOnSubmitValidater (ClientValidater onSubmitValidater)
  {
    setOnSubmitValidater(this, onSubmitValidater);
  }

  //---------------------------------------  setRequired()  ---------------------------------------
  /**
   * Set whether or not this item is required to contain a value
   */
  static public void setRequired (MutableUINode node, String required)
  {
    // Any String is accepted, with no conversion to a boolean.
    node.setAttributeValue("required", required);
  }

  //---------------------------------------  setRequired()  ---------------------------------------
  /**
   * Set whether or not this item is required to contain a value
   */
  final public void setRequired (String required)
  {
    setRequired(this, required);
  }

  //-----------------------------------------  setRows()  -----------------------------------------
  /**
   * Set the height of the input element in characters.
   */
  static public void setRows (MutableUINode node, int rows)
  {
    // Boxed the same way as columns, so getRows can cast the value back to Integer.
    node.setAttributeValue("rows", IntegerUtils.getInteger(rows));
  }

  //------------------------------------------  setRows()  ----------------------------------------
  /**
   * Set the height of the input element in characters.
   */
  final public void setRows (int rows)
  {
    setRows(this, rows);
  }

  //-----------------------------------------  setSecret()  ---------------------------------------
  /**
   * Set whether the text is secret. Text that is secret will be hidden
   * from the users on-screen by putting up something like '****' instead.
   */
  static public void setSecret (MutableUINode node, boolean secret)
  {
    // Boxed via BooleanUtils.getBoolean so that the Boolean cast in isSecret matches.
    node.setAttributeValue("secret", BooleanUtils.getBoolean(secret));
  }

  //------------------------------------------  setSecret()  --------------------------------------
  /**
   * Set whether the text is secret. Text that is secret will be hidden
   * from the users on-screen by putting up something like '****' instead.
   */
  final public void setSecret (boolean secret)
  {
    setSecret(this, secret);
  }

  //----------------------------------------  setText()  ------------------------------------------
  /**
   * Set the editable field's initial value.
   */
  static public void setText (MutableUINode node, String text)
  {
    // This writes the same "text" key as setTextBinding, so a literal value and a binding are
    // alternatives for one attribute.
    node.setAttributeValue("text", text);
  }

  //----------------------------------------  setText()  ------------------------------------------
  /**
   * Set the editable field's initial value.
   */
  final public void setText (String text)
  {
    setText(this, text);
  }

  //----------------------------------  setTextBinding()  -----------------------------------------
  /**
   * Set the binding name for the text attribute.
   */
  static public void setTextBinding (MutableUINode node, Object attributeExpression)
  {
    // This overload binds by expression alone; the four-argument form below also supplies voName
    // and attributeName.
    node.setAttributeValue("text", new DataBoundValue(attributeExpression));
  }

  //----------------------------------  setTextBinding()  -----------------------------------------
  /**
   * Set the binding name for the text attribute.
   */
  final public void setTextBinding (Object attributeExpression)
  {
    setTextBinding(this, attributeExpression);
  }

  //----------------------------------  setTextBinding()  -----------------------------------------
  /**
   * Set the binding name for the text attribute.
   */
  static public void setTextBinding (
    MutableUINode node,
    String        voName,
    String        attributeName,
    Object        attributeExpression
    )
  {
    // DataBoundValue receives the values in the order voName, attributeName, expression. Swapping
    // the two names binds to a different source.
    node.setAttributeValue("text", new DataBoundValue(voName, attributeName, attributeExpression));
  }

  //-----------------------------------  setTextBinding()  ----------------------------------------
  /**
   * Set the binding name for the text attribute.
   */
  final public void setTextBinding (String voName, String attributeName, Object attributeExpression)
  {
    setTextBinding(this, voName, attributeName, attributeExpression);
  }

  //-----------------------------------------  setWrap()  -----------------------------------------
  /**
   * Set the text wrap mode for this text item.
   */
  static public void setWrap (MutableUINode node, String wrap)
  {
    // The wrap string is stored as given.
    node.setAttributeValue("wrap", wrap);
  }

  //-----------------------------------------  setWrap()  -----------------------------------------
  /**
   * Set the text wrap mode for this text item.
   */
  final public void setWrap (String wrap)
  {
    setWrap(this, wrap);
  }
}
