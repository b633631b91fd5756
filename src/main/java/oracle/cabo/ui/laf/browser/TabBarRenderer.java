package oracle.cabo.ui.laf.browser;

import java.awt.Color;
import java.io.IOException;

import oracle.bali.share.collection.ImmutableArray;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;
import oracle.cabo.image.ImageProvider;
import oracle.cabo.image.ImageProviderRequest;
import oracle.cabo.image.ImageProviderResponse;
import oracle.cabo.image.UnsupportedImageTypeException;
import oracle.cabo.image.cache.TabBarKey;
import oracle.cabo.image.util.MapArea;
import oracle.cabo.image.util.Tab;
import oracle.cabo.share.data.DataObjectList;
import oracle.cabo.style.Style;
import oracle.cabo.style.StyleConstants;
import oracle.cabo.style.StyleMap;
import oracle.cabo.style.util.FontProxy;
import oracle.cabo.style.util.MutableFontProxy;
import oracle.cabo.ui.ChildDataRenderingContext;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renderer for the tabBar.  The tabs, created from the children,
 * are rendered as a generated image with an image map, or as
 * HTML alt content when no image is available.
 */
public class TabBarRenderer extends TecateRenderer
{
  /**
   * Nothing is rendered after the tabs.
   */
  @Override
  protected void postrender(
    RenderingContext arc,
    UINode           node
    ) throws IOException
  {
    //no op
  }



  /**
   * If children can provide tab names, this method must create Tabs
   */
  @Override
  protected void prerender(
    RenderingContext arc,
    UINode           node
    ) throws IOException
  {
    int childCount = node.getIndexedChildCount();
    if (childCount == 0)
      return;

    // How big does the array need to be?
    DataObjectList childData = (DataObjectList)
      node.getAttributeValue(arc, "childData");
    // Without childData the children are walked once; an empty childData list renders nothing at
    // all.
    int childDataCount = (childData == null) ? 1 : childData.getLength();
    if (childDataCount == 0)
      return;

    // Upper bound on the number of tabs; children without text leave slots unused, and these are
    // trimmed later. For example, 3 children and 2 data objects give 6 slots.
    int startCount = childCount * childDataCount;
    int selectedIndex = -1;
    Tab[] tabs = new Tab[startCount];
    String[] destinations = new String[startCount];
    Object sIndex = node.getAttributeValue(arc, "selectedIndex");
    // The selectedIndex attribute counts child positions across all data passes, including
    // children that yield no tab, while the selected value passed on is a tab index.
    int selectedAttr = (sIndex instanceof Integer) ?
      ((Integer)sIndex).intValue() : -1;

    RenderingContext currArc = null;
    int tabIndex = 0;
    for (int i = 0; i < childDataCount; i++)
    {
      // Switch to ChildDataRenderingContext, if necessary
      if (childData != null)
      {
        if (currArc == null)
          currArc = new ChildDataRenderingContext(arc);
        ((ChildDataRenderingContext)currArc).
          setCurrentDataObject(childData.getItem(i));
      }
      else
      {
        currArc = arc;
      }

      for (int j = 0; j < childCount; j++)
      {
        UINode childNode = node.getIndexedChild(j);

        // A child that is not rendered takes no tab slot, but it still counts toward the position
        // compared with selectedIndex.
        if (Boolean.FALSE.equals(childNode.getAttributeValue(currArc, "rendered")))
          continue;
        String text = getText(currArc, childNode);
        String destination = getDestination(currArc, childNode);
        char accessKey = _getAccessKey(currArc, childNode);

        // Assume this child might be a group node, and loop
        if (text == null)
        {
          // A child with no text is treated as a group: its first indexed child with text supplies
          // the text, destination and access key, while the disabled and selected state still come
          // from the group node.
          int groupChildCount = childNode.getIndexedChildCount();
          for (int k = 0; k < groupChildCount; k++)
          {
            UINode groupChild = childNode.getIndexedChild(k);
            text = getText(currArc, groupChild);
            if (text != null)
            {
              destination = getDestination(currArc, groupChild);
              accessKey = _getAccessKey(currArc, groupChild);
              break;
            }
          }
        }

        if (text != null)
        {
          //handle selected logic
          if (Boolean.TRUE.equals(childNode.getAttributeValue(currArc, "selected")))
            selectedIndex = tabIndex;
          else if (selectedIndex == -1)
          {
            // For example, with 3 children per pass, child j=2 in pass i=1 is position 5.
            if (selectedAttr == (i * childCount) + j)
              selectedIndex = tabIndex;
          }

          tabs[tabIndex] = new Tab(text, isDisabled(currArc, childNode), accessKey);
          destinations[tabIndex] = destination;
          tabIndex++;
        }
      }
    }

    //trim tabs if necessary, taking care to preserve order.
    if (tabIndex < tabs.length)
    {
      Tab[] newTabs = new Tab[tabIndex];
      System.arraycopy(tabs, 0, newTabs, 0, tabIndex);
      tabs = newTabs;
    }

    // A null response, from a missing provider or no image from any attempt, falls back to HTML
    // alt content.
    ImageProviderResponse response = _getImage(arc,node,tabs,selectedIndex);
    if (response != null)
    {
      String mapName = _getMapName(arc, node);
      renderImage(arc, node, response, mapName);
      _renderImageMap(arc,node,response,tabs,destinations,selectedIndex,mapName);
    }
    else
    {
      _renderAltContent(arc,node,tabs,destinations,selectedIndex);

    }
  }


