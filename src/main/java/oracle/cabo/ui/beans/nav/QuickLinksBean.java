package oracle.cabo.ui.beans.nav;

import oracle.cabo.ui.beans.MarlinBean;

/**
 * This bean renders a set of quick links.
 */
public class QuickLinksBean extends MarlinBean
{
  public QuickLinksBean()
  {
    // Uses the "quickLinks" tag. It extends MarlinBean directly, so it has none of the addLink
    // methods of the link containers.
    super("quickLinks");
  }

  public QuickLinksBean(
    String ancestorID)
  {
    this();
    setAncestorID(ancestorID);
  }

  protected QuickLinksBean(
    boolean   placeholder,
    String    tagName
    )
  {
    super(tagName);
  }





  /**
   * accessor for property: ancestorID 
   * AncestorID which provides the parent ID for the links inside
   *	this composite.
   */
  public final String getAncestorID()
  {


    // ancestorID is a plain string attribute. Nothing here checks that it names an existing node.
    return (String) getAttributeValue("ancestorID");

  }

  /**
   * accessor for property ancestorID on bean node
   */
  static public String getAncestorID(oracle.cabo.ui.MutableUINode bean)
  {


    return (String) bean.getAttributeValue("ancestorID");

  }





  /**
   * modifier for property ancestorID on bean node
   */
  static public void setAncestorID(
      oracle.cabo.ui.MutableUINode bean,
      String value)
  {

    bean.setAttributeValue("ancestorID", value);
  }

  /**
   * modifier for property: ancestorID 
   * AncestorID which provides the parent ID for the links inside
   *	this composite.
   */
  public final void setAncestorID(String value)
  {

    setAttributeValue("ancestorID", value);
  }





}
