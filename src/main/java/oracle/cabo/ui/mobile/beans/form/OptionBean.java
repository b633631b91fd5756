/*
 * Represents one entry of an option container, with text, value and a selected flag. Text and
 * value can hold either plain Strings or DataBoundValue bindings under the same keys. The selected
 * flag is boxed on write and resolved through BaseWebBean.resolveBoolean on read. Each constructor
 * calls the no-argument form first to fix the type "option", then applies the given attributes in
 * order.
 */
package oracle.cabo.ui.mobile.beans.form;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.mobile.beans.BaseWebBean;
import oracle.cabo.ui.mobile.beans.MarlinBean;

public class OptionBean extends MarlinBean
{
    public OptionBean()
    {
        super("option");
    }

    public OptionBean(String text)
    {
        this();
        setText(text);
    }

    public OptionBean(String text, String value)
    {
        this();
        setText(text);
        setValue(value);
    }

    /**
     * For example, new OptionBean("Red", "r", true) sets text "Red", value "r" and selected true
     * on a node of type "option".
     */
    public OptionBean(String text, String value, boolean selected)
    {
        this();
        setText(text);
        setValue(value);
        setSelected(selected);
    }

    /**
     * The boolean is ignored, and child replaces "option" as the type.
     */
    protected OptionBean(boolean fake, String child)
    {
        super(child);
    }

    /**
     * Throws ClassCastException if getAttributeValue returns anything other than a String or null
     * for this key.
     */
    public final String getText()
    {
        return (String) getAttributeValue("text");
    }

    public static String getText(MutableUINode node)
    {
        return (String) node.getAttributeValue("text");
    }

    public final String getValue()
    {
        return (String) getAttributeValue("value");
    }

    public static String getValue(MutableUINode node)
    {
        return (String) node.getAttributeValue("value");
    }

    /**
     * A stored value of any type other than Boolean breaks the cast before resolveBoolean runs.
     */
    public final boolean isSelected()
    {
        return BaseWebBean.resolveBoolean((Boolean) getAttributeValue("selected"));
    }

    public static boolean isSelected(MutableUINode node)
    {
        return BaseWebBean.resolveBoolean((Boolean) node.getAttributeValue("selected"));
    }

    public static void setSelected(MutableUINode node, boolean selected)
    {
        node.setAttributeValue("selected", BooleanUtils.getBoolean(selected));
    }

    public final void setSelected(boolean selected)
    {
        setAttributeValue("selected", BooleanUtils.getBoolean(selected));
    }

    /**
     * The parameter named value is stored as the text, not under the "value" key.
     */
    public final void setText(String value)
    {
        setAttributeValue("text", value);
    }

    public static void setText(MutableUINode node, String value)
    {
        node.setAttributeValue("text", value);
    }

    /**
     * Shares the "text" key with setText, storing a DataBoundValue built from the single argument
     * instead of a String.
     */
    public final void setTextBinding(Object value)
    {
        setAttributeValue("text", new DataBoundValue(value));
    }

    public final void setTextBinding(String binding, String property, 
            Object type)
    {
        setAttributeValue("text", 
                (new DataBoundValue(binding, property, type)));
    }

    public static void setTextBinding(MutableUINode node, Object value)
    {
        node.setAttributeValue("text", new DataBoundValue(value));
    }

    public static void setTextBinding(MutableUINode node, String binding, 
            String property, Object type)
    {
        node.setAttributeValue("text", new DataBoundValue(binding, property, 
                type));
    }

    public final void setValue(String value)
    {
        setAttributeValue("value", value);
    }

    public static void setValue(MutableUINode node, String value)
    {
        node.setAttributeValue("value", value);
    }

    public final void setValueBinding(Object value)
    {
        setAttributeValue("value", new DataBoundValue(value));
    }

    /**
     * The three arguments go to DataBoundValue's three-argument constructor in the order given.
     */
    public final void setValueBinding(String binding, String property, 
            Object type)
    {
        setAttributeValue("value", 
                (new DataBoundValue(binding, property, type)));
    }

    public static void setValueBinding(MutableUINode node, Object value)
    {
        node.setAttributeValue("value", new DataBoundValue(value));
    }

    public static void setValueBinding(MutableUINode node, String binding, 
            String property, Object type)
    {
        node.setAttributeValue("value", new DataBoundValue(binding, property, 
                type));
    }
}
