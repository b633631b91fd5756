package oracle.cabo.ui.beans.form;

import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;

/// Class to represent a list field in a form.
///
/// <br>A list field prompts a user to select one or more options
/// from a group of list elements. These list elements are
/// drawn items in a scrollable list and provide means to select
/// multiple selection or a single elements.
/// <br>
/// Each list field defines a name which is drawn above the
/// scrollable list.
public class ListBean extends OptionContainerBean
{
    /// Construct a ListBean object
    public ListBean()
    {
        // Passes the local name "list" up to OptionContainerBean.
        super(false, "list");
    }

    /// Construct a ListBean from a name
    ///
    /// @param name the name of the form element.  The name of the
    ///             coding form element is important as it is used to
    ///             identify this portion of the form data within a
    ///             larger set of form values.
    public ListBean(String name)
    {
        this();

        setName(name);
    }


    // protected, typesafe constructor
    protected ListBean(boolean typeSafe, String localName)
    {
        // The typeSafe argument is not read; false is always passed up.
        super(false, localName);
    }


    /// Returns the size of the list field displayed by
    /// the browser
    /// @return the size of the list field displayed by the browser
    public final int getSize()
    {
        // Only an Integer or null under "size" passes this cast. setSize always stores an Integer.
        return BaseWebBean.resolveInteger((Integer) getAttributeValue("size"));
    }


    /// Returns the size of the list field represented by a UINode
    /// @param node the UINode
    /// @return the size of the list field represented by a UINode
    public static int getSize(MutableUINode node)
    {
        return BaseWebBean.resolveInteger((Integer) node.getAttributeValue("size"));
    }


    /// Returns true if the list is a multiple selection list
    /// @return true if the list is a multiple selection list; false otherwise
    public final boolean isMultiple()
    {
        // "multiple" and "size" are independent keys; a single-select list may still show several
        // rows.
        return BaseWebBean.resolveBoolean((Boolean) getAttributeValue("multiple"));
    }


    /// Returns true if the list represented by this UINode is
    /// a multiple selection list
    /// @param node the UINode for the list field
    /// @return true if the list is a multiple selection list; false otherwise
    public static boolean isMultiple(MutableUINode node)
    {
        return BaseWebBean.resolveBoolean((Boolean) node.getAttributeValue("multiple"));
    }


    /// Sets whether the list is a multi-select list
    /// @param node the UINode for the list field
    /// @param multiple true for a multi-select field; false otherwise
    public static void setMultiple(MutableUINode node, boolean multiple)
    {
        node.setAttributeValue("multiple", BooleanUtils.getBoolean(multiple));
    }

    /// Sets whether the list is a multi-select list
    /// @param multiple true if the field is a multi-select list; false otherwise
    public final void setMultiple(boolean multiple)
    {
        setAttributeValue("multiple", BooleanUtils.getBoolean(multiple));
    }

    /// Sets the number of rows that the rendered list should display
    ///
    /// @param node the UINode for the list field
    /// @param size  the number of rows that the rendered
    ///                    list should display
    public static void setSize(MutableUINode node, int size)
    {
        node.setAttributeValue("size", IntegerUtils.getInteger(size));
    }

    /// Sets the number of rows that the rendered list should display
    /// @param size the number of rows of the rendered list
    public final void setSize(int size)
    {
        // The size is stored as given, with no range check, so 0 or negative values are not
        // rejected here.
        setAttributeValue("size", IntegerUtils.getInteger(size));
    }
}
