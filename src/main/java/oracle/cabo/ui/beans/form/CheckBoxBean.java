package oracle.cabo.ui.beans.form;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.data.DataBoundValue;

/// Class to represent a check box element in a form
public class CheckBoxBean extends FormElementBean
{
    /// Construct a CheckBoxBean
    public CheckBoxBean()
    {
        // Passes the local name "checkBox" up to FormElementBean's protected constructor.
        // Subclasses that need a different local name use the protected constructor below instead.
        super(false, "checkBox");
    }

    /// Construct a CheckBoxBean with a name
    ///
    /// @param name the name of the form element.  The name of the
    ///             coding form element is important as it is used to
    ///             identify this portion of the form data within a
    ///    larger set of form values.
    public CheckBoxBean(String name)
    {
        // The no-argument constructor runs first so the local name is fixed before any attribute
        // is written. Every public constructor therefore builds the same element kind.
        this();

        setName(name);
    }

    /// Construct a CheckBoxBean with a name and text
    ///
    /// @param name the name of the form element.  The name of the
    ///             coding form element is important as it is used to
    ///             identify this portion of the form data within a
    ///    larger set of form values.
    /// @param text the text to present on the check box
    public CheckBoxBean(String name,
                        String text)
    {
        this();

        setName(name);
        setText(text);
    }

    /// Construct a CheckBoxBean with a name, text, and checked state
    ///
    /// @param name    the name of the form element.  The name of the
    ///                coding form element is important as it is used to
    ///                identify this portion of the form data within a
    ///       larger set of form values.
    /// @param text    the text to present on the check box
    /// @param checked true if the check box is drawn checked
    public CheckBoxBean(String  name,
                        String  text,
                        boolean checked)
    {
        // Name, text and checked each write their own key, so the order of the three setters below
        // does not change the result.
        this();

        setName(name);
        setText(text);
        setChecked(checked);
    }






    // Protected, typesafe constructor
    protected CheckBoxBean(boolean typeSafe, String localName)
    {
        // Subclasses supply their own local name here. The typeSafe argument is not read, and
        // false is always passed up.
        super(false, localName);
    }


   /// Returns the accessibility access key for a check box
    ///
    /// @return the accessibility access key
    public final char getAccessKey()
    {
        // Only a Character or null under "accessKey" passes this cast; any other type fails with
        // ClassCastException. setAccessKey always stores a Character, so the two stay consistent.
        return BaseWebBean.resolveCharacter((Character) getAttributeValue("accessKey"));
    }

    /// Returns the accessibility access key for a check box UINode
    ///
    /// @return the UINode's accessibility access key
    public static char getAccessKey(MutableUINode node)
    {
        // Reads the same "accessKey" key from any MutableUINode, so it also works on nodes not
        // built through this class. The same cast rule applies.
        return BaseWebBean.resolveCharacter((Character) node.getAttributeValue("accessKey"));
    }


    /// Returns the text on the check box
    ///
    /// @return the text drawn on the check box
    public final String getText()
    {
        return (String)getAttributeValue("text");
    }


    /// Returns the text on the check box UINode
    ///
    /// @return the text of the UINode's check box
    public static String getText(MutableUINode node)
    {
        return (String)node.getAttributeValue("text");
    }


    /// Returns the value of the check box
    ///
    /// @return the value of the check box
    public final String getValue()
    {
        return (String)getAttributeValue("value");
    }


    /// Returns the value of the check box UINode
    ///
    /// @return the value of the UINode's check box
    public static String getValue(MutableUINode node)
    {
        return (String)node.getAttributeValue("value");
    }

    /// Returns true if the check box is checked
    /// @return true if check box is checked
    public final boolean isChecked()
    {
        // Only a Boolean or null under "checked" passes this cast. setChecked always stores a
        // Boolean.
        return BaseWebBean.resolveBoolean((Boolean) getAttributeValue("checked"));
    }

    /// Returns true if the check box represented by the UINode is checked
    /// @return true if check box represented by the UINode is checked
    public static boolean isChecked(MutableUINode node)
    {
        return BaseWebBean.resolveBoolean((Boolean) node.getAttributeValue("checked"));
    }

    /// Sets the accessibility access key for a check box
    /// @param accessKey the accessibility access key
    public final void setAccessKey(char accessKey)
    {
        // Boxes the char so that it matches the Character cast in getAccessKey.
        setAttributeValue("accessKey", new Character(accessKey));
    }

    /// Sets the accessibility access key for a check box UINode
    /// @param accessKey the accessibility access key
    public static void setAccessKey(MutableUINode node, char accessKey)
    {
        node.setAttributeValue("accessKey", new Character(accessKey));
    }

