package oracle.ldap.admin.client.common;

import java.awt.Color;

import oracle.ewt.lwAWT.lwText.NumberTextField;

/**
 * Interface to OTC NumberTextfield.
 */

public class AdminNumberTextField extends NumberTextField
{

    public AdminNumberTextField()
    {
        super();
    }


    public AdminNumberTextField(int len)
    {
        super(len);
    }


    public AdminNumberTextField(Number num)
    {
        super(num);
    }

    /**
     * Constructs Number text field with text componenet.
     *
     * @param num Number to be parsed.
     *
     * @param len Length of the textfiled.
     */
    public AdminNumberTextField(Number num, int len)
    {
        super(num,len);
    }



    /**
     * Overrriding serEditable(boolean) to set background color to grey
     * when in non editable mode.
     * @param bstate set true for editable otherwise false
     */
    public void setEditable(boolean bstate)
    {
        super.setEditable(bstate);
        // Only the non-editable state sets a background. Turning editing back on leaves the light
        // gray in place.
        if (bstate == false)
            setBackground(Color.lightGray);
    }
}
