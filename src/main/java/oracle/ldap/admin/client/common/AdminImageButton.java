package oracle.ldap.admin.client.common;

import java.awt.Image;

import oracle.ewt.button.EwtButton;

/**
 *  admin wrapper for the image button.
 */
public class AdminImageButton extends EwtButton
{
    /**
     * A button shows either text or an icon; no constructor takes both.
     */
    public AdminImageButton(String label)
    {
        super( label );
    }
    
    /**
     *  Image button with no text, but an icon
     */
    public AdminImageButton(Image icon)
    {
        super( icon );
    }
}
