/*
 * Renders a separator by writing only the repeating colorized image with ID 22, the same call
 * QuickLinksRenderer makes after its link table.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.BaseRenderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

public class SeparatorRenderer extends BaseRenderer {
    protected void renderContent(RenderingContext context, UINode node) throws IOException {
        BLAFRenderer.renderRepeatingColorizedImage(context, 22);
    }
}