  /**
   * Nothing to render here.
   */
  @Override
  protected void renderContent(
    RenderingContext arc,
    UINode           node
    )
  {
    //no-op, everything is rendered in prerender
  }

  //overload rendering the name, as a map name is needed, at a minimum.
  @Override
  protected boolean usesName()
  {
    return true;
  }

  /**
   * Either return the input style, or provide a default, if one
   * needs to be supplied for a non-scaling browser.
   */
  @Override
  protected String getImageStyle(
    RenderingContext arc,
    UINode           node
    )
  {
    // An explicit image style always takes precedence over the default offset.
    String style = super.getImageStyle(arc, node);
    if (style != null)
      return style;

    // Non-Netscape browsers get a vertical adjustment
    // when the tab bar is in the page header.
    if ((!BLAFRenderer.isNetscape(arc)) &&
        BLAFRenderer.isEqualMarlinName(arc.getAncestor(0), "pageHeaderLayout"))
    {
      return "position:relative; top:1";
    }

    return null;
  }

  /////////////////////////////////////////////////////////////////////
  // PRIVATE METHODS
  /////////////////////////////////////////////////////////////////////

  /**
   * Render all tabs as HTML cells, with colorized curve icons
   * before, between and after them.
   */
  private void _renderAltContent(
    RenderingContext arc,
    UINode           node,
    Tab[]            tabs,
    String[]         destinations,
    int              selected
    ) throws IOException
  {
    if ((tabs == null) || (tabs.length == 0))
      return;

    // Layout: a leading curve cell, then for each tab a text cell followed by a separator cell
    // except after the last one, then a trailing curve cell.
    final OutputMethod out = arc.getOutputMethod();
    BLAFRenderer.renderLayoutTableHeader(arc, "0", null);
    out.startElement("td");

    // Leading curve, "on" variant when the first tab is selected
    int curveIcon = (selected == 0)
      ? 75 : 72;
    BLAFRenderer.renderColorizedIcon(arc, curveIcon);
    out.endElement("td");

    for (int i = 0; i < tabs.length; i++)
    {
      Tab tab = tabs[i];
      String dest = destinations[i];
      boolean selectedTab = (i == selected);
      boolean disabled = tab.disabled;
      // A disabled tab is never a link, and its disabled class takes precedence over the selected
      // class.
      boolean isLink = !disabled && (dest != null);

      String styleClass;
      if (disabled)
        styleClass = "OraNav1Disabled";
      else if (selectedTab)
        styleClass = "OraNav1Selected";
      else
        styleClass = "OraNav1Enabled";

      out.startElement("td");
      renderAttribute(arc, "class", styleClass);
      out.writeAttribute("nowrap", Boolean.TRUE);

      // If necessary, render the link for text
      if (isLink)
      {
        out.startElement("a");
        renderAttribute(arc, "href", dest);
        if (tab.accessKey != '\uffff')
          out.writeAttribute("accessKey", new char[] {tab.accessKey});
      }

      // Always render "span" with appropriate class
      out.startElement("span");
      renderAttribute(arc, "class", styleClass);

      // Render the label
      BLAFRenderer.renderAccessKeyText(arc, tab.text, _getAccessKeyIndex(tab),
                                     "u");

      out.endElement("span");

      // Cleanup
      if (isLink)
        out.endElement("a");

      out.endElement("td");

      // Render any separator curves between items
      if (i < tabs.length - 1)
      {
        out.startElement("td");
        // The separator uses a different icon when the selected tab is on its left or on its
        // right; with no selection (-1) every separator uses the plain icon.
        int icon = 74;
        if (i == selected)
          icon = 78;
        else if (i + 1 == selected)
          icon = 77;

        BLAFRenderer.renderColorizedIcon(arc, icon);
        out.endElement("td");
      }
    }

    out.startElement("td");
    // Trailing curve, "on" variant when the last tab is selected
    curveIcon = (selected == (tabs.length - 1))
      ? 76 : 73;
    BLAFRenderer.renderColorizedIcon(arc, curveIcon);
    out.endElement("td");
    out.endElement("table");
  }

