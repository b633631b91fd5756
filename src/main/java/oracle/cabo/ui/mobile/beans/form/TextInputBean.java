/*
 * Describes a text field through its name, text, column count, maximum length, secret and required
 * settings, plus an optional ClientValidater for the blur event. Integers and booleans are boxed
 * on write and resolved through BaseWebBean helpers on read. Strings and the validater are stored
 * as given, and the text may instead hold a DataBoundValue. Every attribute pairs an instance
 * accessor with a static one that uses the same key on any MutableUINode.
 */
package oracle.cabo.ui.mobile.beans.form;

import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.mobile.beans.BaseWebBean;
import oracle.cabo.ui.validate.ClientValidater;

public class TextInputBean extends FormElementBean
{
    public TextInputBean()
    {
        super(false, "textInput");
    }

    public TextInputBean(String name)
    {
        this();
        setName(name);
    }

    /**
     * The value argument is stored under the "text" key; this class never writes a "value" key.
     */
    public TextInputBean(String name, String value)
    {
        this();
        setName(name);
        setText(value);
    }

    /**
     * For example, new TextInputBean("q", "", 20) yields a "textInput" node with name "q", empty
     * text and columns 20.
     */
    public TextInputBean(String name, String value, int columns)
    {
        this();
        setName(name);
        setText(value);
        setColumns(columns);
    }

    /**
     * Ignores the boolean and forwards false with the caller's type, which FormElementBean then
     * hands to MarlinBean.
     */
    protected TextInputBean(boolean fake, String child)
    {
        super(false, child);
    }

    /**
     * Unlike getSelectedIndex, this passes no second argument to resolveInteger; a stored value
     * that is not an Integer throws ClassCastException at the cast.
     */
    public final int getColumns()
    {
        return BaseWebBean.resolveInteger((Integer) getAttributeValue("columns"));
    }

    public static int getColumns(MutableUINode node)
    {
        return BaseWebBean.resolveInteger((Integer) node.getAttributeValue("columns"));
    }

    public final int getMaximumLength()
    {
        return BaseWebBean.resolveInteger((Integer) getAttributeValue("maximumLength"));
    }

    public static int getMaximumLength(MutableUINode node)
    {
        return BaseWebBean.resolveInteger((Integer) node.getAttributeValue("maximumLength"));
    }
    
    /**
     * Returns whatever object setOnBlurValidater stored, cast to ClientValidater.
     */
    public final ClientValidater getOnBlurValidater() {
        return (ClientValidater) getAttributeValue("onBlurValidater");
    }

    public static ClientValidater getOnBlurValidater(MutableUINode node) {
        return (ClientValidater) node.getAttributeValue("onBlurValidater");
    }

    
    /**
     * Required is kept as a String rather than a boxed Boolean like secret, so it is returned
     * without any resolution.
     */
    public final String getRequired()
    {
        return (String) getAttributeValue("required");
    }

    public static String getRequired(MutableUINode node)
    {
        return (String) node.getAttributeValue("required");
    }

    public final String getText()
    {
        return (String) getAttributeValue("text");
    }

    public static String getText(MutableUINode node)
    {
        return (String) node.getAttributeValue("text");
    }

    public final boolean isSecret()
    {
        return BaseWebBean.resolveBoolean((Boolean) getAttributeValue("secret"));
    }

    public static boolean isSecret(MutableUINode node)
    {
        return BaseWebBean.resolveBoolean((Boolean) node.getAttributeValue("secret"));
    }

    public final void setColumns(int columns)
    {
        setAttributeValue("columns", IntegerUtils.getInteger(columns));
    }

    public static void setColumns(MutableUINode node, int columns)
    {
        node.setAttributeValue("columns", IntegerUtils.getInteger(columns));
    }

    /**
     * The int is boxed through IntegerUtils.getInteger, and getMaximumLength reads it back with an
     * Integer cast.
     */
    public final void setMaximumLength(int maximumLength)
    {
        setAttributeValue("maximumLength", 
                IntegerUtils.getInteger(maximumLength));
    }

    public static void setMaximumLength(MutableUINode node, int maximumLength)
    {
        node.setAttributeValue("maximumLength", 
                IntegerUtils.getInteger(maximumLength));
    }
    
    public static void setOnBlurValidater(MutableUINode node, ClientValidater onBlurValidater)
    {
        node.setAttributeValue("onBlurValidater", onBlurValidater);
    }

    public final void setOnBlurValidater(ClientValidater onBlurValidater)
    {
        setAttributeValue("onBlurValidater", onBlurValidater);
    }
    
    public final void setRequired(String required)
    {
        setAttributeValue("required", required);
    }

    public static void setRequired(MutableUINode node, String required)
    {
        node.setAttributeValue("required", required);
    }

    public static void setSecret(MutableUINode node, boolean secret)
    {
        node.setAttributeValue("secret", BooleanUtils.getBoolean(secret));
    }

    public final void setSecret(boolean secret)
    {
        setAttributeValue("secret", BooleanUtils.getBoolean(secret));
    }

    public final void setText(String value)
    {
        setAttributeValue("text", value);
    }

    public static void setText(MutableUINode node, String value)
    {
        node.setAttributeValue("text", value);
    }

    /**
     * Stores a DataBoundValue under "text", the same key that setText and the constructors use.
     */
    public final void setTextBinding(Object text)
    {
        setAttributeValue("text", (new DataBoundValue(text)));
    }

    public final void setTextBinding(String name, String id, Object sclass)
    {
        setAttributeValue("text", (new DataBoundValue(name, id, sclass)));
    }

    public static void setTextBinding(MutableUINode node, Object text)
    {
        node.setAttributeValue("text", new DataBoundValue(text));
    }

    /**
     * The three arguments pass straight to DataBoundValue in the order received.
     */
    public static void setTextBinding(MutableUINode node, String name, 
            String id, Object sclass)
    {
        node.setAttributeValue("text", new DataBoundValue(name, id, sclass));
    }
}
