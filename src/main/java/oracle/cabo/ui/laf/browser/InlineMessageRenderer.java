/*
 * Renders a form field with an optional prompt, status icons (error, info, warning, required) and
 * an inline message and tip, either as cells of a table row or inline with line breaks.
 * renderAsTable picks the mode from the ancestors, and prerender, renderContent, renderCellElement
 * and postrender each call it again, so all of them must get the same answer for one node. In
 * table mode, prerender writes a prompt cell and a gap cell. renderContent then writes the field:
 * either with the renderer named by _child, in its own cell, or as a plain row layout of the
 * indexed children. postrender then closes the row and starts a new one for the message and tip.
 * prerender and postrender compute isNullType the same way, which keeps the message row's
 * placeholder cell in line with the prompt row.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

public class InlineMessageRenderer extends RowLayoutRenderer
{
  /**
   * With no child renderer name, indexed children are laid out as a row, and getVAlign looks at
   * the first indexed child.
   */
  public InlineMessageRenderer()
  {
    this(null);
  }

  protected InlineMessageRenderer(
    String childName
    )
  {
    // A non-null name makes renderContent render this node with the named renderer, and stops
    // renderAttributes from writing the row layout's attributes.
    _child = childName;
  }

  /**
   * An explicit vAlign attribute wins; otherwise the child type decides: a list gives "top", a
   * textInput gives "top" when rows > 1 (rows=3 gives "top", rows=1 gives null), and every other
   * case gives null, which renderImage turns into a browser default.
   */
  protected String getVAlign(
    RenderingContext context,
    UINode           selfNode
    )
  {
    Object value = selfNode.getAttributeValue(context,
                                        "vAlign");

    if (value != null)
      return (String) value;

    String childName = _child;

    if ((childName == null) &&
        (selfNode.getIndexedChildCount() > 0))
    {
      // selfNode is reassigned so that the rows attribute read below comes from this first child,
      // not from the message node.
      selfNode  = selfNode.getIndexedChild(0);
      childName = selfNode.getLocalName();
    }

    if ("list".equals(childName))
    {
      return "top";
    }
    else if ("textInput".equals(childName))
    {
      Integer rows = (Integer)
        selfNode.getAttributeValue(context, "rows");

      if ((rows != null) && (rows.intValue() > 1))
        return "top";
    }

    return null;
  }

  protected void postrender(RenderingContext context, UINode node)
    throws IOException
  {
    // If we're rendering as a table, then we're rendering in a row
    // layout.
    boolean isTabular = renderAsTable(context);

    Object messageType = node.getAttributeValue(context,
                                                "messageType");

    // Blank when there is neither a prompt nor a real message type; prerender then wrote no prompt
    // or gap cell, so no placeholder is written here either.
    boolean isNullType = ((node.getAttributeValue(context,
                                                  "prompt") == null) &&
                          (messageType == null ||
                           "none".equals(messageType)));

    Object message = node.getAttributeValue(context,
                                            "message");
    Object tip     = node.getAttributeValue(context,
                                            "tip");

    if ((message != null) || (tip != null))
    {
      OutputMethod out = context.getOutputMethod();
      if (isTabular)
      {
        // Close off the current <tr>
        out.endElement("tr");
        // And open a new <tr>
        out.startElement("tr");
        // And add a <td> for the prompt, if we're not blank
        if (!isNullType)
        {
          out.startElement("td");
          // Spans the prompt cell and the gap cell written in prerender, so the message lines up
          // under the field column.
          out.writeAttribute("colspan",
                             "2");
          out.endElement("td");
        }

        out.startElement("td");
      }
      else
      {
        out.startElement("br");
        out.endElement("br");

        // Wrap the message and tip in a span
        out.startElement("span");
      }

      if (message != null)
      {
        // The class goes on the cell or span opened just above; for an error, a following tip gets
        // its own info-styled span so it is not shown in error style.
        boolean isError = "error".equals(messageType);

        if (isError)
          out.writeAttribute("class", "OraInlineErrorText");
        else
          out.writeAttribute("class", "OraInlineInfoText");

        out.writeText((String)message);

        // Write the message/tip separator
        if (tip != null)
        {
          out.startElement("br");
          out.endElement("br");

          if (isError)
          {
            out.startElement("span");
            out.writeAttribute("class", "OraInlineInfoText");
          }

          out.writeText((String)tip);

          if (isError)
          {
            out.endElement("span");
          }
        }
      }
      else
      {
        // A tip with no message is styled as info text.
        out.writeAttribute("class", "OraInlineInfoText");
        out.writeText((String)tip);
      }

      if (isTabular)
      {
        out.endElement("td");
      }
      else
      {
        out.endElement("span");
      }
    }

    if (isTabular)
    {
      // Runs only in table mode, matching the super.prerender call that prerender makes only in
      // table mode.
      super.postrender(context, node);
    }
  }

  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {
    // If we're rendering as a table, then we're rendering in a row
    // layout.
    boolean isTabular = renderAsTable(context);

    OutputMethod out = context.getOutputMethod();

    Object messageType = node.getAttributeValue(context,
                                                "messageType");

    Object prompt = node.getAttributeValue(context,
                                           "prompt");

    boolean isNullType = ((prompt == null) &&
                          (messageType == null ||
                           "none".equals(messageType)));

    // Computed once so that the prompt cell, the status icon and the required icon all share one
    // alignment.
    String vAlign = getVAlign(context, node);

    if (isTabular)
    {
      // The row layout's own output is written before the prompt cell.
      super.prerender(context, node);

      //We only do the non-blank task(s) if we're not blank
      if (!isNullType)
      {
        // Render the prompt as a cell in a table layout
        // rather than rendering it inline
        out.startElement("td");
        // "end" alignment pushes the prompt toward the field cell.
        BLAFRenderer.renderHAlign(context,
                                  "end");

        renderAttribute(context,
                        "vAlign",
                        vAlign);

        out.writeAttribute("class",
                           "OraPromptText");
      }
    }

    // Only error, info and warning give an icon; another type leaves render null and nothing is
    // drawn. With a longDescURL the "A" image is used and renderImage wraps it in a link.
    if ((messageType != null) &&
        !"none".equals(messageType))
    {
      Object longDescURL = node.getAttributeValue(context,
                                                  "longDescURL");

      String render     = null,
             shortDescID = null;
      String anchorName  = (String) node.getAttributeValue(context, "anchor");

      if ("error".equals(messageType))
      {
        render      = (longDescURL != null)
                      ? "errorA.gif"
                      : "error.gif";

        shortDescID = "ERROR_ICON_TEXT";
      }
      else if ("info".equals(messageType))
      {
        render      = (longDescURL != null)
                      ? "infoA.gif"
                      : "info.gif";

        shortDescID = "INFO_ICON_TEXT";
      }
      else if ("warning".equals(messageType))
      {
        render      = (longDescURL != null)
                      ? "warningA.gif"
                      : "warning.gif";
        shortDescID = "WARNING_ICON_TEXT";
      }

      if (render != null)
      {
        renderImage(context,
                    node,
                    render,
                    shortDescID,
                    longDescURL,
                    anchorName,
                    null,
                    vAlign);
      }
    }

    // The required icon never has a URL, onClick or anchor, so it is never wrapped in a link.
    if ("yes".equals(node.getAttributeValue(context, "required")))
    {
      renderImage(context,
                  node,
                  "required.gif",
                  "REQUIRED_ICON_TEXT",
                  null,
                  null,
                  null,
                  vAlign);
    }

    if (isTabular)
    {
      if (prompt != null)
      {
        String promptStr = (String) prompt;
        // The non-breaking space separates any icons from the label text.
        out.writeText(BLAFRenderer.NBSP_STRING);

        // getAccessKeyIndex gives -1 when the prompt has no access key; otherwise the character at
        // that index becomes the accesskey and is marked with "U".
        int keyIndex = BLAFRenderer.getAccessKeyIndex(context, node, promptStr);
        String key   = (keyIndex != -1) ? String.valueOf(promptStr.charAt(keyIndex))
                                        : null;

        // Wrap the prompt string in a <label>
        out.startElement("label");
        if (key != null)
        {
          out.writeAttribute("accesskey",key);
        }

        String id = node.getID();
        if (id != null)
        {
          // Records the id-to-prompt mapping and links the label to the field via the for
          // attribute.
          FormRenderer.__addLabelMapping(context, id, promptStr);
          out.writeAttribute("for", id);
        }

        BLAFRenderer.renderAccessKeyText(context, promptStr, keyIndex, "U");

        out.endElement("label");
      }

      if (!isNullType)
      {
        // Closes the prompt cell and adds an empty gap cell _PROMPT_FIELD_GAP wide; postrender's
        // colspan of 2 covers exactly these two cells.
        out.endElement("td");
        out.startElement("td");
        out.writeAttribute("width",
                           BLAFRenderer.getInteger(_PROMPT_FIELD_GAP));
        out.endElement("td");
      }
    }
    else
    {
      // Inline mode writes no prompt text, but still registers the label mapping; prompt may be
      // null here.
      String id = node.getID();
      if (id != null)
      {
        FormRenderer.__addLabelMapping(context, id, (String)prompt);
      }
    }
  }

  /**
   * Returns true if we should render as a row layout.
   */
  protected boolean renderAsTable(
    RenderingContext context
    )
  {
    // Ancestors are checked in index order and the first tableLayout or table in the namespace
    // decides; other ancestors are skipped, and when none match, the default is table mode.
    int count = context.getAncestorCount();
    for (int i = 0; i < count; i++)
    {
      UINode node = context.getAncestor(i);

      if ("http://bali.us.oracle.com/cabo/marlin".equals(node.getNamespaceURI()))
      {
        String localName = node.getLocalName();

        if ("tableLayout".equals(localName))
          return true;
        else if ("table".equals(localName))
          return false;
      }
    }

    return true;
  }

  protected void renderAttributes(RenderingContext context, UINode node)
    throws IOException
  {
    // Only render the row layout's attributes when no child
    // renderer is set
    if (_child == null)
      super.renderAttributes(context, node);
  }

  protected boolean renderCellElement(
    RenderingContext context,
    UINode           child
    )
  {
    // Inline mode wraps no child in a cell, so children flow in the span layout.
    if (renderAsTable(context))
      return super.renderCellElement(context, child);

    return false;
  }

  protected void renderContent(RenderingContext context, UINode node)
    throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    if (_child != null)
    {
      // The named renderer renders this same node, not a child; if the lookup returns null,
      // nothing is written for the content.
      Renderer childRenderer = context.getRendererManager().getRenderer("http://bali.us.oracle.com/cabo/marlin",
                                                                        _child);

      if (childRenderer != null)
      {
        // Any "end" child is written after the field, in the same cell in table mode.
        UINode endNode = getNamedChild(context, node, "end");

        if (renderAsTable(context))
        {
          out.startElement("td");

          childRenderer.render(context, node);

          if (endNode != null)
          {
            endNode.render(context);
          }

          out.endElement("td");
        }
        else
        {
          childRenderer.render(context, node);
          if (endNode != null)
          {
            endNode.render(context);
          }
        }
      }
    }
    else
        super.renderContent(context, node);
  }

  /**
   * Wraps the image in an anchor when any of longDescURL, onClick or anchorName is set; the alt
   * text is the translated shortDescID, or empty when there is none.
   */
  protected void renderImage(
    RenderingContext context,
    UINode           selfNode,
    String           render,
    String           shortDescID,
    Object           longDescURL,
    String           anchorName,
    Object           onClick,
    String           vAlign
    ) throws IOException
  {
    if (render != null)
    {
      OutputMethod out = context.getOutputMethod();

      if ((longDescURL != null) ||
          (onClick != null) || (anchorName!=null))
      {
        out.startElement("a");

        out.writeAttribute("href", longDescURL);
        out.writeAttribute("onclick", onClick);

        renderAttribute(context,
                        selfNode,
                        "target",
                        "targetFrame");

        if (anchorName != null)
        {
          out.writeAttribute("name",
                             anchorName);
        }
      }

      String img = BLAFRenderer.getAbsoluteImageURI(context, render);

      out.startElement("img");

      out.writeAttribute("alt",
                         (shortDescID == null) ? ""
                                               : BLAFRenderer.getTranslatedString(context, shortDescID));

      if (vAlign == null)
      {
        // A null alignment falls back to "top" on Netscape and "absmiddle" elsewhere.
        vAlign = BLAFRenderer.isNetscape(context)
                 ? "top"
                 : "absmiddle";
      }

      out.writeAttribute("align", vAlign);

      out.writeAttribute("src",
                   img);
      out.writeAttribute("border",
                   "0");

      out.endElement("img");

      if ((longDescURL != null) ||
          (onClick != null) || (anchorName!=null))
      {
        out.endElement("a");
      }
    }
  }

  /**
   * Name of the renderer used for this node's content, or null for plain row layout.
   */
  private String _child;

  /**
   * Width written on the gap cell between the prompt cell and the field.
   */
  private static final int _PROMPT_FIELD_GAP = 13;
  private static final int _END_CHILD_GAP    = 6;
  private static final int _END_CHILD_GAP_NETSCAPE = 4;
}
