package oracle.cabo.ui.beans.nav;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;

/**
 * The Link bean.	This bean contains an HREF URL expression with
 *	optional inline text.  This bean has type {@code link}.
 */
public class LinkBean extends MarlinBean
{
  public LinkBean()
  {
    // Default tag is "link". The other public constructors run this first, so attributes go onto a
    // node that already has its tag.
    super("link");
  }

  /**
   * Sets only the destination; text stays unset.
   */
  public LinkBean(
    String destination)
  {
    this();
    setDestination(destination);
  }

  public LinkBean(
    String text,
    String destination)
  {
    this();
    setText(text);
    setDestination(destination);
  }

  protected LinkBean(
    boolean   placeholder,
    String    tagName
    )
  {
    // Passes the tag name straight to MarlinBean. This is how ButtonBean and GlobalButtonBean
    // render as "button" and "globalButton" rather than "link".
    super(tagName);
  }





  /**
   * accessor for property: accessKey 
   * Specifies the accesskey for the bean.
   */
  public final char getAccessKey()
  {


    Object value = getAttributeValue("accessKey");
    // The Character cast needs a Character or null under accessKey. setAccessKey always stores
    // one, but a value written directly through setAttributeValue must match. How an unset key
    // resolves is left to resolveCharacter.
    return BaseWebBean.resolveCharacter((Character) value);

  }

  /**
   * accessor for property accessKey on bean node
   */
  static public char getAccessKey(oracle.cabo.ui.MutableUINode bean)
  {


    Object value = bean.getAttributeValue("accessKey");
    // Static forms work on any MutableUINode and read the same keys as the instance methods.
    return BaseWebBean.resolveCharacter((Character) value);

  }





  /**
   * accessor for property: destination 
   * The destination of the hyperlink.
   */
  public final String getDestination()
  {


    return (String) getAttributeValue("destination");

  }

  /**
   * accessor for property destination on bean node
   */
  static public String getDestination(oracle.cabo.ui.MutableUINode bean)
  {


    return (String) bean.getAttributeValue("destination");

  }





  /**
   * accessor for property: disabled 
   * Set to true for a bean which should be disabled.
   */
  public final boolean isDisabled()
  {



    Object value = getAttributeValue("disabled");
    // The Boolean cast needs a Boolean or null under disabled. The setters always store one from
    // BooleanUtils. How an unset value resolves is left to resolveBoolean.
    return BaseWebBean.resolveBoolean((Boolean) value);


  }

  /**
   * accessor for property disabled on bean node
   */
  static public boolean isDisabled(oracle.cabo.ui.MutableUINode bean)
  {



    Object value = bean.getAttributeValue("disabled");
    return BaseWebBean.resolveBoolean((Boolean) value);


  }





  /**
   * accessor for property: longDesc 
   * Provides a long description of this bean.
   */
  public final String getLongDesc()
  {


    return (String) getAttributeValue("longDesc");

  }

  /**
   * accessor for property longDesc on bean node
   */
  static public String getLongDesc(oracle.cabo.ui.MutableUINode bean)
  {


    return (String) bean.getAttributeValue("longDesc");

  }





  /**
   * accessor for property: name 
   * The name of this item.
   */
  public final String getName()
  {


    return (String) getAttributeValue("name");

  }

  /**
   * accessor for property name on bean node
   */
  static public String getName(oracle.cabo.ui.MutableUINode bean)
  {


    return (String) bean.getAttributeValue("name");

  }





  /**
   * accessor for property: onBlur 
   * Script to be executed when this bean loses focus.
   */
  public final String getOnBlur()
  {


    // onBlur and onFocus hold script text stored exactly as given.
    return (String) getAttributeValue("onBlur");

  }

  /**
   * accessor for property onBlur on bean node
   */
  static public String getOnBlur(oracle.cabo.ui.MutableUINode bean)
  {


    return (String) bean.getAttributeValue("onBlur");

  }





  /**
   * accessor for property: onFocus 
   * Script to be executed when this bean gains focus.
   */
  public final String getOnFocus()
  {


    return (String) getAttributeValue("onFocus");

  }

  /**
   * accessor for property onFocus on bean node
   */
  static public String getOnFocus(oracle.cabo.ui.MutableUINode bean)
  {


    return (String) bean.getAttributeValue("onFocus");

  }





  /**
   * accessor for property: targetFrame 
   * The target frame into which this link value should be loaded.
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
   * accessor for property: text 
   * Text associated with what's being linked to.
   */
  public final String getText()
  {


    return (String) getAttributeValue("text");

  }

  /**
   * accessor for property text on bean node
   */
  static public String getText(oracle.cabo.ui.MutableUINode bean)
  {


    return (String) bean.getAttributeValue("text");

  }





