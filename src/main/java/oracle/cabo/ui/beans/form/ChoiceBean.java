package oracle.cabo.ui.beans.form;

/// Class to represent a drop-down list field in a form
///
/// <br>A choice field allows a user to select exactly one value
/// from a listing of options.
///
/// <br>A choice field's value is assigned a name
/// and is treated as a name value pair when submitting
/// or getting.
public class ChoiceBean extends OptionContainerBean
{
    /// Construct a ChoiceBean
    public ChoiceBean()
    {
        // Passes the local name "choice" up to OptionContainerBean. Subclasses that need another
        // local name use the protected constructor.
        super(false, "choice");
    }

    /// Construct a ChoiceBean with a name
    ///
    /// @param name the name of the form element.  The name of the
    ///             coding form element is important as it is used to
    ///             identify this portion of the form data within a
    ///             larger set of form values.
    public ChoiceBean(String name)
    {
        this();

        setName(name);
    }


    // Protected, typesafe constructor
    protected ChoiceBean(boolean typeSafe, String localName)
    {
        // The typeSafe argument is not read; false is always passed up with the caller's
        // localName.
        super(false, localName);
    }
}
