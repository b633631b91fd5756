package oracle.cabo.ui.beans.form;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.DataBoundValue;

/// Class that represents a value in a name/value pair.
public class FormValueBean extends MarlinBean
{
    /// Constructs a FormValueBean with no name or value.
    public FormValueBean()
    {
        // Extends MarlinBean rather than FormElementBean, so it declares its own accessors for the
        // same "name" key.
        super("formValue");
    }

    /// Constructs a FormValueBean with the name specified.
    public FormValueBean(String name)
    {
        this();

        setName(name);
    }

    /// Constructs a FormValueBean with the name and value
    /// specified.
    public FormValueBean(String name, String value)
    {
        // Name and value write distinct keys, so their order does not matter.
        this();
        setName(name);
        setValue(value);
    }

    /// Protected, typesafe constructor
    protected FormValueBean(boolean typeSafe, String localName)
    {
        // The typeSafe argument is not read; only localName reaches MarlinBean.
        super(localName);
    }


    /// Returns the name of the form value represented by this MarlinBean
    public final String getName()
    {
        return (String) getAttributeValue("name");
    }

    /// Returns the name of the form value represented by this UINode
    /// @param node the UINode
    public static String getName(MutableUINode node)
    {
        return (String) node.getAttributeValue("name");
    }

    /// Returns the value of the form value represented by this MarlinBean
    public final String getValue()
    {
        // Only a String or null under "value" passes this cast. After setValueBinding the key
        // holds a DataBoundValue instead.
        return (String) getAttributeValue("value");
    }

    /// Returns the value of the form value represented by this UINode
    /// @param node the UINode
    public static String getValue(MutableUINode node)
    {
        return (String) node.getAttributeValue("value");
    }


    /// Accessor for the name property which is used to identify name value
    /// pairs when submitting form data to a HTTP server.
    /// @param name   the name of the name/value pair.
    public final  void setName(String name)
    {
        // This name identifies the pair when the form is submitted, so two values with one name
        // share that identifier.
        setAttributeValue("name", name);
    }

    /// Accessor for the name property which is used to identify name value
    /// pairs when submitting form data to a HTTP server.
    /// @param node  a UINode object
    /// @param name   the name of the name/value pair.
    public static void setName(MutableUINode node, String name)
    {
        node.setAttributeValue("name", name);
    }


    /// Accessor for the value property.
    /// @param value   the value of the name/value pair.
    public final  void setValue(String value)
    {
        setAttributeValue("value", value);
    }

    /// Accessor for the value property.
    /// @param node    a UINode object.
    /// @param value   the value of the name/value pair.
    public static void setValue(MutableUINode node,
                         String        value)
    {
        node.setAttributeValue("value", value);
    }


    /// Sets the binding expression for the value to be associated with
    /// the name of a form value name/value pair
    /// @param binding interface for getting or setting a value
    public final void setValueBinding(Object binding)
    {
        // Shares the "value" key with setValue, so whichever is called last decides the stored
        // value.
        setAttributeValue("value", new DataBoundValue(binding));
    }

    /// Sets the binding expression for the value to be associated with
    /// the name of a form value name/value pair
    /// @param source the source of the binding
    /// @param path the path of the binding relative to the source
    /// @param defaultValue the default value yielded by the binding
    public final void setValueBinding(String source, String path, Object defaultValue)
    {
        setAttributeValue("value", new DataBoundValue(source, path, defaultValue));
    }

    /// Sets the binding for the value to be associated with
    /// the name of a form value name/value pair
    /// @param node a UINode
    /// @param binding interface for getting or setting a value
    public static void setValueBinding(MutableUINode node, Object binding)
    {
        node.setAttributeValue("value", new DataBoundValue(binding));
    }

    /// Sets the binding expression for the value to be associated with
    /// the name of a form value name/value pair
    /// @param node a UINode
    /// @param source the source of the binding
    /// @param path the path of the binding relative to the source
    /// @param defaultValue the default value yielded by the binding
    public static void setValueBinding(MutableUINode node, String source, String path, Object defaultValue)
    {
        node.setAttributeValue("value", new DataBoundValue(source, path, defaultValue));
    }
}
