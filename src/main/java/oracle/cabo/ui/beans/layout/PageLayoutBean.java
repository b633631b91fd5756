package oracle.cabo.ui.beans.layout;

import java.util.Enumeration;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.beans.nav.FooterBean;
import oracle.cabo.ui.beans.nav.GlobalHeaderBean;
import oracle.cabo.ui.beans.nav.SideNavBean;
import oracle.cabo.ui.beans.nav.TabBarBean;
import oracle.cabo.ui.data.BoundValue;

/**
 * Bean support for page layout.
 */
public class PageLayoutBean extends MarlinBean 
{
  /**
   * The default tree has three parts. The header is a plain MarlinBean of type "pageHeaderLayout"
   * with a GlobalHeaderBean, so the header and global-header setters find mutable nodes.
   * innerBottom starts as the shared default content footer. The footer starts as a FooterBean so
   * the footer setters and link copying have a target.
   */
  public PageLayoutBean()
  {
    super("pageLayout");
    // default header with a global header
    MutableUINode newHeader = new MarlinBean("pageHeaderLayout");
    newHeader.setNamedChild("globalHeader", new GlobalHeaderBean());    
    setNamedChild("top", newHeader);

    // initialize innerBottom to _DEFAULT_CONTENT_FOOTER
    setNamedChild("innerBottom", _DEFAULT_CONTENT_FOOTER);

    // initialize footer so it is never 'null'. 
    setNamedChild("bottom", new FooterBean());
  }

  /**
   * Sets the global header's minimum width if a side nav is rendered
   */
  private void _fixGlobalHeaderPadding(
    RenderingContext context)
  {
    MutableUINode globalHeaderNode = _getMutableGlobalHeader();
    
    // Called with a null context from the setters, so "rendered" is read without a rendering
    // context.
    if (_isRendered(context, globalHeaderNode))
    {
      // Stays null when no side nav is rendered. Storing null clears a minimum width set by an
      // earlier call.
      Integer minWidth = null;
      if (_isRendered(context, _getSideNav()))
        minWidth = _MIN_SIDENAV_WIDTH;
    
      globalHeaderNode.setAttributeValue("minimumWidth", minWidth);
    }
  }
  
  /**
   * Returns Page Layout's GlobalHeader node, if available
   */
  private UINode _getGlobalHeader()
  {
    UINode headerNode = _getPageHeader();
    if (headerNode != null)
      return headerNode.getNamedChild("globalHeader");
    return null;
  }

  /**
   * Returns the descendents of a node that have a destination attribute
   */
  private static Enumeration _getLinkChildrenEnumeration(
    UINode rootNode)
  {
    // A missing subtree yields null rather than an empty enumeration.
    if (rootNode == null)
      return null;

    // search preorder for child uinodes with the destination
    // attribute.
    return NodeUtils.createPreorderDescendentAttributeEnumeration(
                      null, rootNode, 
                      "destination");
  }
  

  /**
   * Returns Page Layout's GlobalHeader node, if available (mutable)
   */
  private MutableUINode _getMutableGlobalHeader()
  {
    UINode globalHeader = _getGlobalHeader();
    if (globalHeader instanceof MutableUINode)
      return (MutableUINode)globalHeader;
    return null;
  }

  /**
   * Returns Page Layout's PageFooter node, if available (mutable)
   */
  private MutableUINode _getMutablePageFooter()
  {
    UINode pageFooter = _getPageFooter();
    if (pageFooter instanceof MutableUINode)
      return (MutableUINode)pageFooter;
    return null;
  }

  /**
   * Returns Page Layout's PageHeader node, if available (mutable)
   */
  private MutableUINode _getMutablePageHeader()
  {
    UINode pageHeader = _getPageHeader();
    if (pageHeader instanceof MutableUINode)
      return (MutableUINode)pageHeader;
    return null;
  }

  /**
   * Returns the pageFooter subnode
   */
  private UINode _getPageFooter()
  {
    return getNamedChild("bottom");
  }

  /**
   * Returns the PageHeader subnode
   */
  private UINode _getPageHeader()
  {
    return getNamedChild("top");
  }

  /**
   * A negative index means no selection. For example, -1 becomes null and 2 becomes Integer 2.
   */
  private static Integer _getSelectedIndex(
    int  index)
  {
    if (index >= 0)
      return IntegerUtils.getInteger(index);
    return null;
  }

  /**
   * Returns the SideNav subnode
   */
  private UINode _getSideNav()
  {
    return getNamedChild("start");
  }

  /**
   * Returns true if the node is rendered
   */
  private static boolean _isRendered(
    RenderingContext     context, 
    UINode node)
  {
    // Only an explicit Boolean.FALSE hides a node. A missing or non-Boolean value counts as
    // rendered.
    return ((node != null) && 
            !Boolean.FALSE.equals(node.getAttributeValue(context, "rendered")));
  }

