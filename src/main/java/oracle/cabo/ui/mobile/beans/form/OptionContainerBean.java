/*
 * Base for controls that hold a list of OptionBean children, such as choice and list. Options are
 * added, fetched and removed as indexed children. The selection is kept in a separate
 * selectedIndex attribute, which may hold a boxed int or a DataBoundValue.
 */
package oracle.cabo.ui.mobile.beans.form;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.mobile.beans.BaseWebBean;

public class OptionContainerBean extends FormElementBean
{
    public OptionContainerBean(String child)
    {
        super(false, child);
    }

    protected OptionContainerBean(boolean fake, String child)
    {
        this(child);
    }

    /**
     * Overrides the String form so that a name becomes a new OptionBean; addOption then calls the
     * non-String overload with that bean, so the call never comes back here.
     */
    public void addIndexedChild(String name)
    {
        addOption(name);
    }

    public final OptionBean addOption(String name)
    {
        OptionBean child = new OptionBean(name);
        addIndexedChild(child);
        return child;
    }

    public final OptionBean addOption(String name, String id)
    {
        OptionBean child = new OptionBean(name, id);
        addIndexedChild(child);
        return child;
    }

    public final OptionBean addOption(OptionBean option)
    {
        addIndexedChild(option);
        return option;
    }

    /**
     * The cast throws ClassCastException if the child at this index was added as some other bean
     * type.
     */
    public final OptionBean getOption(int index)
    {
        return (OptionBean) getIndexedChild(index);
    }

    public final int getSelectedIndex()
    {
        // Unlike TextInputBean.getColumns, this passes -1 as a second argument to resolveInteger.
        return BaseWebBean.resolveInteger((Integer) getAttributeValue("selectedIndex"), -1);
    }

    public static int getSelectedIndex(MutableUINode node)
    {
        return BaseWebBean.resolveInteger((Integer) node.getAttributeValue("selectedIndex"), -1);
    }

    public final OptionBean removeOption(int index)
    {
        return (OptionBean) removeIndexedChild(index);
    }

    public final void setSelectedIndex(int selectedIndex)
    {
        setAttributeValue("selectedIndex", IntegerUtils.getInteger(selectedIndex));
    }

    public static void setSelectedIndex(MutableUINode node, int selectedIndex)
    {
        node.setAttributeValue("selectedIndex", IntegerUtils.getInteger(selectedIndex));
    }

    public final void setSelectedIndexBinding(Object selectedIndex)
    {
        setAttributeValue("selectedIndex", (new DataBoundValue(selectedIndex)));
    }

    /**
     * The arguments, whatever their names, are forwarded unchanged to the three-argument
     * DataBoundValue constructor.
     */
    public final void setSelectedIndexBinding(String name, String id, 
            Object styleClass)
    {
        setAttributeValue("selectedIndex", 
                (new DataBoundValue(name, id, styleClass)));
    }

    public static void setSelectedIndexBinding(MutableUINode node, 
            Object selectedIndex)
    {
        node.setAttributeValue("selectedIndex", new DataBoundValue(selectedIndex));
    }

    public static void setSelectedIndexBinding(MutableUINode node, 
            String name, String id, Object styleClass)
    {
        node.setAttributeValue("selectedIndex", new DataBoundValue(name, id, 
                styleClass));
    }
}
