/*
 * A radio-button form of the checkbox renderer: "selected" replaces the checked attribute, the
 * input type is "radio", and radio images are used when it is not rendered as an element.
 */
package oracle.cabo.ui.laf.browser;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

public class RadioButtonRenderer extends CheckBoxRenderer {
    /**
     * A disabled button maps to radiods/radiodn by selection, an enabled one to radiors/radiorn.
     * Any value other than Boolean.TRUE, null included, counts as false.
     */
    static String __getNonElementIcon(RenderingContext arc, UINode node) {
        Object isSelectedObject = node.getAttributeValue(arc, "selected");
        boolean isSelected = Boolean.TRUE.equals(isSelectedObject);
        if (Boolean.TRUE.equals(node.getAttributeValue(arc, "disabled")))
            return (isSelected) ? "radiods.gif" : "radiodn.gif";
        return (isSelected) ? "radiors.gif" : "radiorn.gif";
    }

    protected String getCheckAttributeKey() {
        return "selected";
    }

    protected String getInputType() {
        return "radio";
    }

    protected String getNonElementIcon(RenderingContext context,
                                       UINode node) {
        return __getNonElementIcon(context, node);
    }
}
