package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * PANEL: Renders a rounded corner container with an optional header.
 */
public class ContentContainerRenderer extends BLAFRenderer
{
  /**
   * Each style has a light, dark and medium variant. getLineStyle, getMiddleStyle and
   * getHeaderStyle pick one from the "background" string, and any value other than "medium" or
   * "dark" gets the light variant.
   */
  private static final String _LIGHT_LINE_STYLE = "OraBGAccentDark";
  private static final String _DARK_LINE_STYLE = "OraBGColorVeryDark";
  private static final String _MEDIUM_LINE_STYLE = "OraBGAccentDark";

  private static final String _LIGHT_MIDDLE_STYLE = "OraBGAccentLight";
  private static final String _DARK_MIDDLE_STYLE = "OraBGColorMedium";
  private static final String _MEDIUM_MIDDLE_STYLE = "OraBGAccentMedium";

  private static final String _LIGHT_HEADER_STYLE = "OraCContainerHeaderSub";
  private static final String _DARK_HEADER_STYLE = "OraCContainerColorHeaderSub";
  private static final String _MEDIUM_HEADER_STYLE = "OraCContainerHeaderSub";

  // The order of these constants relies on the order of the rows in _ICONS
  private static final int _TOP_LEFT_OFFSET = 0;
  /**
   * There is no center-middle offset. The center of the container is a styled cell written by
   * renderContent, not an icon.
   */
  private static final int _TOP_MIDDLE_OFFSET = 1;
  private static final int _TOP_RIGHT_OFFSET = 2;
  private static final int _CENTER_LEFT_OFFSET = 3;
  private static final int _CENTER_RIGHT_OFFSET = 4;
  private static final int _BOTTOM_LEFT_OFFSET = 5;
  private static final int _BOTTOM_MIDDLE_OFFSET = 6;
  private static final int _BOTTOM_RIGHT_OFFSET = 7;

  // The number of indices there are into _ICONS above for each background.
  private static final int _BACKGROUND_COUNT = 3;

  /**
   * These are column indexes within a row of _ICONS and must stay below _BACKGROUND_COUNT.
   * renderContent maps the background with the literals 0, 1 and 2, so a change here must be made
   * there too.
   */
  static final int __BACKGROUND_MEDIUM_NUM = 1;
  static final int __BACKGROUND_LIGHT_NUM = 0;
  static final int __BACKGROUND_DARK_NUM = 2;

  // Constants used for IMG tag attributes.
  private static final String _MIDDLE_ICON_WIDTH  = "13";
  /**
   * renderSpacer takes Integer sizes while IMG attributes take strings, which is why the header
   * height and gap exist in both forms.
   */
  private static final Integer _MIDDLE_ICON_HEIGHT = new Integer(13);
  private static final String _HEADER_ICON_WIDTH  = "18";
  private static final String _HEADER_ICON_HEIGHT_STRING  = "18";
  private static final Integer _HEADER_ICON_HEIGHT_INTEGER  = new Integer(18);
  private static final String _HEADER_ICON_GAP_STRING  = "8";
  private static final Integer _HEADER_ICON_GAP_INTEGER  = new Integer(8);
  private static final Integer _ONE              = new Integer(1);

  /**
   * Performs the interesting bits of the pre-rendering process.  Renders the
   * top part of the border (includes the line at the top of the table).
   */
  protected void prerender(
    RenderingContext context,
    UINode          component) throws IOException
  {
    // Attributes written after this call go on the element the superclass has open. They must come
    // before __renderTopRow starts the first row.
    super.prerender(context, component);

    // A missing "background" becomes "light", and any unrecognized string also maps to light
    // (index 0). prerender, renderContent and postrender each resolve it the same way so corners,
    // sides and center match.
    Object background = component.getAttributeValue(context,
                                                    "background");
    if (background == null)
      background = "light";

    int backgroundNum;

    // Light is zero, medium is 1, and dark is 2.
    if (((String)background).equals("dark"))
      backgroundNum = __BACKGROUND_DARK_NUM;
    else if (((String)background).equals("medium"))
      backgroundNum = __BACKGROUND_MEDIUM_NUM;
    else
      backgroundNum = __BACKGROUND_LIGHT_NUM;

    OutputMethod out = context.getOutputMethod();

    renderLayoutTableAttributes(context, getInteger(0), null);

    Object width = component.getAttributeValue(context, "width");

    // Width is written here only when the attribute is absent. An explicit width is written by
    // renderAttributes, so writing it here too would emit it twice.
    if (width == null)
    {
      width = getDefaultWidth(context, component);
      out.writeAttribute("width", width);
    }

    // Do the first tr/td bit and the top bit of the middle column.
    __renderTopRow(context, component, backgroundNum, true, getIcons());
  }

