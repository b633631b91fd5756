package oracle.ldap.admin.client.common;

import java.awt.Color;

import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.displayFilter.CharEchoFilter;

/**
 * Class AdminPasswdField of interface LWTextField for OTC.
 *
 * A text field whose contents can be masked by an echo character.
 */
public class AdminPasswdField extends LWTextField
{
    /**
     * Constructs a blank AdminPasswdField with the default number of columns.
     * @see LWTextField#setColumns
     */
    public AdminPasswdField()
    {
        // None of the constructors sets an echo character, so the text shows plainly until
        // setEchoChar is called.
        super();
    }

    /**
     * Constructs a blank AdminPasswdField with the specified
     * number of columns.
     * @param columns The suggested number of columns for the command field.
     * @see LWTextField#setColumns
     */
    public AdminPasswdField(int columns)
    {
        super(columns);
    }

    /**
     * Constructs an AdminPasswdField with text. This is a constructor of
     * LWTextField.
     * @param text The initial text string
     */
    public AdminPasswdField( String text)
    {
        super(text);
    }

    /**
     * Constructs an AdminPasswdField with text and the specified number of
     * columns. This is a constructor of LWTextField.
     * @param text The initial text string.
     * @param numColumns The suggested number of columns for the command field.
     * @see LWTextField#setColumns
     */
    public AdminPasswdField(String text, int numColumns)
    {
        super(text, numColumns);
    }

    /**
     * Set the character to display for this field. In an <code>AdminPasswdField
     * </code> all the contents of the TextField are masked by the same
     * character.
     * @param ch the new echo character
     */
    public void setEchoChar(char ch)
    {
        // Masking is done through a display filter. Each call installs a new filter in place of
        // the one set before.
        this.setDisplayStringFilter(new CharEchoFilter(ch));
    }

    /**
     * Overriding setEditable(boolean) to set background color to grey
     * when in non editable mode.
     * @param bstate state of component. true for editable otherwise false.
     */
    public void setEditable(boolean bstate)
    {
        super.setEditable(bstate);
        // Only the non-editable state sets a background. Turning editing back on leaves the light
        // gray in place.
        if (bstate == false)
            this.setBackground(Color.lightGray);
    }

}
