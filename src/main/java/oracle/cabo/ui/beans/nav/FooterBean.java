package oracle.cabo.ui.beans.nav;

/**
 * Footer rendered at the bottom of an HTML page.
 *
 * @see oracle.cabo.ui.beans.nav.LinkContainerBean
 */
public class FooterBean extends LinkContainerBean
{
  public FooterBean()
  {
    // Uses the "footer" tag. Links come from the inherited LinkContainerBean methods.
    super(false, "footer");
  }

  protected FooterBean(
    boolean   placeholder,
    String    tagName
    )
  {
    super(false, tagName);
  }







  /**
   * accessor for property: copyright 
   * Contains copyright information
   */
  public final oracle.cabo.ui.UINode getCopyright()
  {
    return getNamedChild("copyright");
  }

  /**
   * accessor for property copyright on bean node
   */
  static public oracle.cabo.ui.UINode getCopyright(oracle.cabo.ui.MutableUINode bean)
  {
    return bean.getNamedChild("copyright");
  }


  /**
   * accessor for property: privacy 
   */
  public final oracle.cabo.ui.UINode getPrivacy()
  {
    return getNamedChild("privacy");
  }

  /**
   * accessor for property privacy on bean node
   */
  static public oracle.cabo.ui.UINode getPrivacy(oracle.cabo.ui.MutableUINode bean)
  {
    return bean.getNamedChild("privacy");
  }





  /**
   * modifier for property copyright on bean node
   */
  static public void setCopyright(
      oracle.cabo.ui.MutableUINode bean,
      oracle.cabo.ui.UINode child)
  {

    bean.setNamedChild("copyright", child);
  }

  /**
   * modifier for property: copyright 
   * Contains copyright information
   */
  public final void setCopyright(oracle.cabo.ui.UINode child)
  {

    setNamedChild("copyright", child);
  }


  /**
   * modifier for property privacy on bean node
   */
  static public void setPrivacy(
      oracle.cabo.ui.MutableUINode bean,
      oracle.cabo.ui.UINode child)
  {

    bean.setNamedChild("privacy", child);
  }

  /**
   * modifier for property: privacy 
   */
  public final void setPrivacy(oracle.cabo.ui.UINode child)
  {

    setNamedChild("privacy", child);
  }





}
