package oracle.cabo.ui.beans.nav;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.beans.BaseWebBean;

/**
 * This bean represents a global header with a tab bar of links.
 *
 * @see oracle.cabo.ui.beans.nav.LinkContainerBean
 */
public class GlobalHeaderBean extends LinkContainerBean
{
  public GlobalHeaderBean()
  {
    super(false, "globalHeader");
  }

  public GlobalHeaderBean(
    String centerText)
  {
    // Only the header text is set. selectedIndex stays unset and reads as -1.
    this();
    setText(centerText);
  }

  protected GlobalHeaderBean(
    boolean   placeholder,
    String    tagName
    )
  {
    super(false, tagName);
  }





  /**
   * accessor for property: selectedIndex 
   * The selected index, -1 when not set
   */
  public final int getSelectedIndex()
  {


    Object value = getAttributeValue("selectedIndex");
    // The cast requires an Integer or null under selectedIndex. Anything else stored there throws
    // ClassCastException.
    return BaseWebBean.resolveInteger((Integer) value,-1);

  }

  /**
   * accessor for property selectedIndex on bean node
   */
  static public int getSelectedIndex(oracle.cabo.ui.MutableUINode bean)
  {


    Object value = bean.getAttributeValue("selectedIndex");
    return BaseWebBean.resolveInteger((Integer) value,-1);

  }





  /**
   * accessor for property: text 
   * Specifies the text of the header.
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
   * modifier for property selectedIndex on bean node
   */
  static public void setSelectedIndex(
      oracle.cabo.ui.MutableUINode bean,
      int value)
  {

    // The int is boxed through IntegerUtils so the getter's Integer cast succeeds. Storing -1
    // reads back as -1, the same as unset, so the getter cannot tell the two apart.
    bean.setAttributeValue("selectedIndex", 
        IntegerUtils.getInteger(value));
  }

  /**
   * modifier for property: selectedIndex 
   * The selected index
   */
  public final void setSelectedIndex(int value)
  {

    setAttributeValue("selectedIndex", 
        IntegerUtils.getInteger(value));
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
   * Specifies the text of the header.
   */
  public final void setText(String value)
  {

    setAttributeValue("text", value);
  }





}
