package oracle.cabo.ui.beans.nav;

/**
 * The GlobalButton bean.
 *
 * @see oracle.cabo.ui.beans.nav.LinkBean
 */
public class GlobalButtonBean extends LinkBean
{
  /**
   * Uses the "globalButton" tag. The three-argument constructor runs this first.
   */
  public GlobalButtonBean()
  {
    super(false, "globalButton");
  }

  public GlobalButtonBean(
    String text,
    String icon,
    String destination)
  {
    this();
    setText(text);
    setSource(icon);
    setDestination(destination);
  }

  /**
   * For subclasses. They pass their own tag name to render under it instead of "globalButton".
   */
  protected GlobalButtonBean(
    boolean   placeholder,
    String    tagName
    )
  {
    super(false, tagName);
  }





  /**
   * accessor for property: icon 
   * The icon of the button.
   */
  public final String getIcon()
  {


    // Icon and source are separate attributes. Setting one leaves the other unchanged.
    return (String) getAttributeValue("icon");

  }

  /**
   * accessor for property icon on bean node
   */
  static public String getIcon(oracle.cabo.ui.MutableUINode bean)
  {


    return (String) bean.getAttributeValue("icon");

  }





  /**
   * accessor for property: source 
   * The source of the images or inline graphics to be loaded by the bean.
   */
  public final String getSource()
  {


    return (String) getAttributeValue("source");

  }

  /**
   * accessor for property source on bean node
   */
  static public String getSource(oracle.cabo.ui.MutableUINode bean)
  {


    return (String) bean.getAttributeValue("source");

  }






  /**
   * modifier for property icon on bean node
   */
  static public void setIcon(
      oracle.cabo.ui.MutableUINode bean,
      String value)
  {

    bean.setAttributeValue("icon", value);
  }

  /**
   * modifier for property: icon 
   * The icon of the button.
   */
  public final void setIcon(String value)
  {

    setAttributeValue("icon", value);
  }





  /**
   * modifier for property source on bean node
   */
  static public void setSource(
      oracle.cabo.ui.MutableUINode bean,
      String value)
  {

    bean.setAttributeValue("source", value);
  }

  /**
   * modifier for property: source 
   * The source of the images or inline graphics to be loaded by the bean.
   */
  public final void setSource(String value)
  {

    setAttributeValue("source", value);
  }





}
