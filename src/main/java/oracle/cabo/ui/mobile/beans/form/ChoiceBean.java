/*
 * An option container that the public constructors create with the type "choice", optionally
 * giving it a name.
 */
package oracle.cabo.ui.mobile.beans.form;

public class ChoiceBean extends OptionContainerBean
{
    public ChoiceBean()
    {
        super(false, "choice");
    }

    public ChoiceBean(String name)
    {
        this();
        setName(name);
    }

    protected ChoiceBean(boolean fake, String child)
    {
        super(false, child);
    }
}
