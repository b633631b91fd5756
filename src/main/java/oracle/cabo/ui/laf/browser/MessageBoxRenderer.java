package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.share.data.DataObject;
import oracle.cabo.share.data.DataObjectList;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renders a message box: a header row with a type icon and title, then the message text and a set
 * of links. With "automatic" set, the type and links come from a data object rather than from the
 * node's attributes and indexed children.
 */
public class MessageBoxRenderer extends ContentContainerRenderer
{
  /**
   * One node is reused for every item. The first call creates a link node, and later calls
   * overwrite its text, destination and longDesc. Each result must therefore be rendered before
   * the next call.
   */
  private UINode _generateAutoChild(
    RenderingContext context,
    UINode           messageBox,
    int              index,
    BaseMutableUINode child,
    DataObject       item)
  {
    if (null == child)
    {
      child = new BaseMutableUINode("http://bali.us.oracle.com/cabo/marlin", "link");
    }

    child.setAttributeValue("text", (String) item.selectValue("text"));
    // The anchor becomes an in-page fragment, so "help1" gives "#help1".
    child.setAttributeValue("destination", "#" + (String) item.selectValue("anchor"));
    child.setAttributeValue("longDesc", (String) item.selectValue("shortDesc"));

    return child;
  }


  /**
   * Returns 0 when the data object or its count is missing. The count drives the link loop in
   * renderChildren, so the message list must hold at least that many items.
   */
  private int _getAutoChildCount(
    RenderingContext context,
    UINode           messageBox)
  {
    DataObject data = _getMessageData(context, messageBox);

    if (null == data)
      return 0;

    Integer count = (Integer) data.selectValue("messageDataCount");
    return (null == count) ? 0 : count.intValue();
  }

  /**
   * Return the message type specified in the message data.
   **/
  private int _getAutoMessageType(
    RenderingContext context,
    DataObject       data,
    UINode           messageBox)
  {
    return _getMessageTypeByString((String) data.selectValue("messageDataType"));
  }

  /**
   * Returns the default for the dialog box, in the current locale.
   **/
  private String _getDefaultTitle(
    RenderingContext  context,
    int               messageType)
  {
    // Any type not matched below, including information, keeps the information title.
    String resKey = _INFORMATION_KEY;

    if (messageType == MessageBoxRenderer._ERROR_TYPE)
      resKey = _ERROR_KEY;
    else if (messageType == MessageBoxRenderer._WARNING_TYPE)
      resKey = _WARNING_KEY;
    else if (messageType == MessageBoxRenderer._CONFIRMATION_TYPE)
      resKey = _CONFIRMATION_KEY;

    return BLAFRenderer.getTranslatedString(context, resKey);
  }

  private String _getHeaderStyle(int messageType)
  {
    return (messageType == MessageBoxRenderer._ERROR_TYPE)
             ? "OraErrorHeader"
             : "OraHeader";
  }

  private String _getLinkTextStyle(
    RenderingContext context,
    int messageType)
  {
    return (messageType == MessageBoxRenderer._ERROR_TYPE)
             ? "OraMessageBoxErrorLink"
             : "OraMessageBoxLink";
  }

  private String _getListTextStyle(RenderingContext context, int messageType, boolean isListShown)
  {
    if (messageType == MessageBoxRenderer._ERROR_TYPE)
      return isListShown ? "OraMessageBoxErrorList" : "OraMessageBoxErrorParagraph";
    else
      return isListShown ? "OraMessageBoxList" : "OraMessageBoxParagraph";
  }

  /**
   * Falls back to the default namespace and the name "messageData" when the node leaves them
   * unset.
   */
  private DataObject _getMessageData(
    RenderingContext context,
    UINode           messageBox)
  {
    String ns = (String) messageBox.getAttributeValue(context, "dataNamespace");
    if (null == ns)
      ns = "http://bali.us.oracle.com/cabo/marlin";

    String name = (String) messageBox.getAttributeValue(context, "dataName");
    if (null == name)
      name = "messageData";

    return context.getDataObject(ns, name);
  }

  /**
   * Returns the text style for the message text.
   **/
  private String _getMessageTextStyle(
    RenderingContext context,
    int  messageType,
    boolean isListShown)
  {
    return (messageType == MessageBoxRenderer._ERROR_TYPE)
            ? "OraErrorText"
            : "OraTipText";
  }

