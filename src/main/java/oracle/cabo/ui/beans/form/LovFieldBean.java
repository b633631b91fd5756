package oracle.cabo.ui.beans.form;

import oracle.cabo.ui.MutableUINode;

/// Class to represent a List of Values (LOV) Form field
public class LovFieldBean extends TextInputBean
{
    /// Construct a LovFieldBean
    public LovFieldBean()
    {
        // Passes the local name "lovField" up to TextInputBean.
        super(false, "lovField");
    }

    /// Construct a LovFieldBean with a name
    ///
    /// @param name the name of the Lov field
    public LovFieldBean(String name)
    {
        this();

        setName(name);
    }

    /// Protected, typesafe contructor
    protected LovFieldBean(boolean typeSafe, String localName)
    {
        // The typeSafe argument is not read; false is always passed up.
        super(false, localName);
    }


    /// Returns the destination of the lov field
    public final String getDestination()
    {
        return (String) getAttributeValue("destination");
    }


    /// Returns the destination of the lov field
    /// @param node contains the destination url
    public static String getDestination(MutableUINode node)
    {
        return (String) node.getAttributeValue("destination");
    }


    /// Sets the destination of the lov field
    /// @param destination the url of the destination for the lov field
    public final void setDestination(String destination)
    {
        // Stored as given under this field's own "destination" key, separate from the enclosing
        // form's destination.
        setAttributeValue("destination", destination);
    }


    /// Sets the destination of the lov field
    /// @param node  the UINODE for the lov bean
    /// @param destination the url of the destination for the lov field
    public static void setDestination(MutableUINode node, String destination)
    {
        node.setAttributeValue("destination", destination);
    }
}