    /// Sets whether the check box represented by the UINode is checked
    /// @param checked true if the check box represented by the UINode is checked
    public static void setChecked(MutableUINode node, boolean checked)
    {
        node.setAttributeValue("checked", BooleanUtils.getBoolean(checked));
    }

    /// Sets whether the check box is checked
    /// @param checked true if check box is checked
    public final void setChecked(boolean checked)
    {
        // The key "checked" is shared with the binding setters below, so the plain and bound forms
        // write one attribute, not two.
        setAttributeValue("checked", BooleanUtils.getBoolean(checked));
    }

    /// @see setChecked(MutableUINode, boolean)
    public final void setCheckedBinding(Object binding)
    {
        // Stores a DataBoundValue, not a Boolean, under "checked". isChecked casts the fetched
        // value to Boolean, so after this call it succeeds only if getAttributeValue yields a
        // Boolean or null for the bound attribute.
        setAttributeValue("checked", new DataBoundValue(binding));
    }

    /// @see setChecked(MutableUINode, boolean)
    public final void setCheckedBinding(String  source,
                                        String  path,
                                        Object  defaultValue)
    {
        // Same key as setChecked. Source and path pick the bound data, and defaultValue is what
        // the binding yields in place of it.
        setAttributeValue("checked",
                          new DataBoundValue(source,
                                             path,
                                             defaultValue));
    }

    /// Sets whether the UINode check box is checked
    /// @param node the UINode to set the checked state on
    /// @param binding the binding value for the "checked" property on node
    public static void setCheckedBinding(MutableUINode node,
                                         Object        binding)
    {
        node.setAttributeValue("checked", new DataBoundValue(binding));
    }

    /// @see setChecked(MutableUINode, boolean)
    public static void setCheckedBinding(MutableUINode node,
                                         String        source,
                                         String        path,
                                         Object        defaultValue)
    {
        node.setAttributeValue("checked", new DataBoundValue(source, path, defaultValue));
    }

    /// Sets the text on the check box
    /// @param text the text on the check box
    public final void setText(String text)
    {
        // "text" is what is drawn beside the box. "value" is a separate key, so setting one never
        // changes the other.
        setAttributeValue("text", text);
    }

    /// Sets the text on the UINode check box
    /// @param node the UINode to set the text on
    /// @param text the text on the check box
    public static void setText(MutableUINode node, String text)
    {
        node.setAttributeValue("text", text);
    }

    /// @see setText(MutableUINode, String)
    public final void setTextBinding(Object binding)
    {
        // Writes the same "text" key as setText, replacing the plain string with a binding.
        setAttributeValue("text", new DataBoundValue(binding));
    }

    /// @see setText(MutableUINode, String)
    public final void setTextBinding(String source,
                        String path,
                        Object defaultValue)
    {
        setAttributeValue("text", new DataBoundValue(source,
                                                     path,
                                                     defaultValue));
    }

    /// @see setText(MutableUINode, String)
    public static void setTextBinding(MutableUINode node, Object binding)
    {
        node.setAttributeValue("text", new DataBoundValue(binding));
    }

    /// @see setText(MutableUINode, String)
    public static void setTextBinding(MutableUINode node, String source, String path,
                               Object defaultValue)
    {
        node.setAttributeValue("text", new DataBoundValue(source, path, defaultValue));
    }

    /// Sets the value of the check box
    /// @param value the value for the check box
    public final void setValue(String value)
    {
        setAttributeValue("value", value);
    }

    /// Sets the value of the UINode check box
    /// @param node the UINode to set the value on
    /// @param value the value for the check box
    public static void setValue(MutableUINode node, String value)
    {
        node.setAttributeValue("value", value);
    }

    /// @see setValue(MutableUINode, String)
    public final void setValueBinding(Object binding)
    {
        // Writes the same "value" key as setValue. getValue's String cast then depends on what
        // getAttributeValue yields for the binding.
        setAttributeValue("value", new DataBoundValue(binding));
    }

    /// @see setValue(MutableUINode, String)
    public final  void setValueBinding(String source,
                          String path,
                          Object defaultValue)
    {
        setAttributeValue("value", new DataBoundValue(source,
                                                      path,
                                                      defaultValue));
    }

    /// @see setValue(MutableUINode, String)
    public static void setValueBinding(MutableUINode node, Object binding)
    {
        node.setAttributeValue("value", new DataBoundValue(binding));
    }

    /// @see setValue(MutableUINode, String)
    public static void setValueBinding(MutableUINode node, String source, String path,
                               Object defaultValue)
    {
        node.setAttributeValue("value", new DataBoundValue(source, path, defaultValue));
    }
}