  /**
   * Sets links for global header
   */
  private void _setGlobalHeaderLinks(
    UINode[] linkNodes, 
    Object              selLinkIndex)
  {
    MutableUINode globalHeader = _getMutableGlobalHeader();
    if (globalHeader != null)
    {
      // Cleared first so repeated calls replace the links instead of appending to them.
      globalHeader.clearIndexedChildren();
      NodeUtils.addIndexedChildren(globalHeader, linkNodes);
      // The selection may be an Integer, null or a BoundValue, and is stored as given.
      globalHeader.setAttributeValue("selectedIndex", 
                                     selLinkIndex);
    }

    // Runs even when there is no mutable global header. The padding method checks for that itself.
    _fixGlobalHeaderPadding(null);
  }

  /**
   * Sets links for side nav.  selLinkIndex may be an integer or
   * BoundValue 
   */
  private void _setSideNavLinks(
    UINode[] linkNodes, 
    Object              selLinkIndex)
  {
    // A new SideNavBean is built on every call, replacing the previous side nav and its links.
    BaseMutableUINode sideNav = new SideNavBean();
    NodeUtils.addIndexedChildren(sideNav, linkNodes);
    sideNav.setAttributeValue("selectedIndex", selLinkIndex);

    // this causes side nav padding 
    setSideNav(sideNav);
  }

  /** 
   * Sets links for tab bar.  selLinkIndex may be an integer or
   * BoundValue 
   */
  private void _setTabLinks(
    UINode[] linkNodes, 
    Object              selLinkIndex)
  {
    // A new TabBarBean is built on every call. It goes through setTabBar so the footer links get
    // recopied.
    BaseMutableUINode tabBar = new TabBarBean();
    NodeUtils.addIndexedChildren(tabBar, linkNodes);
    tabBar.setAttributeValue("selectedIndex", selLinkIndex);

    setTabBar(tabBar);
  }

  /**
   * Copies tab/global button links from PageHeader to PageFooter
   */
  private void _updateFooterLinks()
  {
    // The footer is rebuilt from scratch: tab-bar links come first, then global-button links. Only
    // descendants carrying a "destination" attribute are copied.
    MutableUINode pageFooter = _getMutablePageFooter();
    if (pageFooter != null)
    {
      // Reset
      pageFooter.clearIndexedChildren();

      // Copy tab links & global button links from header to footer
      UINode pageHeader = _getPageHeader();
      if (pageHeader != null)
      {
        NodeUtils.addIndexedChildren(pageFooter,
                                     _getLinkChildrenEnumeration(pageHeader.getNamedChild("tabBar")));
        NodeUtils.addIndexedChildren(pageFooter,
                                     _getLinkChildrenEnumeration(pageHeader.getNamedChild("globalButtons")));
      }
    }
  }

  /**
   * Updates inner top layout, adds train, breadcrumbs & quick links,
   * if available
   */
  private void _updateInnerTopLayout()
  {
    StackLayoutBean subLayout = null;
    // Inner top is rebuilt from all three stored fields on each call. With none set, innerTop is
    // set to null. The order is top spacer, train, separator, breadcrumbs, quick links.
    if ((_trainLocator != null) ||
        (_breadcrumbsLocator != null) ||
        (_quickLinks != null))
    {
      subLayout = new StackLayoutBean();

      subLayout.addIndexedChild(_TOP_SPACER);

      if (_trainLocator != null)
      {
        subLayout.addIndexedChild(_trainLocator);
        // The separator appears only after a train, never between breadcrumbs and quick links.
        subLayout.addIndexedChild(SeparatorBean.sharedInstance());
      }
      if (_breadcrumbsLocator != null)
        subLayout.addIndexedChild(_breadcrumbsLocator);

      if (_quickLinks != null)
        subLayout.addIndexedChild(_quickLinks);
    }
    setNamedChild("innerTop", subLayout);
  }

  /**
   * Sets the breadcrumbs locator
   */
  public void setBreadCrumbsLocator(
    UINode value)
  {
    _breadcrumbsLocator = value;
    _updateInnerTopLayout();
  }

  /**
   * Sets the cobranding image
   */
  public void setCobrandingImage(
    String   imageURI, 
    String   destination)
  {
    setCobrandingImage(new ImageBean(imageURI, destination));
  }

  /**
   * Sets the cobranding image node
   */
  public void setCobrandingImage(
    UINode value)
  {
    MutableUINode pageHeader = _getMutablePageHeader();
    if (pageHeader != null)
      pageHeader.setNamedChild("cobranding", value);
  }