  /**
   * Performs the interesting bits of the postrendering process.  Renders the
   * bottom part of the border (nude icons at the bottom of the table)
   */
  protected void postrender(
    RenderingContext context,
    UINode           component) throws IOException
  {
    // The bottom row has to be written before super.postrender ends the element begun in
    // prerender.
    OutputMethod out = context.getOutputMethod();

    Object background = component.getAttributeValue(context,
                                                    "background");
    if (background == null)
      background = "light";

    int backgroundNum;

    // Light is zero, medium is 1, and dark is 2.
    if (((String)background).equals("dark"))
      backgroundNum = __BACKGROUND_DARK_NUM;
    else if (((String)background).equals("medium"))
      backgroundNum = __BACKGROUND_MEDIUM_NUM;
    else
      backgroundNum = __BACKGROUND_LIGHT_NUM;


    // Do the bottom part of the bottom row here.
    __renderBottomRow(context, component, backgroundNum, true, getIcons());

    // That takes care of all that.  Now the end tr, etc.
    super.postrender(context, component);
  }

  /**
   * Renders the nude corner icons at the top of the medium column
   */
  static void __renderTopRow(
    RenderingContext ctxt,
    UINode           component,
    int              backgroundNum,
    boolean          includeWidth,
    int[]            icons) throws IOException
  {
    OutputMethod out = ctxt.getOutputMethod();

    out.startElement("tr");
    out.startElement("td");
      // Each border row has three cells: corner, stretched middle, corner. The middle row built by
      // renderContent must also keep three cells so the columns line up.
      renderColorizedIcon(ctxt, _getIcon(icons, backgroundNum, _TOP_LEFT_OFFSET));
    out.endElement("td");

    out.startElement("td");
      // width=100% lets the middle cell take all spare width, keeping the corner cells at icon
      // size.
      if (includeWidth)
        out.writeAttribute("width", "100%");
      renderColorizedBackground(ctxt,
                                _getIcon(icons, backgroundNum, _TOP_MIDDLE_OFFSET),
                                false, true);
      // The middle cell only has a background image, so this 1-pixel-wide spacer gives the row its
      // 13-pixel height.
      renderSpacer(ctxt, _ONE, _MIDDLE_ICON_HEIGHT);
    out.endElement("td");

    out.startElement("td");
      renderColorizedIcon(ctxt,
                          _getIcon(icons, backgroundNum, _TOP_RIGHT_OFFSET));
    out.endElement("td");
    out.endElement("tr");
  }

  /**
   * Renders the nude corner icons at the bottom of the medium column
   */
  static void __renderBottomRow(
    RenderingContext ctxt,
    UINode           component,
    int              backgroundNum,
    boolean          includeWidth,
    int[]            icons) throws IOException
  {
    OutputMethod out = ctxt.getOutputMethod();

    out.startElement("tr");
    out.startElement("td");
      renderColorizedIcon(ctxt,
                          _getIcon(icons, backgroundNum, _BOTTOM_LEFT_OFFSET));
    out.endElement("td");

    out.startElement("td");
      if (includeWidth)
        out.writeAttribute("width", "100%");
      renderColorizedBackground(ctxt,
                                _getIcon(icons, backgroundNum,
                                         _BOTTOM_MIDDLE_OFFSET),
                                false, true);
      renderSpacer(ctxt, _ONE, _MIDDLE_ICON_HEIGHT);
    out.endElement("td");

    out.startElement("td");
      renderColorizedIcon(ctxt,
                          _getIcon(icons, backgroundNum, _BOTTOM_RIGHT_OFFSET));
    out.endElement("td");
    out.endElement("tr");
  }

