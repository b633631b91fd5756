/*
 * Base for form controls, holding the attributes they share: name, disabled and readOnly. The
 * flags are stored as boxed objects and read back through BaseWebBean.resolveBoolean. The name can
 * be stored either as a plain String or as a DataBoundValue. Each attribute has an instance
 * accessor for this bean and a static twin that applies the same key to any MutableUINode.
 */
package oracle.cabo.ui.mobile.beans.form;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.mobile.beans.BaseWebBean;
import oracle.cabo.ui.mobile.beans.MarlinBean;

public class FormElementBean extends MarlinBean
{
    public FormElementBean(String type)
    {
        super(type);
    }

    public FormElementBean(String type, String prefix)
    {
        super(type, prefix);
    }

    /**
     * Delegates to the one-argument constructor and ignores the boolean; subclasses such as
     * OptionContainerBean reach MarlinBean(child) through this path.
     */
    protected FormElementBean(boolean fake, String child)
    {
        this(child);
    }

    public final String getName()
    {
        return (String) getAttributeValue("name");
    }

    public static String getName(MutableUINode node)
    {
        return (String) node.getAttributeValue("name");
    }

    public final boolean isDisabled()
    {
        // The stored value must be a Boolean or null for the cast to succeed; any other type
        // throws ClassCastException before resolveBoolean runs.
        return BaseWebBean.resolveBoolean((Boolean) getAttributeValue("disabled"));
    }

    public static boolean isDisabled(MutableUINode node)
    {
        return BaseWebBean.resolveBoolean((Boolean) node.getAttributeValue("disabled"));
    }

    public final boolean isReadOnly()
    {
        return BaseWebBean.resolveBoolean((Boolean) getAttributeValue("readOnly"));
    }

    public static boolean isReadOnly(MutableUINode node)
    {
        return BaseWebBean.resolveBoolean((Boolean) node.getAttributeValue("readOnly"));
    }

    public final void setDisabled(boolean disabled)
    {
        setAttributeValue("disabled", BooleanUtils.getBoolean(disabled));
    }

    public static void setDisabled(MutableUINode node, boolean disabled)
    {
        node.setAttributeValue("disabled", BooleanUtils.getBoolean(disabled));
    }

    public final void setName(String name)
    {
        setAttributeValue("name", name);
    }

    public static void setName(MutableUINode node, String name)
    {
        node.setAttributeValue("name", name);
    }

    /**
     * Wraps the argument in a DataBoundValue under the same "name" key that setName writes, so
     * getName's String cast holds only if getAttributeValue yields a String for that key.
     */
    public final void setNameBinding(Object value)
    {
        setAttributeValue("name", new DataBoundValue(value));
    }

    public final void setNameBinding(String binding, String property, 
            Object type)
    {
        setAttributeValue("name", 
                (new DataBoundValue(binding, property, type)));
    }

    public static void setNameBinding(MutableUINode node, Object value)
    {
        node.setAttributeValue("name", new DataBoundValue(value));
    }

    public static void setNameBinding(MutableUINode node, String binding, 
            String property, Object type)
    {
        node.setAttributeValue("name", new DataBoundValue(binding, property, 
                type));
    }

    public final void setReadOnly(boolean readOnly)
    {
        setAttributeValue("readOnly", BooleanUtils.getBoolean(readOnly));
    }

    public static void setReadOnly(MutableUINode node, boolean readOnly)
    {
        node.setAttributeValue("readOnly", BooleanUtils.getBoolean(readOnly));
    }
}
