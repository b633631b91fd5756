package oracle.cabo.ui.beans.nav;

import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;

/**
 * The NavigationBar bean.	This bean contains a control with a value,
 *	a minimum value, a maximum value and a block size.
 */
public class NavigationBarBean extends MarlinBean
{
  public NavigationBarBean()
  {
    super("navigationBar");
  }

  /**
   * All six values are stored as given, and each goes to its own key, so the order of the setter
   * calls does not matter. Nothing here checks that minValue is at most value and value at most
   * maxValue, or that blockSize is positive.
   */
  public NavigationBarBean(
    String  name,
    int     blockSize,
    int     value,
    int     minValue,
    int     maxValue,
    String  destination)
  {
    this();
    setName(name);
    setBlockSize(blockSize);
    setValue(value);
    setMinValue(minValue);
    setMaxValue(maxValue);
    setDestination(destination);
  }

  /**
   * Constructor for subclasses only.
   */
  protected NavigationBarBean(
    boolean   placeholder,
    String    tagName
    )
  {
    // For subclasses. They pass their own tag name instead of "navigationBar".
    super(tagName);
  }


  /**
   * accessor for property: blockSize 
   */
  public final int getBlockSize()
  {
    Object value = getAttributeValue("blockSize");
    // The numeric getters cast to Integer, so only an Integer or null may be stored under these
    // keys. The int setters always store one via IntegerUtils. No default is passed to
    // resolveInteger here, unlike the -1 used for selectedIndex in the link containers.
    return BaseWebBean.resolveInteger((Integer) value);
  }

  /**
   * accessor for property blockSize on bean node
   */
  static public int getBlockSize(MutableUINode bean)
  {
    // Static forms work on any MutableUINode and must keep the same key strings as the instance
    // methods.
    Object value = bean.getAttributeValue("blockSize");
    return BaseWebBean.resolveInteger((Integer) value);
  }


  /**
   * accessor for property: destination 
   */
  public final String getDestination()
  {
    return (String) getAttributeValue("destination");
  }

  /**
   * accessor for property destination on bean node
   */
  static public String getDestination(MutableUINode bean)
  {
    return (String) bean.getAttributeValue("destination");
  }


  /**
   * accessor for property: formName 
   */
  public final String getFormName()
  {
    return (String) getAttributeValue("formName");
  }

  /**
   * accessor for property formName on bean node
   */
  static public String getFormName(MutableUINode bean)
  {
    return (String) bean.getAttributeValue("formName");
  }


  /**
   * accessor for property: maxValue 
   */
  public final int getMaxValue()
  {
    Object value = getAttributeValue("maxValue");
    return BaseWebBean.resolveInteger((Integer) value);
  }

  /**
   * accessor for property maxValue on bean node
   */
  static public int getMaxValue(MutableUINode bean)
  {
    Object value = bean.getAttributeValue("maxValue");
    return BaseWebBean.resolveInteger((Integer) value);
  }


  /**
   * accessor for property: minValue 
   */
  public final int getMinValue()
  {
    Object value = getAttributeValue("minValue");
    return BaseWebBean.resolveInteger((Integer) value);
  }

  /**
   * accessor for property minValue on bean node
   */
  static public int getMinValue(MutableUINode bean)
  {
    Object value = bean.getAttributeValue("minValue");
    return BaseWebBean.resolveInteger((Integer) value);
  }


  /**
   * accessor for property: name 
   */
  public final String getName()
  {
    return (String) getAttributeValue("name");
  }

  /**
   * accessor for property name on bean node
   */
  static public String getName(MutableUINode bean)
  {
    return (String) bean.getAttributeValue("name");
  }


  /**
   * accessor for property: value 
   */
  public final int getValue()
  {
    Object value = getAttributeValue("value");
    return BaseWebBean.resolveInteger((Integer) value);
  }