  /**
   * Renders the leading side column of the area below the top icons
   */
  static void __renderLeadingSideMiddle(
    RenderingContext ctxt,
    UINode           component,
    int              backgroundNum,
    int[]            icons) throws IOException
  {
    // Insert a td with the left icons of the center pane.
    OutputMethod out = ctxt.getOutputMethod();

    out.startElement("td");
      renderColorizedBackground(ctxt,
                                _getIcon(icons, backgroundNum,
                                         _CENTER_LEFT_OFFSET),
                                true, false);
      // place an img tag here
      renderIcon(ctxt, "t.gif", _MIDDLE_ICON_WIDTH,"1");
    out.endElement("td");
  }

  /**
   * Renders the trailing side column of the area below the top icons
   */
  static void __renderTrailingSideMiddle(
    RenderingContext ctxt,
    UINode           component,
    int              backgroundNum,
    int[]            icons) throws IOException
  {
    // Then another cell with the right icons
    OutputMethod out = ctxt.getOutputMethod();

    out.startElement("td");
      renderColorizedBackground(ctxt,
                                _getIcon(icons, backgroundNum,
                                                _CENTER_RIGHT_OFFSET),
                                true, false);
      // place an img tag here
      renderIcon(ctxt, "t.gif", _MIDDLE_ICON_WIDTH,"1");
    out.endElement("td");
  }


  /**
   * Returns the specified icon (given the appropriate params)
   */
  private static final int _getIcon(
    int[] iconArray,
    int   backgroundNum,
    int   iconOffset)
  {
    // A null array means the default table, so callers may pass null. Example: background 2 at
    // _BOTTOM_RIGHT_OFFSET reads index 7 * 3 + 2 = 23, the last entry. A background outside 0..2
    // would read another position's icon or throw.
    if (iconArray == null)
      iconArray = _ICONS;

    return iconArray[(iconOffset * _BACKGROUND_COUNT) + backgroundNum];
  }

  // ---------------------------- Content methods ----------------------------

  /**
   * Renders all children.  Renderer subclasses should override
   * renderContent() instead of this method.  This method should only
   * render the underlying content;  decorations should be added through
   * renderContent().
   */
  protected void renderChildren(
    RenderingContext context,
    UINode           component) throws IOException
  {
    // renderContent is overridden here to draw the decorations. The children therefore go through
    // the superclass version, and calling this.renderContent would recurse.
    super.renderContent(context, component);
  }

  /**
   * Returns the default width to use (if one isn't set explicitly).
   */
  protected String getDefaultWidth(
    RenderingContext context,
    UINode           component)
  {
    // Used only when no "width" attribute is set. Subclasses may return a different default.
    return _DEFAULT_WIDTH;
  }

