/*
 * Renders a row of in-page jump links, one for each header node found under a chosen ancestor.
 * prerender records three properties in the marlin namespace and then calls _doRender, which
 * writes the row and closes the table. renderContent and postrender do nothing.
 * _getAncestorToLookUnder picks the subtree to search. _renderHeadersUnder walks it depth-first
 * and numbers headers in the order met. _renderHeader writes an icon link, a spacer, and a text
 * link to "#" plus the header text.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;
import java.util.Enumeration;

import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

public class QuickLinksRenderer
        extends BLAFRenderer {
    private static final Integer _ONE = new Integer(1);
    private static final String _QUICK_LINK_ICON = "qklkdown.gif";
    /**
     * Width attribute of the spacing cell placed before each link after the first.
     */
    private static final String _MAX_SPACE_BT_LINKS = "30";
    /**
     * Spacer width inside that spacing cell.
     */
    private static final Integer _MIN_SPACE_BT_LINKS = new Integer(16);

    // ---------------------------------------------------------------------------
    static final String __QUICK_LINKS_PRESENT_PROPERTY =
            "quickLinksPresent";
    /**
     * Gap between icon and link text, held as a String for the width attribute and as an Integer
     * for renderSpacer.
     */
    static final String __SPACE_BT_ICON_TEXT_STRING =
            "5";
    static final Integer __SPACE_BT_ICON_TEXT_INTEGER =
            new Integer(5);
    // Property to indicate whether a header is the first header being rendered
    static final String __QUICK_LINKS_FIRST_HEADER_PROPERTY =
            "quickLinksFirstHeader";
    // Property for getting the ancestor id within a quickLinkRenderer tag
    static final String __QUICK_LINKS_ANCESTOR_ID_PROPERTY =
            "ancestorIDProperty";
    static final String _BEGINNING_ALT =
            "Select to jump to ";
    static final String _END_ALT =
            " within the page.";

    // ---------------------------------------------------------------------------

    private void _doRender(RenderingContext context, UINode node) throws IOException {
        // Find the ancestor to search for headers and render a link for each one

        UINode ancestorNode = _getAncestorToLookUnder(context, node);

        OutputMethod out = context.getOutputMethod();

        renderLayoutTableAttributes(context, "0", null);
        out.startElement("tr");

        // Top-aligns every cell in the single row of links.
        out.writeAttribute("valign", "top");

        // A single one-element argument array is reused for every header, refilled each time
        // before formatString is called.
        String[] temp = new String[1];
        // Numbering starts at 1, so the first header found gets level 1 and is skipped by
        // _renderHeader.
        _renderHeadersUnder(context, ancestorNode, 1, temp);

        out.endElement("tr");
        out.endElement("table");

        // After the link table, writes the same repeating colorized image that SeparatorRenderer
        // writes.
        renderRepeatingColorizedImage(context, 22);
    }

    private UINode _getAncestorToLookUnder(RenderingContext context, UINode node) throws IOException {
        // If ancestorID is unset or matches no ancestor, the search falls back to the last entry
        // in the context's ancestor list.
        String ancestorID = (String) node.getAttributeValue(context, "ancestorID");
        UINode ancestorNode = null;
        if (ancestorID != null) {
            ancestorNode = NodeUtils.getAncestorByID(context, node, ancestorID);
        }

        if (ancestorNode == null) {
            ancestorNode = context.getAncestor(context.getAncestorCount() - 1);
        }

        return ancestorNode;
    }

    /**
     * Prefers shortText as the visible link text and falls back to text.
     */
    private String _getLinkText(RenderingContext context, UINode node) {
        String linkText = (String) node.getAttributeValue(context, "shortText");

        if (linkText == null) {
            linkText = (String) node.getAttributeValue(context, "text");
        }

        return linkText;
    }

    private void _renderHeader(RenderingContext context,
                               UINode header,
                               int headerLevel,
                               String[] temp) throws IOException {
        // If this is the first header in an enclosing quickLinks element. Skip rendering it
        if (headerLevel == 1) {
            // The caller still increments the level, so the next header found gets level 2.
            return;

        }

        // A header with no text has no anchor to jump to, so no link is rendered for it
        if (header.getAttributeValue(context, "text") == null) {
            // A skipped header without text still uses up a level number, because the caller
            // increments regardless.
            return;
        }

        OutputMethod out = context.getOutputMethod();

        // Level 2, the first link written, has no leading gap. Every later header gets a cell 30
        // wide holding a 16 by 1 spacer.
        if (headerLevel > 2) {
            // render spacing for the QuickLink header:
            out.startElement("td");
            out.writeAttribute("width", _MAX_SPACE_BT_LINKS);
            BLAFRenderer.renderSpacer(context, _MIN_SPACE_BT_LINKS, _ONE);
            out.endElement("td");
        }

        // render icon cell
        out.startElement("td");
        out.writeAttribute("valign", "baseline");
        out.startElement("a");

        String linkText = _getLinkText(context, header);
        // Non-null here, because of the check above.
        String destText = (String) header.getAttributeValue(context, "text");
        // Replace spaces with plusses
        String anchorName = destText.replace(' ', '+');

        StringBuffer href = new StringBuffer("#");

        href.append(anchorName);
        out.writeAttribute("href", href.toString());

        // Render the QuickLinks arrow icon
        String iconBundleID = getTranslatedString(context, "QUICK_LINKS_ALT_FORMAT");

        // Fills the format's argument with the full header text, used for the icon's alt text.
        temp[0] = destText;

        BLAFRenderer.renderColorizedIcon(context,
                                         69,
                                         null,
                                         null,
                                         formatString(context, iconBundleID, temp),
                                         "0");

        out.endElement("a");

        out.endElement("td");

        // Render spacer
        out.startElement("td");
        out.writeAttribute("width", __SPACE_BT_ICON_TEXT_STRING);
        BLAFRenderer.renderSpacer(context, __SPACE_BT_ICON_TEXT_INTEGER, _ONE);
        out.endElement("td");

        out.startElement("td");
        out.startElement("a");
        out.writeAttribute("href", href.toString());

        // Only use the alt text if it is different from the text.
        if (!destText.equals(linkText)) {
            // For example, shortText "Orders" with text "Order Details" shows "Orders" with the
            // title "Order Details". When no shortText exists the two match and no title is
            // written.
            out.writeAttribute("title", destText);
        }

        out.writeText(linkText);

        out.endElement("a");
        out.endElement("td");
    }

    /**
     * Visits indexed children first, then named children. Headers are rendered but not descended
     * into, while other nodes are searched recursively. The next free level is returned so
     * numbering continues across siblings. For example, [header A, table{header B}, header C]
     * gives A=1 (skipped), B=2 and C=3.
     */
    private int _renderHeadersUnder(RenderingContext context,
                                    UINode node,
                                    int headerLevel,
                                    String[] temp) throws IOException {
        int count = node.getIndexedChildCount();

        for (int i = 0; i < count; i++) {
            UINode child = node.getIndexedChild(i);
            if ("header".equals(child.getLocalName())) {
                _renderHeader(context, child, headerLevel, temp);
                headerLevel++;
            } else {
                headerLevel = _renderHeadersUnder(context, child, headerLevel, temp);
            }
        }

        Enumeration names = node.getChildNames();
        if (names != null) {
            while (names.hasMoreElements()) {
                UINode child = node.getNamedChild((String) names.nextElement());
                if ("header".equals(child.getLocalName())) {
                    _renderHeader(context, child, headerLevel, temp);
                    headerLevel++;
                } else {
                    headerLevel = _renderHeadersUnder(context, child, headerLevel, temp);
                }
            }
        }
        return headerLevel;
    }

    protected String getElementName(RenderingContext context, UINode node) {
        // *Always* want to render quick links using tables!
        return "table";
    }

    protected void postrender(RenderingContext context, UINode node) throws IOException {
    }

    /**
     * The properties are set before any output, so nodes rendered later can read that quick links
     * are present. The ancestor ID stored may be null.
     */
    protected void prerender(RenderingContext context, UINode node) throws IOException {
        super.prerender(context, node);
        context.setProperty("http://bali.us.oracle.com/cabo/marlin",
                            __QUICK_LINKS_PRESENT_PROPERTY,
                            Boolean.TRUE);
        context.setProperty("http://bali.us.oracle.com/cabo/marlin",
                            __QUICK_LINKS_FIRST_HEADER_PROPERTY,
                            Boolean.TRUE);
        context.setProperty("http://bali.us.oracle.com/cabo/marlin",
                            __QUICK_LINKS_ANCESTOR_ID_PROPERTY,
                            node.getAttributeValue(context, "ancestorID"));
        _doRender(context, node);
    }

    protected void renderContent(RenderingContext context, UINode node) throws IOException {
    }
}
