/*
 * Renders the items in childData either as a select drop-down, when type is "choice", or as radio
 * inputs separated by line breaks. The group's own element and attributes are written only in
 * choice mode when renderAsElement is true. renderContent walks the items with one Context proxy,
 * setting its index so attribute lookups through it read the current item's DataObject. In
 * read-only mode only the selected item's text is written.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.share.data.DataObject;
import oracle.cabo.share.data.DataObjectList;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RenderingContextProxy;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

public class RadioGroupRenderer extends FormElementRenderer {
    private boolean _renderAsChoice(RenderingContext context, UINode node) {
        return "choice".equals(node.getAttributeValue(context, "type"));
    }

    protected String getElementName(RenderingContext context,
                                    UINode node) {
        // Returning null means a radio list gets no wrapping element.
        if (_renderAsChoice(context, node) &&
            renderAsElement(context, node))
            return "select";

        return null;
    }

    protected void renderAttributes(RenderingContext context,
                                    UINode node) throws IOException {
        // Outside choice-as-element mode the group writes no attributes of its own; each radio
        // input writes them instead.
        if (!_renderAsChoice(context, node) ||
            !renderAsElement(context, node))
            return;

        super.renderAttributes(context, node);
        renderAttribute(context, node, "onChange", "onChange");
    }

    protected void renderContent(RenderingContext context,
                                 UINode node) throws IOException {
        OutputMethod out = context.getOutputMethod();
        DataObjectList items =
          (DataObjectList)node.getAttributeValue(context, "childData");

        if (items == null)
            return;

        int size = items.getLength();
        if (size == 0)
            return;

        boolean isChoice = false;

        if (_renderAsChoice(context, node)) {
            isChoice = true;
        }

        // The default -1 selects nothing. An index outside 0..size-1 also matches no item, and in
        // read-only mode writes nothing.
        int selectedIndex = getIntAttributeValue(context, node,
                                                 "selectedIndex", -1);
        boolean isDisabled =
          getBooleanAttributeValue(context, node, "disabled",
                                   Boolean.FALSE);
        boolean isReadOnly =
          getBooleanAttributeValue(context, node, "readOnly",
                                   Boolean.FALSE);
        boolean isNetscape = isNetscape(context);

        // One proxy serves every item; only its index changes between iterations.
        Context arc = new Context(context, items);

        // If we're readOnly, we only need to write the
        // selectedIndex item's text and we're done.
        if (isReadOnly) {
            if ((selectedIndex >= 0) && (selectedIndex < size)) {
                arc.setIndex(selectedIndex);
                renderFormElementText(arc, node);
            }

            return;
        }


        for (int i = 0; i < size; i++) {
            arc.setIndex(i);

            if (isChoice) {
                out.startElement("option");
                renderAttribute(arc, node, "value", "value");

                if (i == selectedIndex)
                    renderAttribute(context, "selected", Boolean.TRUE);

                renderText(arc, node);        
                out.endElement("option");
            } else {

                // The break goes between buttons, never before the first.
                if (i != 0) {
                    // Separate the radio buttons with a line break
                    out.startElement("br");
                    out.endElement("br");
                }

                // On Netscape a disabled group is drawn as images followed by a non-breaking
                // space, in place of disabled inputs. The selected item gets radiods.gif.
                if (isNetscape && isDisabled) {
                    renderIcon(context, 
                              (i == selectedIndex) ? "radiods.gif" : "radiodn.gif"
                              , null, null);
                    out.writeText(NBSP_STRING);
                } else {

                    out.startElement("input");
                    // Calls the parent's renderAttributes directly, because this class's override
                    // returns early outside choice mode. It passes arc so values resolve per item.
                    super.renderAttributes(arc, node);

                    renderAttribute(context, "type", "radio");
                    renderAttribute(arc, node, "value", "value");

                    // Check to see if this radio button currently 
                    // selected
                    if (i == selectedIndex)
                        renderAttribute(context, "checked", Boolean.TRUE);

                    renderEventHandlers(arc, node);

                    out.endElement("input");
                }

                // Each button's label follows it, whether an input or an image was written.
                renderFormElementText(arc, node);
            }
        }
    }

    // An inner class for delivering a special kind of context
    // during the child iteration
    private static class Context extends RenderingContextProxy {
        /**
         * Reads the item at the current index, which starts at 0 until setIndex is called.
         */
        public DataObject getCurrentDataObject() {
            return _items.getItem(_index);
        }

        /**
         * Returns the wrapped context passed to the constructor.
         */
        public RenderingContext getRenderingContext() {
            return _context;
        }

        public void setIndex(int newIndex) {
            _index = newIndex;
        }

        Context(RenderingContext context,
                DataObjectList items) {
            _context = context;
            _items = items;
        }

        private RenderingContext _context;
        private DataObjectList _items;
        private int _index;
    }
}
