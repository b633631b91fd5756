package oracle.cabo.ui.beans.form;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.DataBoundValue;

/// Class that represents all form fields beans
public class FormElementBean extends MarlinBean
{
    /// Constructs a FormElementBean
    public FormElementBean(String localName)
    {
        // Base class for the form field beans. This public constructor takes the local name
        // directly.
        super(localName);
    }

    /// Constructs a FormElementBean with a name parameter
    ///
    /// @param localName the local name of the element
    /// @param name     the name of the form element.  The name of
    ///                 the coding form element is important as it is
    ///                 used to identify this portion of the form
    ///        data within a larger set of form values.
    public FormElementBean(String localName,
                           String name)
    {
        // The name goes to MarlinBean's two-argument constructor here, not through setName.
        super(localName, name);
    }

    // Protected, typesafe constructor
    protected FormElementBean(boolean typeSafe, String localName)
    {
        // Subclasses reach this through super(false, localName). The typeSafe argument is not
        // read.
        this(localName);
    }


   /// Returns the name of the form element represented by this MarlinBean
    /// @return the name of the form element represented by this MarlinBean
    public final String getName()
    {
        // Only a String or null under "name" passes this cast. setNameBinding stores a
        // DataBoundValue under the same key.
        return (String) getAttributeValue("name");
    }

    /// Returns the name of the form element represented by the UINode node
    /// @param node MarlinBean form element UINode
    /// @return the name of the form element represented by the UINode node
    public static String getName(MutableUINode node)
    {
        return (String) node.getAttributeValue("name");
    }

    /// Returns the onBlur JavaScript handler event of the element
    /// @return the onBlur JavaScript handler event of the element
    public final String getOnBlur()
    {
        // onBlur and onFocus hold JavaScript source text, stored and returned unchanged.
        return (String) getAttributeValue("onBlur");
    }

    /// Returns onBlur JavaScript handler event of the UINode form element
    /// @param node the UINode for the form element
    /// @return onBlur JavaScript handler event of the UINode form element
    public static String getOnBlur(MutableUINode node)
    {
        return (String) node.getAttributeValue("onBlur");
    }

    /// Returns the onFocus JavaScript handler of the element
    /// @return the onFocus JavaScript handler as JavaScript text
    public final String getOnFocus()
    {
        return (String) getAttributeValue("onFocus");
    }

    /// Returns JavaScript handler for an onFocus event as JavaScript text
    /// @param node UINode for the form element
    /// @return JavaScript handler event of the UINode element
    public static String getOnFocus(MutableUINode node)
    {
        return (String) node.getAttributeValue("onFocus");
    }



    /// Returns true if the element is disabled
    /// @return true if the element is disabled; false otherwise
    public final boolean isDisabled()
    {
        // "disabled" and "readOnly" are separate keys, so setting one never changes the other.
        return BaseWebBean.resolveBoolean((Boolean) getAttributeValue("disabled"));
    }



    /// Returns true if the element represented by the UINode node is disabled
    /// @return true if the element represented by the UINode node is disabled
    public static boolean isDisabled(MutableUINode node)
    {
        return BaseWebBean.resolveBoolean((Boolean) node.getAttributeValue("disabled"));
    }

    /// Returns true if the form element is read only
    /// @return true if the element is read only
    public final boolean isReadOnly()
    {
        return BaseWebBean.resolveBoolean((Boolean) getAttributeValue("readOnly"));
    }


    /// Returns true if the element represented by the UINode node is read only
    /// @return true if the element represented by the UINode node is read only
    public static boolean isReadOnly(MutableUINode node)
    {
        return BaseWebBean.resolveBoolean((Boolean) node.getAttributeValue("readOnly"));
    }

    /// Sets the disabled property
    /// @param disabled true if the element is disabled
    public static void setDisabled(MutableUINode node, boolean disabled)
    {
        // Writes the same "disabled" key as the instance setter below.
        node.setAttributeValue("disabled", BooleanUtils.getBoolean(disabled));
    }