  /**
   * Adds section footer to the content
   */
  public void setContentFooterChild(
    UINode value)
  {
    UINode subChild = getNamedChild("innerBottom");
    // The shared default footer is never given children here, because every instance may hold it.
    BaseMutableUINode subLayout = _DEFAULT_CONTENT_FOOTER;
    if (value != null)
    {
      subLayout = new ContentFooterBean();
      subLayout.addIndexedChild(value);
    }
    // A null value on a page already showing the default is a no-op. A non-null value always
    // creates a new footer, so that case always replaces.
    if (subLayout != subChild)
    {
      setNamedChild("innerBottom", subLayout); 
    }
  }

  /**
   * Sets the corporate branding image
   */
  public void setCorporateBrandingImage(
    String   imageURI, 
    String   destination)
  {
    setCorporateBrandingImage(new ImageBean(imageURI, destination));
  }

  /**
   * Sets the corporate branding image node
   */
  public void setCorporateBrandingImage(
    UINode value)
  {
    MutableUINode pageHeader = _getMutablePageHeader();
    if (pageHeader != null)
      pageHeader.setNamedChild("corporateBranding", value);
  }

  /**
   * Sets the end column
   */
  public void setEndColumn(
    UINode child)
  {
    // The end spacer exists only alongside an end column. A null child clears both innerEnd and
    // end.
    SpacerBean spacer = (child != null) 
      ?_END_SPACER
      :null;
    
    setNamedChild("innerEnd", spacer); 
    setNamedChild("end", child);
  }

  /**
   * Sets the footer copyright text
   */
  public void setFooterCopyright(
    String text)
  {
    setFooterCopyright(new TextNode(text));
  }

  /**
   * Sets the footer copyright node
   */
  public void setFooterCopyright(
    UINode value)
  {
    MutableUINode pageFooter = _getMutablePageFooter();
    if (pageFooter != null)
      pageFooter.setNamedChild("copyright", value);
  }

  /**
   * Builds the same one-row-plus-spacer-row table as PageHeaderLayoutBean.setGlobalButtons. It is
   * stored only when the page header is mutable.
   */
  public void setGlobalButtons(UINode[] kids)
  {
    MutableUINode pageHeader = _getMutablePageHeader();
    if (pageHeader != null)
    {
      BaseMutableUINode table = new TableLayoutBean();

      int     kidCount;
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

      pageHeader.setNamedChild("globalButtons", table);
    }

    // The footer is refreshed even if no header was updated. In that case the footer links are
    // cleared and refilled from whatever header exists.
    _updateFooterLinks();
  }

  /**
   * Sets the part of the page layout that shows global
   * links at the upper right.
   */
  public void setGlobalHeader(
    UINode value)
  {
    MutableUINode pageHeader = _getMutablePageHeader();
    if (pageHeader != null)
      pageHeader.setNamedChild("globalHeader", value);
  }

  /**
   * Sets the global header links and the selected link index.
   */
  public void setGlobalHeaderLinks(
    UINode[] linkNodes, 
    int             selLinkIndex)
  {
    // A negative index becomes null, meaning nothing is selected.
    Object   selectedInteger = _getSelectedIndex(selLinkIndex);

    _setGlobalHeaderLinks(linkNodes, selectedInteger);
  }

  /**
   * Sets the global header links and a bound selected link index.
   */
  public void setGlobalHeaderLinks(
    UINode[] linkNodes, 
    BoundValue      selLinkIndex)
  {
    // The bound value is stored unresolved as the selectedIndex attribute.
    Object selectedInteger = selLinkIndex;

    _setGlobalHeaderLinks(linkNodes, selectedInteger);
  }

  public void setGlobalHeaderText(
    String value)
  {
    MutableUINode globalHeader = _getMutableGlobalHeader();
    if (globalHeader != null)
      globalHeader.setAttributeValue("text", value);
  }

  /**
   * Sets large advertisement panel.
   */
  public void setLargeAdvertisement(
    UINode value)
  {
    MutableUINode pageHeader = _getMutablePageHeader();
    if (pageHeader != null)
      pageHeader.setNamedChild("largeAdvertisement", value);
  }

  /**
   * Sets medium advertisement panel.
   */
  public void setMediumAdvertisement(
    UINode value)
  {
    MutableUINode pageHeader = _getMutablePageHeader();
    if (pageHeader != null)
      pageHeader.setNamedChild("mediumAdvertisement", value);
  }