  /**
   * {@inheritDoc}
   * <p>
   * ContentContainer creates a nested table structure, wrapped by
   * an empty table.
   * </p>
   */
  protected void renderContent(
    RenderingContext context,
    UINode           node) throws IOException
  {
    // Place the left column and right columns
    OutputMethod out = context.getOutputMethod();
    int backgroundNum;

      Object background = node.getAttributeValue(context,
                                                     "background");
      if (background == null)
        background = "light";

      // Light is zero, medium is 1, and dark is 2.
      if (((String)background).equals("dark"))
        backgroundNum = 2;
      else if (((String)background).equals("medium"))
        backgroundNum = 1;
      else
        backgroundNum = 0;

      // This row lies between the top and bottom icon rows and has three cells: leading side,
      // content, trailing side.
      out.startElement("tr");

      int[] icons = getIcons();
      __renderLeadingSideMiddle(context, node, backgroundNum, icons);

    // Place the content and header stuff
      out.startElement("td");
        // The content cell uses the middle style of the same background so its color matches the
        // side icons.
        out.writeAttribute("class", getMiddleStyle(background));
        out.writeAttribute("width",  "100%");

        // Create a nested table
        renderLayoutTableHeader(context, "0", "100%");

        // Render the header (if present)
        doRenderHeader(context, node, background);

        // Render the children
        out.startElement("tr");
          out.startElement("td");
            out.writeAttribute("width",  "100%");
            // Children align to the reading direction's start edge.
            out.writeAttribute("align",
                               isRightToLeft(context) ? "right" : "left");
            out.startElement("span");
              renderChildren(context, node);
            out.endElement("span");
          out.endElement("td");
        out.endElement("tr");

      // Ends the nested table opened by renderLayoutTableHeader. The header rows and the children
      // row are inside it.
      out.endElement("table");
      out.endElement("td");

      // Place the trailing side icons
      __renderTrailingSideMiddle(context, node, backgroundNum, icons);

    out.endElement("tr");

  }

  protected void renderAttributes(
    RenderingContext context,
    UINode              component) throws IOException
  {
    super.renderAttributes(context, component);
    renderAttribute(context, component, "width",  "width");
    renderAttribute(context, component, "height", "height");
  }

  /**
    * Renders after every indexed child except the last one.
    * This is a line break.
    */
  protected void renderBetweenIndexedChildren(
    RenderingContext context,
    UINode           component) throws IOException
  {
    // The superclass calls this between children but not after the last, so there is no trailing
    // break.
    OutputMethod out = context.getOutputMethod();
    out.startElement("br");
    out.endElement("br");
  }

  /**
   * This is the set of 24 icons used to draw the corners and sides
   * in each of the background colors.
   */
  protected int[] getIcons()
  {
    // An override must return 24 entries laid out like _ICONS. Shorter arrays raise
    // ArrayIndexOutOfBoundsException in _getIcon.
    return _ICONS;
  }

  protected String getElementName(RenderingContext context, UINode node)
  {
    return "table";
  }

  //
  // Render the header
  //
  /**
   * Render the header (icon and line and title text) if necessary
   */
  protected void doRenderHeader(RenderingContext context, UINode node, Object background) throws IOException
  {
      String header;
      String imageName;

      header    = (String)node.getAttributeValue(context, "text");
      imageName = (String)node.getAttributeValue(context, "icon");

      // If there's anything to render, close the top part of the table.
      if ((header != null) || imageName != null)
      {
        OutputMethod out = context.getOutputMethod();

        // The header row is written only when text or an icon is set. With neither, the nested
        // table starts directly with the children row.
        out.startElement("tr");

          if (imageName != null)
          {
            out.startElement("td");
              // rowspan 2 carries the icon and gap columns into the following row, which
              // renderContent writes for the children. The children therefore sit to the right of
              // the icon, not beneath it.
              out.writeAttribute("rowspan", "2");
              out.writeAttribute("valign", "top");
                out.startElement("img");
                  out.writeAttribute("width", _HEADER_ICON_WIDTH);
                  out.writeAttribute("height", _HEADER_ICON_HEIGHT_STRING);
                  out.writeAttribute("alt", "");
                  out.writeAttribute("src", imageName);
                out.endElement("img");
              out.endElement("td");

            out.startElement("td");
              out.writeAttribute("rowspan", "2");
              // The gap column is 8 pixels wide and as tall as the 18-pixel icon.
              out.writeAttribute("width", _HEADER_ICON_GAP_STRING);
              renderSpacer(context, _HEADER_ICON_GAP_INTEGER, _HEADER_ICON_HEIGHT_INTEGER);
            out.endElement("td");
          }

          out.startElement("td");
            out.writeAttribute("width", "100%");
            out.writeAttribute("valign", "bottom");

             // With only an icon, the text row still gets content so it keeps its height and the
             // line stays under it.
             if (header == null)
               header = NBSP_STRING;

            // The nested table stacks title text, a colored line, then an 8-pixel gap in the
            // middle color.
            renderLayoutTableHeader(context, "0", "100%");
              out.startElement("tr");
                out.startElement("td");
                  out.writeAttribute("class", getHeaderStyle(background));
                    out.writeText(header);
                out.endElement("td");
              out.endElement("tr");
              out.startElement("tr");
                out.startElement("td");
                  out.writeAttribute("class", getLineStyle(background));
                    // The placeholder gives the line cell content so its background color is
                    // drawn.
                    renderPlaceHolder(context);
                out.endElement("td");
              out.endElement("tr");
              out.startElement("tr");
                out.startElement("td");
                  out.writeAttribute("class", getMiddleStyle(background));
                  out.writeAttribute("height", _HEADER_ICON_GAP_STRING);
                    renderSpacer(context, _ONE, _HEADER_ICON_GAP_INTEGER);
                out.endElement("td");
              out.endElement("tr");
            out.endElement("table");
          out.endElement("td");
        out.endElement("tr");
    }
  }