  /**
   * Returns the message type specified in the message box.
   **/
  private int _getMessageType(
    RenderingContext context,
    UINode           messageBox)
  {
    return _getMessageTypeByString((String) messageBox.getAttributeValue(context, "messageType"));
  }

  /**
   * Null or unrecognised strings map to the information type. The literal-first equals also
   * tolerates null.
   */
  private int _getMessageTypeByString(String s)
  {
    if ("error".equals(s))
    {
      return MessageBoxRenderer._ERROR_TYPE;
    }
    else if ("confirmation".equals(s))
    {
      return MessageBoxRenderer._CONFIRMATION_TYPE;
    }
    else if ("warning".equals(s))
    {
      return MessageBoxRenderer._WARNING_TYPE;
    }
    else
    {
      return MessageBoxRenderer._INFORMATION_TYPE;
    }
  }

  /**
   * Tells whether or not this node will be rendered.
   **/
  private boolean _isRendered(
    RenderingContext context,
    UINode           messageBox)
  {
    boolean automatic = BLAFRenderer.getBooleanAttributeValue(context, messageBox,
                                                               "automatic", Boolean.FALSE);
    if (!automatic)
      return true;

    return _getAutoChildCount(context, messageBox) > 0;
  }

  protected void doRenderHeader(
    RenderingContext context,
    UINode           messageBox,
    Object           layout)
    throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    boolean automatic = BLAFRenderer.getBooleanAttributeValue(context, messageBox,
                                                               "automatic", Boolean.FALSE);
    int messageType = MessageBoxRenderer._INFORMATION_TYPE;
    if (automatic)
      messageType = _getAutoMessageType(context, _getMessageData(context, messageBox), messageBox);
    else
      messageType = _getMessageType(context, messageBox);
    String title = (String) messageBox.getAttributeValue(context, "text");
    // The message type indexes _TITLE_ICON_NAMES directly, so the type constants must stay within
    // 0..3 and match that array's order.
    String iconName = MessageBoxRenderer._TITLE_ICON_NAMES[messageType];

    // Get dialog title, in the user's locale
    if (title == null)
      title = _getDefaultTitle(context, messageType);

    out.startElement("tr");

    // Draw the image
    out.startElement("td");
    out.writeAttribute("valign", "top");
    out.writeAttribute("rowspan",  "3");
    out.startElement("img");
    out.writeAttribute("width", MessageBoxRenderer._HEADER_ICON_WIDTH);
    out.writeAttribute("height", MessageBoxRenderer._HEADER_ICON_HEIGHT);
    out.writeAttribute("alt", "");
    BLAFRenderer.writeAbsoluteImageURI(context, "src", iconName);
    out.endElement("img");
    out.endElement("td");

    // Pad the cell
    out.startElement("td");
    out.writeAttribute("rowspan", "3");
    out.writeAttribute("width", MessageBoxRenderer._HEADER_ICON_GAP);
    BLAFRenderer.renderSpacer(context, MessageBoxRenderer._HEADER_ICON_GAP,
                               MessageBoxRenderer._HEADER_ICON_HEIGHT);
    out.endElement("td");

    // Layout Table for header
    out.startElement("td");
    out.writeAttribute("width", "100%");
    out.writeAttribute("valign", "bottom");
    // Keeps the title cell from being empty when even the default title is null.
    if (title == null)
      title = BLAFRenderer.NBSP_STRING;
    // Opens the nested header table, which is closed by the endElement("table") below.
    BLAFRenderer.renderLayoutTableHeader(context, "0", "100%");
    out.startElement("tr");

    // Create the title.
    out.startElement("td");
    out.writeAttribute("class", _getHeaderStyle(messageType));
    out.writeText(title);
    out.endElement("td");
    out.endElement("tr");

    // Draw a thin black line just below the title.
    out.startElement("tr");
    out.startElement("td");
    out.writeAttribute("class", getLineStyle(layout));
    BLAFRenderer.renderPlaceHolder(context);
    out.endElement("td");
    out.endElement("tr");

    // End the table for the header.
    out.endElement("table");
    out.endElement("td");
    out.endElement("tr");

