package oracle.ldap.admin.client.common;

import java.awt.Dimension;
import java.awt.Image;

import oracle.ewt.imageCanvas.ImageCanvas;

/**
 *  Custom wrapper around the ewt image canvas.
 *  This is to support preferred size, and support
 *  fixed sizes
 */
public class AdminImageCanvas extends ImageCanvas
{
    /**
     * With fixed size on, preferred size, setSize and setBounds all use the image's own size and
     * ignore the requested width and height. Without an image they fall back to the superclass.
     */
    public AdminImageCanvas( Image image )
    {
        super( image );
    }

    public AdminImageCanvas( Image image, boolean fixed )
    {
        super( image );
        m_fixedSize = fixed;
    }
    /**
     * set an image to this canvas
     * @param image
     */
    public void setImage( Image image )
    {
        super.setImage( image );
    }    
    
    /**
     * returns the parent's image.
     */
    public Image getImage()
    {
        return( super.getImage() );
    }

    /**
     * This initializer runs after super(image) returns, so any sizing done during the superclass
     * constructor still sees false.
     */
    boolean m_fixedSize = false;
    /*
     * Fixed sized image cnavases get their preferrred
     * size from the image;
     */
    public void setFixedSize( boolean fixed )
    {
        m_fixedSize = fixed;
    }
    
    public Dimension getPreferredSize()
    {
        Image   image   = getImage();
        if ( m_fixedSize && image != null )
        {            
            return( new Dimension( image.getWidth( this ), 
                                image.getHeight( this ) ) );
        }
        return( super.getPreferredSize() );
    }

    public void setSize ( int width, int height )
    {
        Image   image   = getImage();
        if ( m_fixedSize && image != null )
        {                    
            super.setSize(  image.getWidth( this ), 
                            image.getHeight( this ) );
        }
        else
        {
            super.setSize( width, height );
        }
    }

    public void setBounds ( int x, int y, int width, int height )
    {
        Image   image   = getImage();
        if ( m_fixedSize && image != null )
        {        
            // The requested position is honoured; only the size follows the image, and it is -1
            // while the image is still loading.
            super.setBounds( x, y, 
                             image.getWidth( this ), image.getHeight( this ) );
        }
        else
        {
            super.setBounds( x, y, width, height );
        }
    }
}
