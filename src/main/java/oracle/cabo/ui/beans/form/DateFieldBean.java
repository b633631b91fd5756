package oracle.cabo.ui.beans.form;

import java.util.Date;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.data.DataBoundValue;

/// Class to represent a date form field in a form.
public class DateFieldBean extends TextInputBean
{
    /// Construct a DateFieldBean
    public DateFieldBean()
    {
        // Passes the local name "dateField" up to TextInputBean. Subclasses use the protected
        // constructor to supply another one.
        super(false, "dateField");
    }

    /// Construct a DateFieldBean with a name
    public DateFieldBean(String name)
    {
        this();

        setName(name);
    }

    /// Construct a DateFieldBean with a name and a value
    public DateFieldBean(String name, Date value)
    {
        this();
        setName(name);
        setValue(value);
    }

    /// Construct a DateFieldBean with a name, value, and min/max dates
    /// @param name the name of the form element.  The name of the
    ///             coding form element is important as it is used to
    ///             identify this portion of the form data within a
    ///             larger set of form values.
    /// @param value the value to display in the date field
    /// @param minDate the minimum allowable value for the date
    /// @param maxDate the maximum allowable value for the date
    public DateFieldBean(String name,
                         Date   value,
                         Date   minDate,
                         Date   maxDate)
    {
        // Value, minimum and maximum each write a distinct key, so their order does not matter.
        // Null dates are passed to setAttributeValue unchanged.
        this();
        setName(name);
        setValue(value);
        setMinValue(minDate);
        setMaxValue(maxDate);
    }

    // Protected, typesafe constructor
    protected DateFieldBean(boolean typeSafe, String localName)
    {
        // The typeSafe argument is not read; false is always passed up.
        super(false, localName);
    }


    /// Returns the destination of the date field
    public final String getDestination()
    {
        // This "destination" key belongs to the date field and is separate from any destination on
        // the enclosing form.
        return (String) getAttributeValue("destination");
    }

    /// Returns the destination of the date field
    /// @param node the UINode on which the destination is set
    public static String getDestination(MutableUINode node)
    {
        return (String) node.getAttributeValue("destination");
    }

    /// Returns the maximum allowed date for a date field
    /// @return the maximum allowed date of the date field
    public final Date getMaxValue()
    {
        // Only a Date or null under "maxValue" passes this cast; any other type fails with
        // ClassCastException.
        return (Date) getAttributeValue("maxValue");
    }

    /// Returns the maximum allowed date for a date field
    /// @param node the UINode on which the maximum allowed date is set
    /// @return the maximum allowed date of the UINode's  date field
    public static Date getMaxValue(MutableUINode node)
    {
        return (Date) node.getAttributeValue("maxValue");
    }


    /// Returns the minimum allowed date for a date field
    /// @return the minimum allowed date of the date field
    public final Date getMinValue()
    {
        return (Date) getAttributeValue("minValue");
    }


    /// Returns the minimum allowed date for a date field
    /// @param node the UINode on which the minimum allowed date is set
    /// @return the minimum allowed date of the UINode's date field
    public static Date getMinValue(MutableUINode node)
    {
        return (Date) node.getAttributeValue("minValue");
    }

    /// Returns the set value of the date
    /// @return the date represented by the date field
    public final Date getValue()
    {
        return (Date) getAttributeValue("value");
    }

    /// Returns the set value of the date
    /// @return the date represented by the date field
    public static Date getValue(MutableUINode node)
    {
        return (Date) node.getAttributeValue("value");
    }



    /// Sets the destination of the date field
    /// @param destination the destination of the date field
    public final void setDestination(String destination)
    {
        setAttributeValue("destination", destination);
    }


    /// Sets the destination of the date field
    /// @param node the UINode on which the destination is set
    /// @param destination the destination of the date field
    public static void setDestination(MutableUINode node, String destination)
    {
        node.setAttributeValue("destination", destination);
    }

    /// Sets the maximum allowed date
    /// @param maxValue the maximum allowed date
    public final void setMaxValue(long maxValue)
    {
        // The long is milliseconds from the UNIX epoch. It is converted to a
        // Date. For example, 86400000L is one day after the epoch.
        setAttributeValue("maxValue",new Date(maxValue));
    }

