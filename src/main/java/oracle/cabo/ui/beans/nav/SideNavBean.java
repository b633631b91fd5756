package oracle.cabo.ui.beans.nav;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.beans.BaseWebBean;

/**
 * Vertical list of clickable links, with an optional filter and
 *	a selected index.
 *
 * @see oracle.cabo.ui.beans.nav.LinkContainerBean
 */
public class SideNavBean extends LinkContainerBean
{
  public SideNavBean()
  {
    // Uses the "sideNav" tag. Links come from the inherited addLink methods.
    super(false, "sideNav");
  }

  protected SideNavBean(
    boolean   placeholder,
    String    tagName
    )
  {
    super(false, tagName);
  }







  /**
   * accessor for property: filter 
   */
  public final oracle.cabo.ui.UINode getFilter()
  {
    // The filter is a named child UINode, kept apart from the indexed link children.
    return getNamedChild("filter");
  }

  /**
   * accessor for property filter on bean node
   */
  static public oracle.cabo.ui.UINode getFilter(oracle.cabo.ui.MutableUINode bean)
  {
    return bean.getNamedChild("filter");
  }


  /**
   * accessor for property: selectedIndex 
   * The selected index, -1 when not set
   */
  public final int getSelectedIndex()
  {


    Object value = getAttributeValue("selectedIndex");
    // An explicit -1 reads back the same as unset, so the getter cannot tell the two apart.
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
   * modifier for property filter on bean node
   */
  static public void setFilter(
      oracle.cabo.ui.MutableUINode bean,
      oracle.cabo.ui.UINode child)
  {

    bean.setNamedChild("filter", child);
  }

  /**
   * modifier for property: filter 
   */
  public final void setFilter(oracle.cabo.ui.UINode child)
  {

    setNamedChild("filter", child);
  }


  /**
   * modifier for property selectedIndex on bean node
   */
  static public void setSelectedIndex(
      oracle.cabo.ui.MutableUINode bean,
      int value)
  {

    bean.setAttributeValue("selectedIndex", 
        IntegerUtils.getInteger(value));
  }

  /**
   * modifier for property: selectedIndex 
   * The selected index
   */
  public final void setSelectedIndex(int value)
  {

    // The index is not checked against the link count. For example, setSelectedIndex(5) on a
    // three-link nav is stored and read back as 5.
    setAttributeValue("selectedIndex", 
        IntegerUtils.getInteger(value));
  }





}
