package oracle.cabo.ui.beans.form;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.DataBoundValue;

/// Class to represent a choice element within another form field.
public class OptionBean extends MarlinBean
{
    /// Construct a OptionBean
    public OptionBean()
    {
        // Extends MarlinBean, not FormElementBean, so an option has text, value and selected state
        // but no name accessors of its own.
        super("option");
    }


    /// Construct a OptionBean with a text describing the option
    /// value.
    ///
    /// @param text the text describing the option.  The text
    ///             is shown by rendered forms as the drawable,
    ///             selectable representation of the choice.
    public OptionBean(String text)
    {
        // Only the text is set; "value" is left unset.
        this();

        setText(text);
    }
    /// Construct a OptionBean with a text description
    /// and value.
    ///
    /// @param text the text describing the option.  The text
    ///             is shown by rendered forms as the drawable,
    ///             selectable representation of the choice.
    /// @param value the value of the choice element.  The value
    ///              is returned as data to the server if this
    ///     option is selected.
    public OptionBean(String text, String value)
    {
        // Text is what is drawn, and value is what is returned to the server when this option is
        // selected. They are distinct keys.
        this();

        setText(text);
        setValue(value);
    }

    /// Construct a OptionBean with a text description,
    /// value and select state.
    ///
    /// @param text the text describing the option.  The text
    ///             is shown by rendered forms as the drawable,
    ///             selectable representation of the choice.
    /// @param value the value of the choice element.  The
    ///              value is returned as data to the server if
    ///              this option is selected.
    /// @param selected true if the option is displayed as
    ///                 selected
    public OptionBean(String  text,
                      String  value,
                      boolean selected)
    {
        // Selected is applied last. All three keys are distinct, so the order does not change the
        // result.
        this();

        setText(text);
        setValue(value);
        setSelected(selected);
    }

    // Protected, typesafe constructor
    protected OptionBean(boolean typeSafe, String localName)
    {
        // The typeSafe argument is not read; only localName reaches MarlinBean.
        super(localName);
    }

   /// Returns the text describing the option.
    /// Return the text describing the option.  The text
    /// is shown by rendered forms as the drawable,
    /// selectable representation of the choice.
    /// @return the text describing the option.
    public final String getText()
    {
        // Only a String or null under "text" passes this cast. After setTextBinding the key holds
        // a DataBoundValue instead.
        return (String)getAttributeValue("text");
    }

    /// Returns the text describing the option represented by a UINode.
    /// Return the text describing the option.  The text
    /// is shown by rendered forms as the drawable,
    /// selectable representation of the choice.
    /// @return the text describing the option.
    public static String getText(MutableUINode node)
    {
        return (String)node.getAttributeValue("text");
    }


    /// Returns the value of the option.
    /// The option value is returned as data to the server if this
    /// option is selected.
    ///
    /// @return the value of the option.
    public final String getValue()
    {
        return (String)getAttributeValue("value");
    }


    /// Returns the value of the option represented by a UINode.
    /// The option value is returned as data to the server if this
    /// option is selected.
    ///
    /// @return the value of the option.
    public static String getValue(MutableUINode node)
    {
        return (String)node.getAttributeValue("value");
    }


    /// Returns true if the option is drawn selected
    /// @return true if the option is drawn selected
    public final boolean isSelected()
    {
        // Only a Boolean or null under "selected" passes this cast. setSelected always stores a
        // Boolean.
        return BaseWebBean.resolveBoolean((Boolean) getAttributeValue("selected"));
    }


    /// Returns true if the option indicated by the UINode is drawn selected
    /// @return true if the option indicated by the UINode is drawn selected
    public static boolean isSelected(MutableUINode node)
    {
        return BaseWebBean.resolveBoolean((Boolean) node.getAttributeValue("selected"));
    }


    /// Sets whether the option is selected or not
    ///
    /// @param node    the node to set this value on.
    /// @param selected true if the option is selected
    public static void setSelected(MutableUINode node, boolean selected)
    {
        // Writes only this option's flag. Other options in the same container keep theirs, so
        // several can be marked selected at once.
        node.setAttributeValue("selected", BooleanUtils.getBoolean(selected));
    }

    /// Sets whether the option is selected or not
    /// @param selected true if the option is to be drawn selected
    public final void setSelected(boolean selected)
    {
        setAttributeValue("selected", BooleanUtils.getBoolean(selected));
    }