    // Draw a thick black line just below the header.
    out.startElement("tr");
    out.startElement("td");
    out.writeAttribute("class", getMiddleStyle(layout));
    out.writeAttribute("height", "8");
    out.writeAttribute("colspan", "3");
    BLAFRenderer.renderSpacer(context, "1", "8");
    out.endElement("td");
    out.endElement("tr");
  }

  /**
   * Returns the default width of the message box, 100%.
   **/
  protected String getDefaultWidth(
    RenderingContext context,
    UINode           node)
  {
    return "100%";
  }

  /**
   * The type is ignored. Sizes 0-2 give _MBTL and 3-23 give _MBB. A size outside 0..23 throws
   * ArrayIndexOutOfBoundsException.
   */
  protected int getIcon(int type, int size)
  {
    return _ICONS[size];
  }

  protected int[] getIcons()
  {
    return MessageBoxRenderer._ICONS;
  }

  /**
   * Returns the style to use for the line beneath the title --
   * this is a thin short black line.
   **/
  protected String getLineStyle(Object data)
  {
    return MessageBoxRenderer._LINE_STYLE;
  }

  /**
   * Returns the style to use for the line in between the title
   * and the message text -- this is a thick full-width black line.
   **/
  protected String getMiddleStyle(Object data)
  {
    return MessageBoxRenderer._MIDDLE_STYLE;
  }

  /**
   * Guarded with the same test as prerender and renderContent, so a skipped box emits nothing at
   * all.
   */
  protected void postrender(
    RenderingContext context,
    UINode           node)
    throws IOException
  {
    if (_isRendered(context, node))
    {
      super.postrender(context, node);
    }
  }

  protected void prerender(
    RenderingContext context,
    UINode           node)
    throws IOException
  {
    if (_isRendered(context, node))
    {
      super.prerender(context, node);
    }
  }

  /**
   * Renders the "list" of clickable links to help text.
   **/
  protected void renderChildren(
    RenderingContext context,
    UINode           messageBox)
    throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    boolean rtl = false;
    // A reading direction of 1 is treated as right-to-left.
    if (context.getLocaleContext().getReadingDirection() == 1)
      rtl = true;

    boolean automatic = BLAFRenderer.getBooleanAttributeValue(context, messageBox,
                                                               "automatic", Boolean.FALSE);

    // gather dynamic message data, if required
    DataObject messageData = null;
    DataObjectList messages = null;
    if (automatic)
    {
      messageData = _getMessageData(context, messageBox);
      if (null != messageData)
      {
        messages = (DataObjectList) messageData.selectValue("messageDataMessages");
      }
    }

    // Get the type first.
    int messageType = MessageBoxRenderer._INFORMATION_TYPE;
    if (automatic)
      messageType = _getAutoMessageType(context, messageData, messageBox);
    else
      messageType = _getMessageType(context, messageBox);

    // number of links to render, either from dynamic message data
    // or from static list of destinations
    int childCount = automatic
                     ? _getAutoChildCount(context, messageBox)
                     : messageBox.getIndexedChildCount();

    // Are there multiple children?
    boolean shouldBeList = (childCount > 1);

    // Get the message text style.
    String messageTextStyle = _getMessageTextStyle(context, messageType, shouldBeList);

    // Get the list style.
    String listStyle = _getListTextStyle(context, messageType, shouldBeList);

    // Get the link style.
    String linkStyle = _getLinkTextStyle(context, messageType);

    // Draw the text.
    String text = (String) messageBox.getAttributeValue(context, "message");

    // Render the text.
    out.startElement("span");
    out.writeAttribute("class", messageTextStyle);
    out.writeText(text);
    out.endElement("span");

    // Do we need to render a list?
    if (shouldBeList)
    {
      // Yes, so render the list.
      out.startElement("ol");
    }
    else
      // No, so just render a simple p/div.
    {
      out.startElement("p");
      out.startElement("div");
    }

    out.writeAttribute("class", listStyle);

    // The description is passed as the first argument into this translated pattern.
    String listFormat = BLAFRenderer.getTranslatedString(context,
                                   MessageBoxRenderer._MESSAGE_BOX_LIST_FORMAT);

    // member node used as flywheel for auto-generated or static list
    UINode child = null;

    // Draw the links.
    for (int i = 0; i < childCount; i++)
    {
      // Are we rendering a list?
      if (shouldBeList)
      {
        // Yes, so render a <li>.
        out.startElement("li");
      }

      if (automatic)
      {
        // get current item from message data, pass it along to allow
        // it to create child for this index
        DataObject item = messages.getItem(i);
        // In automatic mode child is only ever null or the node made by _generateAutoChild, so the
        // cast holds.
        child = _generateAutoChild(context, messageBox, i, (BaseMutableUINode) child, item);
      }
      else
        child = messageBox.getIndexedChild(i);

      // A missing longDesc gives empty text, but its span is still written.
      String description = (String) child.getAttributeValue(context, "longDesc");
      String descriptionText;
      if (description != null)
        descriptionText = formatString(context, listFormat,
                                       new String[]{ description });
      else
        descriptionText = "";

      // Do we need to reverse the link and text?
      if (rtl)
      {
        // Yes, so reverse it.

        // Render a <span>.
        out.startElement("span");
        out.writeAttribute("class", linkStyle);

        // Draw the link.
        child.render(context);
        out.endElement("span");

        // Render a <span>.
        out.startElement("span");
        out.writeAttribute("class", messageTextStyle);

        // Draw the text.
        out.writeText(descriptionText);
        out.endElement("span");
      }
      // No, so render in normal left-to-right format.
      else
      {
        // Render a <span>.
        out.startElement("span");
        out.writeAttribute("class", messageTextStyle);

        // Draw the text.
        out.writeText(descriptionText);
        out.endElement("span");

        // Render a <span>.
        out.startElement("span");
        out.writeAttribute("class", linkStyle);

        // Draw the link.
        child.render(context);
        out.endElement("span");
      }

      // Are we rendering a list?
      if (shouldBeList)
      {
        // Yes, so close the <li>.
        out.endElement("li");
      }
    }
    // Are we rendering a list?
    if (shouldBeList)
    {
      // Yes, so close the <ol>.
      out.endElement("ol");
    }
    else
      // No, so close the <div></p>.
    {
      // Closed in reverse order of the p/div opened above.
      out.endElement("div");
      out.endElement("p");
    }
  }

  protected void renderContent(
    RenderingContext context,
    UINode           node)
    throws IOException
  {
    if (_isRendered(context, node))
    {
      super.renderContent(context, node);
    }
  }

  private static final String _LINE_STYLE = "OraBGColorDark";
  private static final String _MIDDLE_STYLE = "OraBGAccentDark";
  private static final String _HEADER_STYLE = "OraHeader";

  private final static int _INFORMATION_TYPE = 0;
  private final static int _WARNING_TYPE = 1;
  private final static int _ERROR_TYPE = 2;
  private final static int _CONFIRMATION_TYPE = 3;

  // translation keys for default titles
  private static final String _INFORMATION_KEY = "INFORMATION_MESSAGE_TEXT";
  private static final String _WARNING_KEY = "WARNING_MESSAGE_TEXT";
  private static final String _ERROR_KEY = "ERROR_MESSAGE_TEXT";
  private static final String _CONFIRMATION_KEY = "CONFIRMATION_MESSAGE_TEXT";

  // translation key for formatting pattern for link text in list
  private static final String _MESSAGE_BOX_LIST_FORMAT =
                                "MESSAGE_BOX_LIST_FORMAT";

  private static final int _MBTL = 67;
  private static final int _MBB = 68;

  /**
   * Indexed by size in getIcon. There are 24 entries: 3 of _MBTL followed by 21 of _MBB.
   */
  private final static int[] _ICONS = new int[]
    {_MBTL, _MBTL, _MBTL, _MBB, _MBB, _MBB, _MBB, _MBB, _MBB,
     _MBB, _MBB, _MBB, _MBB, _MBB, _MBB, _MBB, _MBB, _MBB,
     _MBB, _MBB, _MBB, _MBB, _MBB, _MBB};

  /**
   * Order must match the type constants: information 0, warning 1, error 2, confirmation 3.
   */
  private final static String[] _TITLE_ICON_NAMES = new String[]
    {"infol.gif", "warnl.gif", "errorl.gif", "confl.gif"};

  private final static String _HEADER_ICON_WIDTH = "32";
  private final static String _HEADER_ICON_HEIGHT = "32";
  private final static String _HEADER_ICON_GAP = "8";
}