  /**
   * accessor for property: selected 
   * Set to true for bean to be selected.
   */
  public final boolean isSelected()
  {



    Object value = getAttributeValue("selected");
    // Read the same way as disabled. LinkContainerBean.addLink sets this on every link it creates,
    // false unless asked otherwise.
    return BaseWebBean.resolveBoolean((Boolean) value);


  }

  /**
   * accessor for property selected on bean node
   */
  static public boolean isSelected(oracle.cabo.ui.MutableUINode bean)
  {



    Object value = bean.getAttributeValue("selected");
    return BaseWebBean.resolveBoolean((Boolean) value);


  }





  /**
   * modifier for property accessKey on bean node
   */
  static public void setAccessKey(
      oracle.cabo.ui.MutableUINode bean,
      char value)
  {

    // The char is boxed to a Character so the getter's cast matches.
    bean.setAttributeValue("accessKey", new Character(value));
  }

  /**
   * modifier for property: accessKey 
   * Specifies the accesskey for the bean.
   */
  public final void setAccessKey(char value)
  {

    setAttributeValue("accessKey", new Character(value));
  }




  /**
   * modifier for property destination on bean node
   */
  static public void setDestination(
      oracle.cabo.ui.MutableUINode bean,
      String value)
  {

    bean.setAttributeValue("destination", value);
  }

  /**
   * modifier for property: destination 
   * The destination of the hyperlink.
   */
  public final void setDestination(String value)
  {

    setAttributeValue("destination", value);
  }




  /**
   * modifier for property disabled on bean node
   */
  static public void setDisabled(
      oracle.cabo.ui.MutableUINode bean,
      boolean value)
  {


    // Stored as a Boolean object rather than a primitive, which the isDisabled cast relies on.
    bean.setAttributeValue("disabled", BooleanUtils.getBoolean(value));
  }

  /**
   * modifier for property: disabled 
   * Set to true for a bean which should be disabled.
   */
  public final void setDisabled(boolean value)
  {


    setAttributeValue("disabled", BooleanUtils.getBoolean(value));
  }




  /**
   * modifier for property longDesc on bean node
   */
  static public void setLongDesc(
      oracle.cabo.ui.MutableUINode bean,
      String value)
  {

    bean.setAttributeValue("longDesc", value);
  }

  /**
   * modifier for property: longDesc 
   * Provides a long description of this bean.
   */
  public final void setLongDesc(String value)
  {

    setAttributeValue("longDesc", value);
  }





  /**
   * modifier for property name on bean node
   */
  static public void setName(
      oracle.cabo.ui.MutableUINode bean,
      String value)
  {

    bean.setAttributeValue("name", value);
  }

  /**
   * modifier for property: name 
   * The name of this item.
   */
  public final void setName(String value)
  {

    setAttributeValue("name", value);
  }





  /**
   * modifier for property onBlur on bean node
   */
  static public void setOnBlur(
      oracle.cabo.ui.MutableUINode bean,
      String value)
  {

    bean.setAttributeValue("onBlur", value);
  }

  /**
   * modifier for property: onBlur 
   * Script to be executed when this bean loses focus.
   */
  public final void setOnBlur(String value)
  {

    setAttributeValue("onBlur", value);
  }





  /**
   * modifier for property onFocus on bean node
   */
  static public void setOnFocus(
      oracle.cabo.ui.MutableUINode bean,
      String value)
  {

    bean.setAttributeValue("onFocus", value);
  }

  /**
   * modifier for property: onFocus 
   * Script to be executed when this bean gains focus.
   */
  public final void setOnFocus(String value)
  {

    setAttributeValue("onFocus", value);
  }




  /**
   * modifier for property selected on bean node
   */
  static public void setSelected(
      oracle.cabo.ui.MutableUINode bean,
      boolean value)
  {


    bean.setAttributeValue("selected", BooleanUtils.getBoolean(value));
  }

  /**
   * modifier for property: selected 
   * Set to true for bean to be selected.
   */
  public final void setSelected(boolean value)
  {


    setAttributeValue("selected", BooleanUtils.getBoolean(value));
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
   * The target frame into which this link value should be loaded.
   */
  public final void setTargetFrame(String value)
  {

    setAttributeValue("targetFrame", value);
  }





  /**
   * modifier for property text on bean node
   */
  static public void setText(
      oracle.cabo.ui.MutableUINode bean,
      String value)
  {

    bean.setAttributeValue("text", value);
  }

  /**
   * modifier for property: text 
   * Text associated with what's being linked to.
   */
  public final void setText(String value)
  {

    setAttributeValue("text", value);
  }





}
