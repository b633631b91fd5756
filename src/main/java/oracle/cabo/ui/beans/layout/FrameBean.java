package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.MarlinBean;

//----------------------------------------  FrameBean  ---------------------------------------------------
public class FrameBean extends MarlinBean
{
  //-----------------------------------------  FrameBean()  -----------------------------------------------
  /**
   * Constructor that creates a frame with undefined source, name, and size attributes.
   */
  public FrameBean ()
  {
    // "frame" is the core name; source, name and size stay unset.
    super("frame");
  }

  //-----------------------------------------  FrameBean()  -----------------------------------------------
  /**
   * Constructor that creates a frame with a known source and undefined name and size attributes.
   */
  public FrameBean (String source)
  {
    this();

    // The source is stored as given, with no URL check.
    setSource(source);
  }

  //----------------------------------------  FrameBean()  ------------------------------------------------
  protected FrameBean (boolean literal, String coreName)
  {
    // coreName replaces "frame" for subclasses.
    super(coreName);
  }

  //-----------------------------------------  getHeight()  -----------------------------------------------
  /**
   * Get the height of the frame as a number of pixels or a percentage
   */
  static public String getHeight (MutableUINode node)
  {
    // Height is kept as text so either form fits, for example "300" or "50%".
    return (String) node.getAttributeValue("height");
  }

  //----------------------------------------  getHeight()  ------------------------------------------------
  /**
   * Get the height of the frame as a number of pixels or a percentage
   */
  final public String getHeight ()
  {
    return getHeight(this);
  }

  //--------------------------------------  getName()  ---------------------------------------------------
  /**
   * Get the name of the frame as a String.
   */
  static public String getName (MutableUINode node)
  {
    // The frame's "name" attribute is separate from the core name given to the constructors.
    return (String) node.getAttributeValue("name");
  }

  //--------------------------------------  getName()  ---------------------------------------------------
  /**
   * Get the name of the frame as a String.
   */
  final public String getName ()
  {
    return getName(this);
  }

  //-------------------------------------  getScrolling()  -----------------------------------------------
  /**
   * Get the frame's scrolling mode.
   * <p>"auto" : The browser determines whether or not scrollbars should appear.
   * <p>"yes" : Scrollbars will appear regardless of the size of the frame's contents.
   * <p>"no" : Scrollbars will not appear regardless of the size of the frame's contents.
   */
  static public String getScrolling (MutableUINode node)
  {
    // Only "auto", "yes" and "no" are described, but any stored String is returned unchanged.
    return (String) node.getAttributeValue("scrolling");
  }

  //------------------------------------  getScrolling()  ------------------------------------------------
  /**
   * Get the frame's scrolling mode.
   * <p>"auto" : The browser determines whether or not scrollbars should appear.
   * <p>"yes" : Scrollbars will appear regardless of the size of the frame's contents.
   * <p>"no" : Scrollbars will not appear regardless of the size of the frame's contents.
   */
  final public String getScrolling ()
  {
    return getScrolling(this);
  }

  //--------------------------------------  getSource()  ---------------------------------------------------
  /**
   * Get the source URL for the frame.
   */
  static public String getSource (MutableUINode node)
  {
    return (String) node.getAttributeValue("source");
  }

  //-----------------------------------------  getSource()  --------------------------------------------------
  /**
   * Get the source URL for the frame.
   */
  final public String getSource ()
  {
    return getSource(this);
  }

  //-----------------------------------------  getWidth()  -----------------------------------------------
  /**
   * Get the width of the frame as a number of pixels or a percentage
   */
  static public String getWidth (MutableUINode node)
  {
    // Width is kept as text, like height, for example "640" or "100%".
    return (String) node.getAttributeValue("width");
  }

  //----------------------------------------  getWidth()  ------------------------------------------------
  /**
   * Get the width of the frame as a number of pixels or a percentage
   */
  final public String getWidth ()
  {
    return getWidth(this);
  }

  //-------------------------------------  setHeight()  -------------------------------------------------
  /**
   * Set the height of the frame as a number of pixels or a percentage.
   */
  static public void setHeight (MutableUINode node, String height)
  {
    node.setAttributeValue("height", height);
  }

  //----------------------------------------  setHeight()  ------------------------------------------------
  /**
   * Set the height of the frame as a number of pixels or a percentage.
   */
  final public void setHeight (String height)
  {
    setHeight(this, height);
  }

  //----------------------------------------  setName()  --------------------------------------------------
  /**
   * Set the name of the frame as a String.
   */
  static public void setName (MutableUINode node, String name)
  {
    // Setting the frame name does not change the core name.
    node.setAttributeValue("name", name);
  }

  //-----------------------------------------  setName()  -------------------------------------------------
  /**
   * Set the name of the frame as a String.
   */
  final public void setName (String name)
  {
    setName(this, name);
  }

  //-------------------------------------  setScrolling()  -----------------------------------------------
  /**
   * Set the frame's scrolling mode.
   * <p>"auto" : The browser determines whether or not scrollbars should appear.
   * <p>"yes" : Scrollbars will appear regardless of the size of the frame's contents.
   * <p>"no" : Scrollbars will not appear regardless of the size of the frame's contents.
   */
  static public void setScrolling (MutableUINode node, String scrolling)
  {
    // The value is not checked against "auto", "yes" or "no"; other strings are stored as given.
    node.setAttributeValue("scrolling", scrolling);
  }

  //------------------------------------  setScrolling()  ------------------------------------------------
  /**
   * Set the frame's scrolling mode.
   * <p>"auto" : The browser determines whether or not scrollbars should appear.
   * <p>"yes" : Scrollbars will appear regardless of the size of the frame's contents.
   * <p>"no" : Scrollbars will not appear regardless of the size of the frame's contents.
   */
  final public void setScrolling (String scrolling)
  {
    setScrolling(this, scrolling);
  }

  //-----------------------------------------  setSource()  ---------------------------------------------------
  /**
   * Set the source URL for the frame.
   */
  static public void setSource (MutableUINode node, String source)
  {
    // A null source is passed to setAttributeValue unchanged.
    node.setAttributeValue("source", source);
  }

  //----------------------------------------  setSource()  ----------------------------------------------------
  /**
   * Set the source URL for the frame.
   */
  final public void setSource (String source)
  {
    setSource(this, source);
  }

  //----------------------------------------  setWidth()  --------------------------------------------------
  /**
   * Set the width of the frame as a number of pixels or a percentage.
   */
  static public void setWidth (MutableUINode node, String width)
  {
    node.setAttributeValue("width", width);
  }

  //------------------------------------------  setWidth()  ------------------------------------------------
  /**
   * Set the width of the frame as a number of pixels or a percentage.
   */
  final public void setWidth (String width)
  {
    setWidth(this, width);
  }
}