  // '\uffff' stands for "no access key"
  private char _getAccessKey(
    RenderingContext arc,
    UINode           node)
  {
    Object ak = node.getAttributeValue(arc, "accessKey");
    return ak == null ? '\uffff' : ((Character)ak).charValue();
  }

  /**
   * Return char index of access key or -1 if not found.
   */
  private int _getAccessKeyIndex(
    Tab tab)
  {
    // Returns -1 for the no-access-key marker without searching the text.
    if (tab.accessKey == '\uffff')
    {
      return (-1);
    }

    // Try single-case
    int index = tab.text.indexOf(tab.accessKey);
    if (index != -1)
    {
      return(index);
    }

    // Go alternate-case
    char altChar = Character.toLowerCase(tab.accessKey);
    if (altChar == tab.accessKey)
    {
      altChar = Character.toUpperCase(tab.accessKey);
    }

    return(tab.text.indexOf(altChar));
  }

  private static final String _TABBAR_COUNT_PROPERTY = "_TabBarCount";

  /**
   * Return the name of the image map.
   */
  private String _getMapName(
    RenderingContext arc,
    UINode           node)
  {
    String name = null;

    String id = node.getID();

    // A non-empty id takes precedence over the name attribute.
    if ((id == null) || (id.length() <= 0))
      name = (String)node.getAttributeValue(arc, "name");
    else
      name = id;

    // Do we need to generate the name?
    if (name == null)
    {
      // The counter lives in a rendering property, so generated names are unique within one
      // rendering context: "tab0", "tab1", and so on.
      Integer countObject =
        (Integer) BLAFRenderer.getRenderingProperty(arc, _TABBAR_COUNT_PROPERTY);


      if (countObject == null)
      {
        countObject = IntegerUtils.getInteger(0);
      }

      int count = countObject.intValue();

      name = "tab" + IntegerUtils.getString(count);

      // Cache the counter so that we can return unique counts
      BLAFRenderer.setRenderingProperty(arc, _TABBAR_COUNT_PROPERTY,
        IntegerUtils.getInteger(count + 1));
    }

    // The result always has "-map" appended, so id "nav" gives "nav-map".
    return ((name) + "-map");
  }


  // Cache of single-character strings for access keys below _NUM_CACHED
  private static final int _NUM_CACHED       = 256; 
  private static final String[] _sCachedStrings = new String[_NUM_CACHED];