  // Render styles
  protected String getLineStyle(Object backgroundNum)
  {
      // The argument is the background attribute string, not an index. Callers default it to
      // "light", so it is never null here.
      if (backgroundNum.equals("medium"))
         return _MEDIUM_LINE_STYLE;
      else if (backgroundNum.equals("dark"))
         return _DARK_LINE_STYLE;
      else
         return _LIGHT_LINE_STYLE;
  }

  protected String getMiddleStyle(Object backgroundNum)
  {
      if (backgroundNum.equals("medium"))
         return _MEDIUM_MIDDLE_STYLE;
      else if (backgroundNum.equals("dark"))
         return _DARK_MIDDLE_STYLE;
      else
         return _LIGHT_MIDDLE_STYLE;
  }

  protected String getHeaderStyle(Object backgroundNum)
  {
     if (backgroundNum.equals("medium"))
         return _MEDIUM_HEADER_STYLE;
      else if (backgroundNum.equals("dark"))
         return _DARK_HEADER_STYLE;
      else
         return _LIGHT_HEADER_STYLE;
  }


  // The default Width.
  private static final String _DEFAULT_WIDTH = "33%";


  /**
   * The 24 icon ids run consecutively from 43 to 66 and are used only through _ICONS.
   */
  private static final int _CCLTL = 43;
  private static final int _CCLTM = 44;
  private static final int _CCLTR = 45;
  private static final int _CCLCL = 46;
  private static final int _CCLCR = 47;
  private static final int _CCLBL = 48;
  private static final int _CCLBM = 49;
  private static final int _CCLBR = 50;
  private static final int _CCMTL = 51;
  private static final int _CCMTM = 52;
  private static final int _CCMTR = 53;
  private static final int _CCMCL = 54;
  private static final int _CCMCR = 55;
  private static final int _CCMBL = 56;
  private static final int _CCMBM = 57;
  private static final int _CCMBR = 58;
  private static final int _CCDTL = 59;
  private static final int _CCDTM = 60;
  private static final int _CCDTR = 61;
  private static final int _CCDCL = 62;
  private static final int _CCDCR = 63;
  private static final int _CCDBL = 64;
  private static final int _CCDBM = 65;
  private static final int _CCDBR = 66;

  // Each row holds one icon position (in the order of the _XXX_OFFSET
  // constants), followed by its _BACKGROUND_COUNT (light, medium and dark)
  // variations, so an icon is found at offset * _BACKGROUND_COUNT + background.
  private static final int [] _ICONS = new int[]
  {
    _CCLTL, _CCMTL, _CCDTL,
    _CCLTM, _CCMTM, _CCDTM,
    _CCLTR, _CCMTR, _CCDTR,
    _CCLCL, _CCMCL, _CCDCL,
    _CCLCR, _CCMCR, _CCDCR,
    _CCLBL, _CCMBL, _CCDBL,
    _CCLBM, _CCMBM, _CCDBM,
    _CCLBR, _CCMBR, _CCDBR
  };
}
