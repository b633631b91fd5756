package oracle.ldap.admin.client.common;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Rectangle;

import oracle.ewt.UIManager;
import oracle.ewt.graphics.frame.RaisedFramePainter;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.DirectionalBorderPainter;
import oracle.ewt.painter.FixedImagePainter;

/**
 *  Panel with LWG/EWT borders
 */
public class AdminBorderPanel extends LWContainer
{
    private Image m_image;
    public AdminBorderPanel()
    {
        super();
    }

    public AdminBorderPanel( LayoutManager m )
    {
        super();
        setLayout( m );
    }

    /**
     *  Add Group Box Border
     *  @param insets : Insets
     *  @param title : Title
     *  @param sIndex : Object Layout Index used in
     *                  GridBagLayout index parameter
     *  @param component : Component to be added
     *  @param expand flag
     */
    public void addGroupBoxBorder(
        Insets insets,
        Component title,
        String sIndex,
        Component component,
        boolean expand
        )
    {
        // Insets wrap the component first and the group box goes around that, so the spacing sits
        // inside the titled frame. A null argument skips its layer; with both null the component
        // is added as is.
        Component comp = component;
        if ( insets != null )
        {
            comp = new InsetPanel( insets, component, expand );
        }
        if ( title != null )
        {
            comp = new GroupBoxContainer( title, comp );
        }
        add(sIndex, comp );
    }
    
    /**
     *  Set Group Box Border
     *  @param title : Title
     *  @param emboss : unused
     */
    public void setGroupBoxBorder(String title, int emboss)
    {
        // emboss is ignored; the group box always gets 5 pixels of spacing on each side.
        setBorderPainter( UIManager.createGroupBoxPainter( new DirectionalBorderPainter( 5, 5, 5, 5 ), title ));
    }

    /**
     *  Does nothing.
     *  @param width : width of the bevel
     */
    public void setLoweredFrameBorder( int width )
    {
    }

    public void repaintCanvas()
    {
        repaint();
    }
    
    /**
     * Requests a repaint of the component.
     *
     * @param g the Graphics instance to draw with
     * @param bounds the region that needs to be repainted
     */
    protected void paintCanvas(Graphics g, Rectangle bounds)
    {
        // Draws nothing itself; it only schedules a repaint.
        repaint();
    }

    /**
     * Sets a background image, painted as a fixed image fill.
     *
     * @param image the image to be drawn. If null, the current fill
     *        is left unchanged.
     */
    public void setBackgrndImage(Image image)
    {
        // The field is stored even when null, so getImage then returns null while the previous
        // fill stays in place.
        m_image = image;
        if(m_image != null)
        {
            setFill(new FixedImagePainter(m_image,2));
        }
    }

    /**
     * returns the background image for this canvas
     * @return Image backgrnd image
     */
    public Image getImage()
    {
        return m_image;
    }
    
    /**
     * Set the canvas component insets
     * @param top
     * @param left
     * @param bottom
     * @param right
     */
    public void setInsets( int top, int left, int bottom, int right )
    {
        // Replaces the whole border painter, so a group box border set earlier is lost, and the
        // reverse.
        setBorderPainter( new DirectionalBorderPainter( top, left, bottom, right ));
    }
    
    /**
     * Draw the frame 
     */
    public void drawRaisedFrame( Graphics g, int x, int y, int w, int h, int bw )
    {
        RaisedFramePainter.getFramePainter().paint( g, x, y, w, h, bw );
    }
}