  // If the _sCachedStrings array doesn't already have the char, cache
  // it and return it.  Else, just return the char as a String.
  private static String _getCharString(char theChar)
  {
    // Only chars below 256 go into the shared static cache; all others get a new String each time.
    if ((theChar >= _NUM_CACHED) || (theChar < 0))
      return (String.valueOf(theChar)); // no caching for this char

    if (_sCachedStrings[theChar] == null)
    {
      _sCachedStrings[theChar] = String.valueOf(theChar);
    }

    return _sCachedStrings[theChar];
  }


  /**
   * Return a new Tab array with the access keys removed, or the
   * original array if no tab has an access key.
   */
  private Tab[] _getNoAccessKeyTabs(
    Tab[] tabs
    )
  {
    // A copy is made only when the first tab with a key is found, and the tabs before it are
    // copied over. When no tab has a key, the same array is returned, which lets callers detect a
    // change by identity.
    Tab[] newTabs = null;
    for (int i = 0; i < tabs.length; i++)
    {
      Tab tab = tabs[i];
      if (tab.accessKey != '\uffff')
      {
        tab = new Tab(tab.text, tab.disabled, '\uffff');
        if (newTabs == null)
        {
          newTabs = new Tab[tabs.length];
          System.arraycopy(tabs, 0, newTabs, 0, i);
        }
      }
      if (newTabs != null)
        newTabs[i] = tab;
    }

    if (newTabs != null)
      return newTabs;

    return tabs;
  }

  // Requests the tabBar image, logging unsupported image types.
  private ImageProviderResponse _getImage(
    ImageContext         context,
    ImageProvider        provider,
    ImageProviderRequest request
    )
  {
    // Only UnsupportedImageTypeException is caught and logged, and the result is then null; other
    // exceptions propagate.
    ImageProviderResponse response = null;
    try
    {
      response = provider.getImage(context,
                                   "http://bali.us.oracle.com/cabo/tecate",
                                   "tabBar",
                                   request);
    }
    catch (UnsupportedImageTypeException e)
    {
      context.getErrorLog().logError(e);
    }

    return response;
  }

  /**
   * Tries client font families in order, then server families, then a null family name, and
   * returns the first non-null response. The same font proxies that were passed to the key are
   * renamed before each request.
   */
  private ImageProviderResponse _getImage(
    RenderingContext arc,
    ImageProvider    provider,
    Key              key,
    Tab[]            tabs,
    MutableFontProxy serverFont,
    MutableFontProxy clientFont,
    MutableFontProxy selectedFont,
    ImmutableArray   serverFamilies,
    ImmutableArray   clientFamilies,
    boolean          textAntialias
    )
  {
    ImageContext context = arc.getImageContext();
    ImageProviderResponse response = null;

    //set the key's tabs and antialias mode
    key.setTabs(tabs);
    key.setTextAntialiased(textAntialias);


    // Try client font families first
    if (clientFamilies != null)
    {
      for (int i = 0; i < clientFamilies.size(); i++)
      {
        String familyName = (String) clientFamilies.get(i);
        serverFont.setName(familyName);
        clientFont.setName(familyName);
        selectedFont.setName(familyName);
        response = _getImage(context, provider, key);
        if (response != null)
        {
          return response;
        }
      }
    }

    // Then try server font families
    if (serverFamilies != null)
    {
      for (int i = 0; i < serverFamilies.size(); i++)
      {
        String familyName = (String) serverFamilies.get(i);
        serverFont.setName(familyName);
        clientFont.setName(familyName);
        selectedFont.setName(familyName);
        response = _getImage(context, provider, key);
        if (response != null)
        {
          return response;
        }
      }
    }

    // Then try logical font
    serverFont.setName(null);
    clientFont.setName(null);
    selectedFont.setName(null);
    // The last attempt uses a null family name, and its result is returned even when it is null.
    return _getImage(context, provider, key);
  }