  /**
   * Sets page specific buttons in the content footer.
   */
  public void setPageButtons(
    UINode[] kids)
  {
    // Buttons are separated by spacers like the global buttons, but no spacer row is added below.
    // No buttons gives a null layout, which restores the default content footer.
    int kidCount = (kids != null) ? kids.length : 0;
  
    BaseMutableUINode buttonLayout = null;
    if (kidCount > 0)
    {
      BaseMutableUINode buttonRow = new RowLayoutBean();
       for (int i = 0; i < kidCount; i++)
       {
         UINode child = kids[i];
         buttonRow.addIndexedChild(child);
         if (i < (kidCount - 1))
         {
           UINode spacer = _SPACER;
           buttonRow.addIndexedChild(spacer);
         }
       }
       buttonLayout = new TableLayoutBean();
       buttonLayout.addIndexedChild(buttonRow);
    }
    setContentFooterChild(buttonLayout);
  }  
  
  /**
   * Sets links for privacy, etc.
   */
  public void setPrivacy(
    UINode value)
  {
    MutableUINode pageFooter = _getMutablePageFooter();
    if (pageFooter != null)
      pageFooter.setNamedChild("privacy", value);
  }

  /**
   * Sets the product branding image
   */
  public void setProductBrandingImage(
    String   imageURI, 
    String   destination)
  {
    setProductBrandingImage(new ImageBean(imageURI, destination));
  }

  /**
   * Sets the product branding image node
   */
  public void setProductBrandingImage(
    UINode value)
  {

    MutableUINode pageHeader = _getMutablePageHeader();
    if (pageHeader != null)
      pageHeader.setNamedChild("productBranding", value);
  }
  
  /**
   * Sets quick links and recent links
   */
  public void setQuickLinks(
    UINode value)
  {
    _quickLinks = value;
    _updateInnerTopLayout();
  }

  /**
   * Sets the side nav panel children
   */
  public void setSideNav(
    UINode value)
  {
    // Set the start node and fix the global header padding
    setNamedChild("start", value);
    // Runs after "start" is stored because the padding check reads the side nav from "start".
    _fixGlobalHeaderPadding(null);
  }

  /**
   * Sets the side nav links and the selected link index.
   */
  public void setSideNavLinks(
    UINode[] linkNodes, 
    int             selLinkIndex)
  {
    Object   selectedInteger = _getSelectedIndex(selLinkIndex);

    _setSideNavLinks(linkNodes, selectedInteger);
  }

  /**
   * Sets the side nav links and a bound selected link index.
   */
  public void setSideNavLinks(
    UINode[] linkNodes, 
    BoundValue      selLinkIndex)
  {
    // Load values
    Object selectedInteger = selLinkIndex;

    _setSideNavLinks(linkNodes, selectedInteger);
  }

  /** 
   * Sets the PageHeader's tabbar child
   */
  public void setTabBar(
    UINode value)
  {
    MutableUINode pageHeader = _getMutablePageHeader();
    if (pageHeader != null)
    {
      // The footer is updated only when the header is mutable. Otherwise the tab bar is dropped
      // without a footer update.
      pageHeader.setNamedChild("tabBar", value);

      // Copy tab links from header to footer
      _updateFooterLinks();
    }
  }

  /**
   * Sets the tab links and the selected link index.
   */
  public void setTabLinks(
    UINode[] linkNodes, 
    int             selLinkIndex)
  {
    Object selectedInteger = _getSelectedIndex(selLinkIndex);

    _setTabLinks(linkNodes, selectedInteger);
  }

  /**
   * Sets the tab links and a bound selected link index.
   */
  public void setTabLinks(
    UINode[] linkNodes, 
    BoundValue      selLinkIndex)
  {
    Object selectedInteger = selLinkIndex;

    _setTabLinks(linkNodes, selectedInteger);
  }

  /**
   * set the train locator
   */
  public void setTrainLocator(
    UINode value)
  {
    _trainLocator = value;
    _updateInnerTopLayout();
  }

  /**
   * These are kept as fields because every locator setter rebuilds innerTop from all three.
   */
  private UINode _trainLocator;
  private UINode _breadcrumbsLocator;
  private UINode _quickLinks;

  /**
   * Minimum global-header width applied only while a side nav is rendered.
   */
  private static final Integer 
                      _MIN_SIDENAV_WIDTH = new Integer(230);

  /**
   * Leads the inner-top stack whenever any locator or quick links exist.
   */
  private static final SpacerBean _TOP_SPACER = 
     new SpacerBean(1, 15);
  private static final SpacerBean _SPACER = 
     new SpacerBean(10, 10);
  /**
   * Placed in innerEnd only while an end column is set.
   */
  private static final SpacerBean _END_SPACER = 
     new SpacerBean(5, 1);

  // The content footer that will be used by default if
  // there is no content.
  private static final ContentFooterBean _DEFAULT_CONTENT_FOOTER = 
    new ContentFooterBean();

}