    /// Sets the text describing the described option.
    /// The text is shown by rendered forms as the drawable,
    /// selectable representation of the choice.
    /// @param text the text to set on the choice element.
    public final void setText(String text)
    {
        // Stored as given; null is passed to setAttributeValue unchanged.
        setAttributeValue("text", text);
    }


    /// Sets the text describing a UINode-described option.
    /// The text is shown by rendered forms as the drawable,
    /// selectable representation of the choice.
    ///
    /// @param node the UINode to set the binding on
    /// @param text the text to set on the choice element.
    public static void setText(MutableUINode node, String text)
    {
        node.setAttributeValue("text", text);
    }

    /// Sets the binding expression for the text describing the option
    /// @param binding interface for getting or setting a value
    public final void setTextBinding(Object binding)
    {
        // Shares the "text" key with setText, so whichever is called last decides the stored
        // value.
        setAttributeValue("text", new DataBoundValue(binding));
    }

    /// Sets the binding expression for the text describing the option
    /// @param source the source of the binding
    /// @param path the path of the binding relative to the source
    /// @param defaultValue the default value yielded by the binding
    public final void setTextBinding(String source, String path, Object defaultValue)
    {
        setAttributeValue("text", new DataBoundValue(source, path, defaultValue));
    }

    /// Sets the binding for the text describing the described option
    ///
    /// @param node  the UINode to set this on
    /// @param binding interface for real-time access to a value
    public static void setTextBinding(MutableUINode node,
                               Object   binding)
    {
        node.setAttributeValue("text", new DataBoundValue(binding));
    }

    /// Sets the binding for the text describing the described option.
    /// @param node the UINode to bind the text on
    /// @param source the source of the binding
    /// @param path the path of the binding relative to the source
    /// @param defaultValue the default value yielded by the binding
    public static void setTextBinding(MutableUINode  node,
                               String source,
                               String path,
                               Object defaultValue)
    {
        node.setAttributeValue("text", new DataBoundValue(source, path, defaultValue));
    }

    /// Sets the value for this option.
    /// The option value is returned as data to the server if this
    /// option is selected.
    ///
    /// @param value the value for this option
    public final void setValue(String value)
    {
        // Stored as given; null is passed to setAttributeValue unchanged.
        setAttributeValue("value", value);
    }


    /// Sets the value for this option represented by a UINode
    /// The option value is returned as data to the server if this
    /// option is selected.
    ///
    /// @param node  the UINode to set the value on
    /// @param value the value for this option
    public static void setValue(MutableUINode node,
                         String        value)
    {
        node.setAttributeValue("value", value);
    }


    /// Sets the binding source for the value of the option
    /// The option value is returned as data to the server if this
    /// option is selected.
    ///
    /// @param binding the given binding
    public final void setValueBinding(Object binding)
    {
        // Shares the "value" key with setValue, so whichever is called last decides the stored
        // value.
        setAttributeValue("value", new DataBoundValue(binding));
    }

    /// Sets the binding source for the value of the option
    /// The option value is returned as data to the server if this
    /// option is selected.
    ///
    /// @param source the source of the binding
    /// @param path the path of the binding relative to the source
    /// @param defaultValue the default value yielded by the binding
    public final void setValueBinding(String source, String path, Object defaultValue)
    {
        // Source and path pick the bound data, and defaultValue is what the binding yields in
        // place of it.
        setAttributeValue("value", new DataBoundValue(source, path, defaultValue));
    }

    /// Sets the binding source for the value of the option
    /// The option value is returned as data to the server if this
    /// option is selected.
    ///
    /// @param binding the given binding
    public static  void setValueBinding(MutableUINode node, Object binding)
    {
        node.setAttributeValue("value", new DataBoundValue(binding));
    }

    /// Sets the binding source for the value of the option
    /// The option value is returned as data to the server if this
    /// option is selected.
    ///
    /// @param source the source of the binding
    /// @param path the path of the binding relative to the source
    /// @param defaultValue the default value yielded by the binding
    public static  void setValueBinding(MutableUINode node,
                                        String source,
                                        String path,
                                        Object defaultValue)
    {
        node.setAttributeValue("value", new DataBoundValue(source, path, defaultValue));
    }
}