  // Gets the image for the tabBar.
  private ImageProviderResponse _getImage(
    RenderingContext arc,
    UINode           node,
    Tab[]            tabs,
    int              selected
    )
  {
    // Fetch the ImageProvider
    ImageProvider provider = (ImageProvider)
      arc.getProperty("http://bali.us.oracle.com/cabo/tecate", 
                      ImageConstants.IMAGE_PROVIDER_PROPERTY);

    // Without a provider no image is attempted, and the caller renders HTML alt content instead.
    if (provider == null)
      return null;

    // The original array is kept so that a later identity check can tell whether access keys were
    // stripped.
    Tab[] originTabs = tabs;

    // Netscape gets no access keys in the image
    if (BLAFRenderer.isNetscape(arc))
    {
      tabs = _getNoAccessKeyTabs(tabs);
    }

    // Figure out disabled state
    boolean disabled = isDisabled(arc, node);

    // result is not used
    getImageName(arc, node);

    Style inlineStyle = getInlineStyleAttribute(arc, node);
    StyleMap styleMap = (StyleMap)arc.getProperty("http://bali.us.oracle.com/cabo/ocelot",
                                                  StyleConstants.STYLE_MAP_PROPERTY);

    // Collect server style parameters
    String serverKey = _SERVER_ENABLED_STYLE_CLASS;
    String disabledKey = _SERVER_DISABLED_STYLE_CLASS;
    String selectedKey = _SERVER_SELECTED_STYLE_CLASS;
    Style sStyle  = styleMap.getStyleByClass(serverKey);
    Style dsStyle = styleMap.getStyleByClass(disabledKey);
    Style ssStyle = styleMap.getStyleByClass(selectedKey);

    Color  serverBackground =
      getBackground(arc, node, sStyle, inlineStyle, serverKey);
    Color  serverForeground =
      getForeground(arc, node, sStyle, inlineStyle, serverKey);
    int serverFontSize =
      getFontSize(arc, node, sStyle, inlineStyle, serverKey);
    int serverFontStyle =
      getFontStyle(arc, node, sStyle, inlineStyle, serverKey);

    //Collect disabled styles
    Color disabledBackground =
      getBackground(arc, node, dsStyle, inlineStyle, disabledKey);
    Color disabledForeground =
      getForeground(arc, node, dsStyle, inlineStyle, disabledKey);
    int disabledFontSize =
      getFontSize(arc, node, dsStyle, inlineStyle, disabledKey);
    int disabledFontStyle =
      getFontStyle(arc, node, dsStyle, inlineStyle, disabledKey);

    //Collect selected styles
    Color selectedBackground =
      getBackground(arc, node, ssStyle, inlineStyle, selectedKey);
    Color selectedForeground =
      getForeground(arc, node, ssStyle, inlineStyle, selectedKey);
    int selectedFontSize =
      getFontSize(arc, node, ssStyle, inlineStyle, selectedKey);
    int selectedFontStyle =
      getFontStyle(arc, node, ssStyle, inlineStyle, selectedKey);

    ImmutableArray serverFontFamilies =
      getFontFamilies(arc, node, sStyle, serverKey);
    ImmutableArray clientFontFamilies =
      getFontFamilies(arc, node, inlineStyle, null);

    final MutableFontProxy serverFont = new MutableFontProxy(null, serverFontStyle, serverFontSize);
    final MutableFontProxy clientFont = new MutableFontProxy(null, disabledFontStyle, disabledFontSize);
    final MutableFontProxy selectedFont = new MutableFontProxy(null, selectedFontStyle, selectedFontSize);

    // The order of attempts is: the possibly stripped tabs with the style's antialias mode, then
    // the opposite mode, then the original tabs in both modes. Each attempt walks every font
    // family.
    boolean textAntialias = isTextAntialiased(arc, node, sStyle, inlineStyle);

    //set up as many of the fields as possible first...
    Key key = new Key(arc.getImageContext(),
                           tabs,
                           selected,
                           serverForeground,
                           serverBackground,
                           serverFont,
                           disabledForeground,
                           disabledBackground,
                           clientFont,
                           selectedForeground,
                           selectedBackground,
                           selectedFont,
                           disabled,textAntialias);

    ImageProviderResponse response =
      _getImage(arc,provider,key,tabs,serverFont,clientFont,selectedFont,
                serverFontFamilies,clientFontFamilies,textAntialias);
    if (response != null)
    {
      return response;
    }
    //try again with the opposite antialias mode
    else
    {
     response = _getImage(arc,provider,key,tabs,serverFont,clientFont,selectedFont,
                          serverFontFamilies,clientFontFamilies,
                          !textAntialias);
     if (response != null)
     {
       return response;
     }
    }
    //If we changed tabs to do the image, try again by setting the
    //originTabs in the key and doing the call.
    if (tabs != originTabs)
    {
      response = _getImage(arc,provider,key,originTabs,serverFont,clientFont,selectedFont,
                           serverFontFamilies,clientFontFamilies,textAntialias);
     if (response == null)
     {
       response = _getImage(arc,provider,key,originTabs,serverFont,clientFont,selectedFont,
                            serverFontFamilies,clientFontFamilies,
                            !textAntialias);
     }
    }

    return response;
  }


