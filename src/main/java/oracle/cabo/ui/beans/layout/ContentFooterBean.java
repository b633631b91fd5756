package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.MarlinBean;

//-----------------------------------  ContentFooterBean  ---------------------------------------------
/**
 * A component that can contain a footer that is displayed at the bottom of an element in a multi-element
 * vertical layout.
 */
public class ContentFooterBean extends MarlinBean
{
  //----------------------------------  ContentFooterBean()  ---------------------------------------------
  /**
   * Create a content footer with no width value.
   */
  public ContentFooterBean ()
  {
    // "contentFooter" is the core name; no width attribute is written until setWidth is called.
    super("contentFooter");
  }

  //----------------------------------  ContentFooterBean()  ---------------------------------------------
  /**
   * Create a content footer with the given width value.
   */
  public ContentFooterBean (String width)
  {
    this();

    // The width is stored as given, for example "100%", and is not parsed.
    setWidth(width);
  }

  //----------------------------------  ContentFooterBean()  ---------------------------------------------
  protected ContentFooterBean (boolean literal, String name)
  {
    // name replaces "contentFooter" for subclasses.
    super(name);
  }

  //----------------------------------------  getWidth()  ------------------------------------------------
  /**
   * Get the width of the container
   */
  static public String getWidth (MutableUINode node)
  {
    // The stored value must be a String or null, or the cast throws ClassCastException.
    return (String) node.getAttributeValue("width");
  }

  //----------------------------------------  getWidth()  ------------------------------------------------
  /**
   * Get the width of the container
   */
  final public String getWidth ()
  {
    return getWidth(this);
  }

  //-----------------------------------------  setWidth()  -----------------------------------------------
  /**
   * Set the width of the container
   */
  static public void setWidth (MutableUINode node, String width)
  {
    node.setAttributeValue("width", width);
  }

  //-----------------------------------------  setWidth()  -----------------------------------------------
  /**
   * Set the width of the container
   */
  final public void setWidth (String width)
  {
    setWidth(this, width);
  }
}