    /// Sets the maximum allowed date.
    /// @param maxValue the maximum allowed date
    public final void setMaxValue(Date maxValue)
    {
        // The Date object itself is stored under "maxValue".
        setAttributeValue("maxValue", maxValue);
    }

    /// Sets the maximum allowed date
    /// @param node the UINode on which maxValue will be set
    /// @param maxValue the maximum allowed date
    public static void setMaxValue(MutableUINode node, long maxValue)
    {
        node.setAttributeValue("maxValue", new Date(maxValue));
    }

    /// Sets the maximum allowed date
    /// @param node the UINode on which maxValue will be set
    /// @param maxValue the maximum allowed date
    public static void setMaxValue(MutableUINode node, Date maxValue)
    {
        node.setAttributeValue("maxValue", maxValue);
    }

    /// Sets the minimum allowed date.
    /// @param minValue minimum allowed date in milliseconds offset from UNIX epoch
    public final void setMinValue(long minValue)
    {
        // Converted to a Date. For example, 3600000L is one hour after
        // the epoch.
        setAttributeValue("minValue",new Date(minValue));
    }

    /// Sets the minimum allowed date.
    /// @param minValue the minimum allowed date
    public final void setMinValue(Date minValue)
    {
        setAttributeValue("minValue", minValue);
    }

    /// Sets the minimum allowed date.
    /// @param node the UINode on which the minimum allowed date is set
    /// @param value minimum allowed date in milliseconds offset from UNIX epoch
    public static void setMinValue(MutableUINode node, long value)
    {
        node.setAttributeValue("minValue", new Date(value));
    }

    /// Sets the minimum allowed date.
    /// @param node the UINode on which the minimum allowed date is set
    /// @param value the minimum allowed date
    public static void setMinValue(MutableUINode node, Date value)
    {
        node.setAttributeValue("minValue", value);
    }

    /// Sets the value of the date field
    /// @param value of the date field in milliseconds offset from UNIX epoch
    public final void setValue(long value)
    {
        // Stores a Date under the same "value" key that getValue reads. 0L is the epoch itself.
        setAttributeValue("value",new Date(value));
    }

    /// Sets the value of the date field
    /// @param value of the date field
    public final void setValue(Date value)
    {
        setAttributeValue("value", value);
    }

    /// Sets the value of the date field
    /// @param node the UINode for which the value is set
    /// @param value of the date field in milliseconds offset from UNIX epoch
    public static void setValue(MutableUINode node, long value)
    {
        node.setAttributeValue("value", new Date(value));
    }

    /// Sets the value of the date field
    /// @param node the UINode for which the value is set
    /// @param value of the date field
    public static void setValue(MutableUINode node, Date value)
    {
        node.setAttributeValue("value", value);
    }

    /// Sets the binding expression for the date value
    /// @param binding the binding set for the date value
    public final void setValueBinding(Object binding)
    {
        // Shares the "value" key with every setValue overload, so whichever was called last
        // decides what is stored.
        setAttributeValue("value", new DataBoundValue(binding));
    }

    /// Sets the binding expression for the date value
    /// @param source the source of the binding
    /// @param path the path of the binding relative to the source
    /// @param defaultValue the default value yielded by the binding
    public final void setValueBinding(String source,
                         String path,
                         Object defaultValue)
    {
        setAttributeValue("value", new DataBoundValue(source,
                                                      path,
                                                      defaultValue));
    }

    /// Sets the binding expression for the date value of a UINode
    /// @param node the UINode on which the binding is set
    /// @param binding the binding set for the date value
    public static void setValueBinding(MutableUINode node, Object binding)
    {
        node.setAttributeValue("value", new DataBoundValue(binding));
    }

    /// Sets the binding expression for the date value of a UINode
    /// @param node the UINode on which the binding is set
    public static void setValueBinding(MutableUINode node,
                                       String source,
                                       String path,
                                       Object defaultValue)
    {
        node.setAttributeValue("value", new DataBoundValue(source, path, defaultValue));
    }
}