  // Render the image map
  private void _renderImageMap(
    RenderingContext arc,
    UINode           node,
    ImageProviderResponse response,
    Tab[]            tabs,
    String[]         destinations,
    int              selected,
    String           mapName
    ) throws IOException
  {
    final OutputMethod out = arc.getOutputMethod();

    // Start the Map
    ImmutableArray areas = response.getMapAreas();
    // Area i is taken to belong to tab i, so the provider's areas must have at least as many
    // entries as there are tabs.
    if ((areas == null) || (tabs == null) || (destinations == null))
      return;

    out.startElement("map");
    renderAttribute(arc, "name", mapName);

    // No access keys are rendered for Netscape.
    boolean renderKeys = !BLAFRenderer.isNetscape(arc);

    // Loop through areas of image map
    for (int i = 0; i < tabs.length; i++)
    {
      Tab tab = tabs[i];
      MapArea area = (MapArea) areas.get(i);

      // Don't render disabled tabs or tabs without a destination
      String dest = destinations[i];
      // Disabled tabs and tabs without a destination get no area, so that part of the image is not
      // clickable.
      if ((dest == null) || tab.disabled)
        continue;

      out.startElement("area");
      renderAttribute(arc, "shape", area.getShape());
      renderAttribute(arc, "coords", area.getCoordinatesString());
      renderAttribute(arc, "alt", tab.text);
      renderAttribute(arc, "href", dest);

      // Access keys are left out for Netscape, matching the image, whose keys were stripped for
      // that browser.
      if (renderKeys && (tab.accessKey != '\uffff'))
      {
        renderAttribute(arc, "accessKey", _getCharString(tab.accessKey));
      }

      out.endElement("area");
    }

    out.endElement("map");
  }

  // redefine Key to change the non-final elements
  private static class Key
    extends TabBarKey
  {
    /**
     * Subclass whose setters are public, so one key can be reused across the font, antialias and
     * tab retries.
     */
    public Key(ImageContext imageContext,
               Tab[]    tabs,
               int      selected,
               Color    foreground,
               Color    background,
               FontProxy serverFont,
               Color    disabledForeground,
               Color    disabledBackground,
               FontProxy clientFont,
               Color    selectedForeground,
               Color    selectedBackground,
               FontProxy selectedFont,
               boolean  disabled,
               boolean  textAntialias)
    {
      super(imageContext,tabs,selected,foreground,background,serverFont,
            disabledForeground,disabledBackground,clientFont,
            selectedForeground,selectedBackground,selectedFont,
            disabled,textAntialias);
    }

    public void setTabs(Tab[] tabs)
    {
      super.setTabs(tabs);
    }

    public void setTextAntialiased(boolean textAntialias)
    {
      super.setTextAntialiased(textAntialias);
    }

  }

  // Style classes for the image
  private static final String _DIALOG = "dialog";
  private static final String _SERVER_ENABLED_STYLE_CLASS = "BLAFServerNav1Enabled";
  private static final String _SERVER_DISABLED_STYLE_CLASS = "BLAFServerNav1Disabled";
  private static final String _SERVER_SELECTED_STYLE_CLASS = "BLAFServerNav1Selected";
}
