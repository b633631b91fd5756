/*
 * Wraps a "pageHeaderLayout" node whose content lives in two places. Named children hold the
 * branding, advertisements, tab bar, global header and global buttons, while an indexed child list
 * is treated by the add, get and remove methods as GlobalHeaderBean entries. Most slots have
 * paired instance and static accessors. setGlobalButtons is the one method that builds structure:
 * it wraps the given buttons in a table layout with a shared spacer before storing it.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.beans.nav.GlobalHeaderBean;

/**
 * Layout node class for <b>pageHeaderLayout</b>.
 */
public class PageHeaderLayoutBean extends MarlinBean
{
  public PageHeaderLayoutBean()
  {
    super("pageHeaderLayout");
  }

  protected PageHeaderLayoutBean(boolean    useDefault, 
                                 String componentType)
  {
    super(componentType);
  }

  /**
   * Appends to the indexed children and hands back the same bean, so a caller can keep configuring
   * it after adding it.
   */
  public final GlobalHeaderBean addGlobalHeader(GlobalHeaderBean value)
  {
    addIndexedChild(value);
    return value;
  }

  public final UINode getCobranding()
  {
    return getNamedChild("cobranding");
  }

  public static UINode getCobranding(MutableUINode node)
  {
    return node.getNamedChild("cobranding");
  }

  public final UINode getCorporateBranding()
  {
    return getNamedChild("corporateBranding");
  }

  public static UINode getCorporateBranding(MutableUINode node)
  {
    return node.getNamedChild("corporateBranding");
  }

  /**
   * Casts whatever sits at the index, so the indexed list must hold only GlobalHeaderBean nodes
   * for this method and removeGlobalHeader to succeed.
   */
  public final GlobalHeaderBean getGlobalHeader(int index)
  {
    return (GlobalHeaderBean)getIndexedChild(index);
  }

  public final UINode getLargeAdvertisement()
  {
    return getNamedChild("largeAdvertisement");
  }

  public static UINode getLargeAdvertisement(MutableUINode node)
  {
    return node.getNamedChild("largeAdvertisement");
  }

  public final UINode getMediumAdvertisement()
  {
    return getNamedChild("mediumAdvertisement");
  }

  public static UINode getMediumAdvertisement(MutableUINode node)
  {
    return node.getNamedChild("mediumAdvertisement");
  }

  public final UINode getProductBranding()
  {
    return getNamedChild("productBranding");
  }

  public static UINode getProductBranding(MutableUINode node)
  {
    return node.getNamedChild("productBranding");
  }

  public final UINode getTabBar()
  {
    return getNamedChild("tabBar");
  }

  public static UINode getTabBar(MutableUINode node)
  {
    return node.getNamedChild("tabBar");
  }

  public final GlobalHeaderBean removeGlobalHeader(int index)
  {
    return (GlobalHeaderBean)removeIndexedChild(index);
  }

  public static void setCobranding(MutableUINode ui, UINode value)
  {
    ui.setNamedChild("cobranding", value);
  }

  public final void setCobranding(UINode value)
  {
    setNamedChild("cobranding", value);
  }

  public static void setCorporateBranding(MutableUINode ui, 
                                          UINode value)
  {
    ui.setNamedChild("corporateBranding", value);
  }

  public final void setCorporateBranding(UINode value)
  {
    setNamedChild("corporateBranding", value);
  }

  /**
   * Lays the buttons out as one row with spacers between them, then adds a second row holding a
   * single spacer beneath it. For three buttons the first row gets button, spacer, button, spacer,
   * button, five children in all, and the table gets two rows.
   */
  public void setGlobalButtons(UINode[] kids)
  {
    BaseMutableUINode table = new TableLayoutBean();
    
    int     kidCount;
    // A null array is handled the same as an empty one.
    if (kids != null)
      kidCount = kids.length;
    else
      kidCount = 0;
  
    if (kidCount > 0)
    {
      BaseMutableUINode row = new RowLayoutBean();
      for (int i = 0; i < (kidCount); i++)
      {
        UINode child = kids[i];
        row.addIndexedChild(child);
        // The test skips the spacer after the last button, so spacers fall only between buttons.
        if (i < (kidCount - 1))
        {
          UINode spacer = _SPACER;
          row.addIndexedChild(spacer);
        }
      }
      table.addIndexedChild(row);
      
      // add a spacer row below the buttons
      BaseMutableUINode spacerRow = new RowLayoutBean();
      UINode spacer = _SPACER;
      spacerRow.addIndexedChild(spacer);
      table.addIndexedChild(spacerRow);
    }
    
    // Even with no buttons, a table with no rows is stored under "globalButtons" rather than null.
    setNamedChild("globalButtons", table);
  }

  /**
   * Stores under the named "globalHeader" key, which is separate from the indexed GlobalHeaderBean
   * list managed by addGlobalHeader.
   */
  public void setGlobalHeader(UINode value)
  {
    setNamedChild("globalHeader", value);
  }

  public static void setLargeAdvertisement(
    MutableUINode ui, 
    UINode value)
  {
    ui.setNamedChild("largeAdvertisement", value);
  }

  public final void setLargeAdvertisement(UINode value)
  {
    setNamedChild("largeAdvertisement", value);
  }

  public static void setMediumAdvertisement(
    MutableUINode ui, 
    UINode value)
  {
    ui.setNamedChild("mediumAdvertisement", value);
  }

  public final void setMediumAdvertisement(UINode value)
  {
    setNamedChild("mediumAdvertisement", value);
  }

  public static void setProductBranding(MutableUINode ui, 
                                        UINode value)
  {
    ui.setNamedChild("productBranding", value);
  }

  public final void setProductBranding(UINode value)
  {
    setNamedChild("productBranding", value);
  }

  public static void setTabBar(MutableUINode ui, 
                                        UINode value)
  {
    ui.setNamedChild("tabBar", value);
  }

  public final void setTabBar(UINode value)
  {
    setNamedChild("tabBar", value);
  }

  /**
   * One 10 by 10 spacer instance is added at every spacer position, within a row and across calls,
   * instead of a new spacer being created each time.
   */
  private static final
  SpacerBean  _SPACER = new SpacerBean(10, 10);
    
}