    /// Sets the disabled property
    /// @param disabled true if the element is disabled
    public final void setDisabled(boolean disabled)
    {
        setAttributeValue("disabled", BooleanUtils.getBoolean(disabled));
    }


    /// Sets the name of the form element represented by this MarlinBean
    /// @param name the name of the MarlinBean
    public final void setName(String name)
    {
        // Final, so the setName calls in subclass constructors such as CheckBoxBean's always land
        // here.
        setAttributeValue("name", name);
    }

    /// Sets the name of the form element UINode
    /// @param node  form element UINode
    /// @param name the name of the form element UINode
    public static void setName(MutableUINode node,
                               String     name)
    {
        node.setAttributeValue("name", name);
    }

    /// Sets the naming binding for the form element represented
    /// by this MarlinBean
    /// @param binding the name binding expression
    public final void setNameBinding(Object binding)
    {
        // Shares the "name" key with setName, so whichever is called last decides the stored
        // value.
        setAttributeValue("name", new DataBoundValue(binding));
    }

    /// Sets the naming binding for the form element represented
    /// by this MarlinBean
    /// @param source the model source of the binding
    /// @param path the model path of the data binding
    /// @param defaultName the default name value of the MarlinBean
    public final  void setNameBinding(String source, String path, Object defaultName)
    {
        // Source and path pick the bound data, and defaultName is what the binding yields in place
        // of it.
        setAttributeValue("name", new DataBoundValue(source, path, defaultName));
    }



    /// Sets the naming binding for the form element represented
    /// by the UINode
    ///
    /// @param node  the form element UINode
    /// @param binding the name binding expression
    public static void setNameBinding(MutableUINode node,
                               Object        binding
                               )
    {
        node.setAttributeValue("name", new DataBoundValue(binding));
    }

    /// Sets the naming binding for the form element represented
    /// by the UINode
    ///
    /// @param node  the form element UINode
    /// @param source the model source of the binding
    /// @param path the model path of the data binding
    /// @param defaultName the default name value of the MarlinBean
    public static void setNameBinding(MutableUINode node, String source, String path, Object defaultName)
    {
        node.setAttributeValue("name", new DataBoundValue(source, path, defaultName));
    }


    /// Sets the onBlur JavaScript event handler for the MarlinBean
    /// @param onBlur the onBlur JavaScript event handler for the MarlinBean
    public final void setOnBlur(String onBlur)
    {
        // Stored as raw text; no escaping or checking happens here.
        setAttributeValue("onBlur", onBlur);
    }

    /// Sets the onBlur JavaScript event handler for the UINode form element
    /// @param node the UINode for the form element
    /// @param onBlur the onBlur JavaScript event handler for the UINode form element
    public static void setOnBlur(MutableUINode node,
                           String        onBlur)
    {
        node.setAttributeValue("onBlur", onBlur);
    }

    /// Sets the onFocus JavaScript handler for the MarlinBean form element
    /// @param onFocus the onFocus JavaScript text
    public final void setOnFocus(String onFocus)
    {
        setAttributeValue("onFocus", onFocus);
    }

    /// Sets the onFocus JavaScript handler for the UINode form element
    /// @param node the UINode for the form element
    /// @param onFocus onFocus as JavaScript text
    public static void setOnFocus(MutableUINode node,
                                 String        onFocus)
    {
        node.setAttributeValue("onFocus", onFocus);
    }

    /// Sets the element state to read only
    /// @param node the UINode for the form field
    /// @param readOnly true for a read only state, false otherwise
    public static void setReadOnly(MutableUINode node, boolean readOnly)
    {
        node.setAttributeValue("readOnly", BooleanUtils.getBoolean(readOnly));
    }

    /// Sets the element state to read only for this MarlinBean element
    /// @param readOnly true for a read only state, false otherwise
    public final void setReadOnly(boolean readOnly)
    {
        // Boxes the flag so that isReadOnly's Boolean cast matches.
        setAttributeValue("readOnly", BooleanUtils.getBoolean(readOnly));
    }
}
