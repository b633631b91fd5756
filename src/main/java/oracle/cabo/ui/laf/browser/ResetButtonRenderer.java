/*
 * Renders a button that resets a form by JavaScript in place of navigating. getOnClick finds the
 * form name, first from the formName attribute and then from the parent form, and builds
 * "document.<form>.reset();return false". renderAltContent picks the markup. On Netscape it writes
 * an input of type button when the button has a form ancestor, and otherwise defers to the parent
 * renderer. On other browsers it writes a button element with access-key text.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

public class ResetButtonRenderer extends ButtonRenderer {
    protected String getDestination(RenderingContext context,
                                    UINode node) {
        // A reset has no destination, so an empty one is returned.
        return "";
    }

    protected String getFunctionPreamble(RenderingContext arc,
                                         UINode node, String formName) {
        // No preamble, so onClick is only the reset call and its finish.
        return null;
    }

    /**
     * Generates the onClick attribute value.
     * This relies on the named or ancestor form and calls reset in javascript
     *
     */
    protected String getOnClick(RenderingContext context, UINode node) {
        String formName = (String)node.getAttributeValue(context, "formName");

        if (formName == null)
            formName = getParentFormName(context, node);

        // Without a form name there is nothing to reset, so no onClick is produced.
        if (formName == null)
            return null;

        String preamble = getFunctionPreamble(context, node, formName);
        String functionCall = getFunctionCall(context, node, formName);

        // Sizes the buffer to the exact result length. For form "f" with no preamble, that is 18
        // characters for "document.f.reset()" plus 13 for ";return false", 31 in all.
        int allocSize = (preamble != null ? preamble.length() : 0) +
          functionCall.length() + _FINISH_SIZE;
        StringBuffer onClick = new StringBuffer(allocSize);

        if (preamble != null)
            onClick.append(preamble);

        onClick.append(functionCall);
        // Returning false from the handler cancels the browser's default click action, so only the
        // reset runs.
        onClick.append(_FUNCTION_FINISH);
        return onClick.toString();
    }

    protected void renderAltContent(RenderingContext context,
                                    UINode node) throws IOException {
        OutputMethod out = context.getOutputMethod();

        if (isNetscape(context)) {
            UINode form =
              NodeUtils.getAncestorByName(context, node, "form");
            // Outside a form the Netscape branch writes nothing itself and uses the parent
            // renderer's alternate content.
            if (form == null) {
                super.renderAltContent(context, node);
            } else {
                out.startElement("input");
                renderAttributes(context, node);
                renderAttribute(context, "type", "button");
                renderAttribute(context, node, "disabled", "disabled");
                renderAttribute(context, "value", getText(context, node));
                out.endElement("input");
            }
        } else {
            out.startElement("button");
            renderAttributes(context, node);
            renderAttribute(context, "type", "button");
            renderAttribute(context, node, "disabled", "disabled");
            renderAttribute(context, node, "accesskey", "accessKey");
            renderAccessKeyText(context, node, getText(context, node), "u");
            out.endElement("button");
        }
    }

    /**
     * Writes only id, language, direction, title, style and event handlers; no name or value comes
     * from here.
     */
    protected void renderAttributes(RenderingContext context,
                                    UINode node) throws IOException {
        renderAttribute(context, "id", node.getID());

        renderAttribute(context, node, "lang", "language");
        renderAttribute(context, node, "dir", "direction");
        renderAttribute(context, node, "title", "shortDesc");

        if (doRenderStyleAttrs(context, node))
            renderStyleAttrs(context, node);

        renderEventHandlers(context, node);
    }

    protected String getFunctionCall(RenderingContext context,
                                     UINode node,
                                     String formName) {
            StringBuffer sb = new StringBuffer("document.");
            sb.append(formName);
            sb.append(".reset()");
            return sb.toString();
    }



    private static final String _FUNCTION_FINISH = ";return false";
    private static final int _FINISH_SIZE = _FUNCTION_FINISH.length();
}
