/*
 * Label that shows an image and keeps its own reference to it. getImage returns that reference,
 * which setImaget updates along with the displayed image.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.Image;

import oracle.ewt.lwAWT.LWLabel;

public class XImageCanvas extends LWLabel {
    private Image m_image;
    
    XImageCanvas(Image image)
    {
        m_image = image;
        ((LWLabel)this).setImage(image);
    }
    void setImaget(Image image)
    {
        m_image = image;
        super.setImage(image);
    }
    public Image getImage()
    {
        return m_image;
    }
    
    
}
