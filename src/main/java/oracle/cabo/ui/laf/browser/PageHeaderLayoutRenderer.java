/*
 * Lays out a page header as a series of HTML tables inside the outer table element this renderer
 * names. It looks up eight named children and writes up to three sections in order: a
 * large-advertisement row, a branding row, and a global-header row. When a section closes its
 * table, it starts a fresh table element, so whatever follows always has an open table to write
 * into. The renderMedAdv flag is shared across sections: if the medium advertisement is placed
 * beside the large one, the flag is cleared so the branding section does not render it again.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

public class PageHeaderLayoutRenderer
        extends BLAFRenderer {
    /**
     * Width passed to renderSpacer for the extra cell written after the tab bar.
     */
    private static final int _TAB_SPACER_SIZE = 55;

    /**
     * Names the outer element as a table; renderContent writes its attributes through
     * renderLayoutTableAttributes and fills it with rows.
     */
    protected String getElementName(RenderingContext context, UINode node) {
        return "table";
    }

    protected void renderContent(RenderingContext context, UINode node) throws IOException {
        OutputMethod out = context.getOutputMethod();

        UINode largeAdvertisement = getNamedChild(context, node, "largeAdvertisement");
        UINode mediumAdvertisement = getNamedChild(context, node, "mediumAdvertisement");
        UINode corporateBranding = getNamedChild(context, node, "corporateBranding");
        UINode productBranding = getNamedChild(context, node, "productBranding");
        UINode cobranding = getNamedChild(context, node, "cobranding");
        UINode globalButtons = getNamedChild(context, node, "globalButtons");
        UINode tabBar = getNamedChild(context, node, "tabBar");
        UINode globalHeader = getNamedChild(context, node, "globalHeader");

        // Starts true whenever a medium advertisement exists and is cleared once that
        // advertisement has been written. It is still true in the branding section only when there
        // was no large advertisement.
        boolean renderMedAdv = (mediumAdvertisement != null);

        boolean isRTL = isRightToLeft(context);

        if (largeAdvertisement != null) {
            // These attributes land on the table element that is already open, the outer one at
            // this point.
            renderLayoutTableAttributes(context, "0", "100%");

            out.startElement("tr");
            out.startElement("td");
            // The large advertisement is centered only when it has its row to itself.
            if (!renderMedAdv) {
                out.writeAttribute("align", "center");
            }
            renderNamedChild(context, node, largeAdvertisement, "largeAdvertisement");
            out.endElement("td");

            if (renderMedAdv) {
                out.startElement("td");
                // In right-to-left pages the trailing edge is the left one, so the alignment is
                // mirrored. The same rule applies to every right-hand cell below.
                out.writeAttribute("align", isRTL ? "left" : "right");
                out.writeAttribute("valign", "top");
                renderNamedChild(context, node, mediumAdvertisement, "mediumAdvertisement");
                out.endElement("td");

                // The medium advertisement has been placed beside the large one
                renderMedAdv = false;
            }

            out.endElement("tr");
            out.endElement("table");

            // Opens the table for the next section, whose attributes are written by that section's
            // renderLayoutTableAttributes call.
            out.startElement("table");
        }

        // Count the cells stacked on the right: cobranding, global buttons and tab bar
        int rows = 0;
        if (cobranding != null) {
            rows++;
        }

        if (globalButtons != null) {
            rows++;
        }

        // With a tab bar, that row holds two cells: the tab bar and the spacer. Cobranding and
        // global buttons therefore span two columns to line up with it.
        int cobrandColSpan = 1;
        if (tabBar != null) {
            cobrandColSpan = 2;
            rows++;
        }

        // Counts the left-hand branding pieces, from 0 to 2, separately from the right-hand rows
        // counted above.
        int rowCount = 0;
        if (corporateBranding != null) {
            rowCount++;
        }

        if (productBranding != null) {
            rowCount++;
        }

        // The branding section is written only if at least one of its pieces exists.
        if (renderMedAdv || rows != 0 || rowCount > 0) {
            renderLayoutTableAttributes(context, "0", "100%");

            Integer tempRows = null;
            // The left cells must span every right-hand row. For example, cobranding, global
            // buttons and tab bar give rows = 3, so rowspan is 3. With a single row the value
            // stays null.
            if (rows > 1) {
                tempRows = getInteger(rows);
            }
            // The branding and medium advertisement cells span all rows on the right
            out.startElement("tr");
            if (rowCount > 0) {
                out.startElement("td");
                out.writeAttribute("rowspan", tempRows);
                // When both branding pieces exist, they are stacked in a nested table with
                // corporate branding on top and product branding below. When only one exists, it
                // goes straight into the cell, and its valign is set on that cell.
                if (rowCount == 2) {
                    out.startElement("table");
                    renderLayoutTableAttributes(context, "5", "100%");
                    out.startElement("tr");
                    out.startElement("td");
                }
                if (corporateBranding != null) {
                    out.writeAttribute("valign", "top");
                    renderNamedChild(context, node, corporateBranding, "corporateBranding");
                }
                if (rowCount == 2) {
                    out.endElement("td");
                    out.endElement("tr");
                    out.startElement("tr");
                    out.startElement("td");
                }

                if (productBranding != null) {
                    out.writeAttribute("valign", "bottom");
                    renderNamedChild(context, node, productBranding, "productBranding");
                }
                if (rowCount == 2) {
                    out.endElement("td");
                    out.endElement("tr");
                    out.endElement("table");
                }
                out.endElement("td");
            }

            // Reached only when there was no large advertisement. The medium advertisement then
            // fills the middle column across all right-hand rows.
            if (renderMedAdv) {
                out.startElement("td");
                out.writeAttribute("width", "100%");
                out.writeAttribute("rowspan", tempRows);
                out.writeAttribute("valign", "top");
                renderNamedChild(context, node, mediumAdvertisement, "mediumAdvertisement");
                out.endElement("td");
            }

            // The first right-hand cell shares the row already holding the branding and
            // advertisement cells. Each later cell closes that row and starts a new one.
            boolean firstRenderedRow = true;
            if (rows > 0) {
                Integer numberOfRows = null;
                // Despite its name, this holds the column span: 2 when a tab bar exists, otherwise
                // null.
                if (cobrandColSpan > 1) {
                    numberOfRows = getInteger(cobrandColSpan);
                }
                if (cobranding != null) {
                    out.startElement("td");
                    out.writeAttribute("colspan", numberOfRows);
                    out.writeAttribute("align", isRTL ? "left" : "right");
                    out.writeAttribute("valign", "top");
                    renderNamedChild(context, node, cobranding, "cobranding");
                    out.endElement("td");
                    // Following cells go into new rows
                    firstRenderedRow = false;
                }
                if (globalButtons != null) {
                    if (!firstRenderedRow) {
                        out.endElement("tr");
                        out.startElement("tr");
                    }
                    out.startElement("td");
                    out.writeAttribute("colspan", numberOfRows);
                    out.writeAttribute("align", isRTL ? "left" : "right");
                    renderNamedChild(context, node, globalButtons, "globalButtons");
                    out.endElement("td");
                    firstRenderedRow = false;
                }
                if (tabBar != null) {
                    if (!firstRenderedRow) {
                        out.endElement("tr");
                        out.startElement("tr");
                    }
                    out.startElement("td");
                    out.writeAttribute("align", isRTL ? "left" : "right");
                    out.writeAttribute("valign", "bottom");
                    // When the medium advertisement already takes the width, the tab bar cell is
                    // not stretched.
                    if (!renderMedAdv) {
                        // Without a medium advertisement cell, the tab bar takes the full width
                        out.writeAttribute("width", "100%");
                    }
                    renderNamedChild(context, node, tabBar, "tabBar");

                    out.endElement("td");
                    // The second column that the cobranding and global-button cells span.
                    out.startElement("td");
                    renderSpacer(context, _TAB_SPACER_SIZE, 1);
                    out.endElement("td");
                }
            }
            out.endElement("tr");
            out.endElement("table");

            // Opens the table that the global header section, or the closing of the outer element,
            // will use.
            out.startElement("table");
        }

        // Render the global header in its own row
        if (globalHeader != null) {
            renderLayoutTableAttributes(context, "0", "100%");

            out.startElement("tr");
            out.startElement("td");
            out.writeAttribute("width", "100%");

            renderNamedChild(context, node, globalHeader, "globalHeader");

            out.endElement("td");
            out.endElement("tr");
        }
    }
}
