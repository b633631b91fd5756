package oracle.cabo.ui.beans.nav;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.beans.BaseWebBean;

/**
 * Bar of clickable links, one of which may be selected.
 *
 * @see oracle.cabo.ui.beans.nav.LinkContainerBean
 */
public class TabBarBean extends LinkContainerBean
{
  public TabBarBean()
  {
    // Uses the "tabBar" tag. Tabs are the inherited indexed LinkBean children.
    super(false, "tabBar");
  }

  protected TabBarBean(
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
    // The index is not checked against the link count, so any int that is set comes back
    // unchanged.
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

    setAttributeValue("selectedIndex", 
        IntegerUtils.getInteger(value));
  }





}
