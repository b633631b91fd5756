/*
 * A button of type "submitButton" that adds a string value attribute to what ButtonBean provides;
 * the text-only constructor sets the label through the inherited setText.
 */
package oracle.cabo.ui.mobile.beans.form;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.mobile.beans.nav.ButtonBean;

public class SubmitButtonBean extends ButtonBean
{
    public SubmitButtonBean()
    {
        super(false, "submitButton");
    }

    public SubmitButtonBean(String text)
    {
        this();
        setText(text);
    }

    /**
     * The boolean is dropped, and false is passed to ButtonBean along with the caller's type.
     */
    protected SubmitButtonBean(boolean fake, String child)
    {
        super(false, child);
    }

    public final String getValue()
    {
        return (String) getAttributeValue("value");
    }

    public static String getValue(MutableUINode node)
    {
        return (String) node.getAttributeValue("value");
    }

    public final void setValue(String value)
    {
        setAttributeValue("value", value);
    }

    public static void setValue(MutableUINode node, String value)
    {
        node.setAttributeValue("value", value);
    }
}
