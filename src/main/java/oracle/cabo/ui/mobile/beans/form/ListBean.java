/*
 * An option container created with the type "list" that adds one flag, multiple, which is boxed on
 * write and read through BaseWebBean.resolveBoolean.
 */
package oracle.cabo.ui.mobile.beans.form;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.mobile.beans.BaseWebBean;

public class ListBean extends OptionContainerBean
{
    public ListBean()
    {
        super(false, "list");
    }

    public ListBean(String name)
    {
        this();
        setName(name);
    }

    /**
     * Ignores the boolean and passes false on, so the chain runs OptionContainerBean(false,
     * child), then its one-argument constructor, then FormElementBean, and ends at
     * MarlinBean(child).
     */
    protected ListBean(boolean fake, String child)
    {
        super(false, child);
    }

    public final boolean isMultiple()
    {
        return BaseWebBean.resolveBoolean((Boolean) getAttributeValue("multiple"));
    }

    public static boolean isMultiple(MutableUINode node)
    {
        return BaseWebBean.resolveBoolean((Boolean) node.getAttributeValue("multiple"));
    }

    public static void setMultiple(MutableUINode node, boolean multiple)
    {
        node.setAttributeValue("multiple", BooleanUtils.getBoolean(multiple));
    }

    public final void setMultiple(boolean multiple)
    {
        setAttributeValue("multiple", BooleanUtils.getBoolean(multiple));
    }
}