  /**
   * accessor for property value on bean node
   */
  static public int getValue(MutableUINode bean)
  {
    Object value = bean.getAttributeValue("value");
    return BaseWebBean.resolveInteger((Integer) value);
  }


  /**
   * accessor for property: formSubmitted 
   */
  public final boolean isFormSubmitted()
  {
    Object value = getAttributeValue("formSubmitted");
    // Requires a Boolean or null under formSubmitted; anything else fails the cast.
    return BaseWebBean.resolveBoolean((Boolean) value);
  }

  /**
   * accessor for property formSubmitted on bean node
   */
  static public boolean isFormSubmitted(MutableUINode bean)
  {
    Object value = bean.getAttributeValue("formSubmitted");
    return BaseWebBean.resolveBoolean((Boolean) value);
  }


  /**
   * modifier for property: blockSize 
   */
  public final void setBlockSize(int value)
  {
    setAttributeValue("blockSize", IntegerUtils.getInteger(value));
  }

  /**
   * modifier for property blockSize on bean node
   */
  static public void setBlockSize(
      MutableUINode bean,
      int value)
  {
    bean.setAttributeValue("blockSize", IntegerUtils.getInteger(value));
  }


  /**
   * modifier for property: destination 
   */
  public final void setDestination(String value)
  {
    setAttributeValue("destination", value);
  }

  /**
   * modifier for property destination on bean node
   */
  static public void setDestination(
      MutableUINode bean,
      String value)
  {
    bean.setAttributeValue("destination", value);
  }


  /**
   * modifier for property: formName 
   */
  public final void setFormName(String value)
  {
    setAttributeValue("formName", value);
  }

  /**
   * modifier for property formName on bean node
   */
  static public void setFormName(
      MutableUINode bean,
      String value)
  {
    bean.setAttributeValue("formName", value);
  }


  /**
   * modifier for property formSubmitted on bean node
   */
  static public void setFormSubmitted(
      MutableUINode bean,
      boolean value)
  {
    // Stored as a Boolean object, which the isFormSubmitted cast requires.
    bean.setAttributeValue("formSubmitted", BooleanUtils.getBoolean(value));
  }

  /**
   * modifier for property: formSubmitted 
   */
  public final void setFormSubmitted(boolean value)
  {
    setAttributeValue("formSubmitted", BooleanUtils.getBoolean(value));
  }


  /**
   * modifier for property: maxValue 
   */
  public final void setMaxValue(int value)
  {
    setAttributeValue("maxValue", IntegerUtils.getInteger(value));
  }

  /**
   * modifier for property maxValue on bean node
   */
  static public void setMaxValue(
      MutableUINode bean,
      int value)
  {
    bean.setAttributeValue("maxValue", IntegerUtils.getInteger(value));
  }


  /**
   * modifier for property: minValue 
   */
  public final void setMinValue(int value)
  {
    setAttributeValue("minValue", IntegerUtils.getInteger(value));
  }

  /**
   * modifier for property minValue on bean node
   */
  static public void setMinValue(
      MutableUINode bean,
      int value)
  {
    bean.setAttributeValue("minValue", IntegerUtils.getInteger(value));
  }


  /**
   * modifier for property: name 
   */
  public final void setName(String value)
  {
    setAttributeValue("name", value);
  }

  /**
   * modifier for property name on bean node
   */
  static public void setName(
      MutableUINode bean,
      String value)
  {
    bean.setAttributeValue("name", value);
  }


  /**
   * modifier for property: value 
   */
  public final void setValue(int value)
  {
    // Value is not clamped to minValue or maxValue. For example, value 50 with maxValue 40 is
    // stored and read back as 50.
    setAttributeValue("value", IntegerUtils.getInteger(value));
  }

  /**
   * modifier for property value on bean node
   */
  static public void setValue(
      MutableUINode bean,
      int value)
  {
    bean.setAttributeValue("value", IntegerUtils.getInteger(value));
  }

}
