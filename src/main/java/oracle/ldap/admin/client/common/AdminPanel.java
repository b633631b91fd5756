package oracle.ldap.admin.client.common;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.LayoutManager;
import java.awt.Rectangle;

import oracle.ewt.graphics.frame.RaisedFramePainter;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.DirectionalBorderPainter;

/**
 * Class which implements the Panel
 *
 */

public class AdminPanel extends LWContainer
{
    /**
     * The image is only stored and returned; nothing in this class paints it.
     */
    private Image m_image;

    /**
     * Admin Panel ctor
     */
    public AdminPanel ()
    {
        super();
    }

    /**
     * Admin Panel ctor
     *
     * @param layout Layout manager to be used.
     */
    public AdminPanel (LayoutManager layout)
    {
        // The layout is set after the parent constructor, replacing whatever layout it installed.
        super();
        setLayout(layout);
    }

    /**
     * Sets Background image.
     */
    public void setBackGrndImage(Image image)
    {
        this.m_image = image;
    }

    public Image getImage()
    {
        return m_image;
    }

    /**
     * Request that the component fully repaint itself.
     */
    protected void repaintCanvas()
    {
        this.repaint();
    }

    /**
     * Repaint the specified bounds of the component onto the
     * canvas.
     * @param g   the clipping graphics to paint through
     * @param bounds the bounding box internal coordinates
     */
    protected void paintCanvas(Graphics g, Rectangle bounds)
    {
        // Ignores g and bounds and asks for a repaint of the whole component instead of drawing
        // just that rectangle.
        this.repaint();
    }


    /**
     * Check if this component is light weight or not.
     * Returns true if it is light weight.
     * @param c Component to be checked.
     */
    public static boolean isLightWeight (Component c)
    {
        // Only LWComponent subclasses count as lightweight; every other component, null included,
        // gives false.
        if (c instanceof LWComponent)
            return true;
        else
            return false;
    }

    /**
     * Paints a raised frame in the specified bounds.
     * @param g      the clipping graphics to paint through
     * @param x      the upper-left x coordinate
     * @param y      the upper-left y coordinate
     * @param width  the bounding width
     * @param height the bounding height
     * @param style  the frame style
     */
    public  void drawRaisedFrame(Graphics g, int x, int y,
                                         int width, int height,
                                         int style)
    {
        RaisedFramePainter.getFramePainter().paint(g, x, y,
                                                   width, height, style);
    }
    protected void paintParent(Graphics g)
    {
        // Calls the parent's paint directly, skipping any paint override in this class or its
        // subclasses.
        super.paint(g);
    }

    public void setInsets(int top, int left, int bottom, int right)
    {
       // Each call installs a new border painter, replacing any border painter set before.
       setBorderPainter(new DirectionalBorderPainter(top,left,bottom,right));
    }

    /**
     * Sets the tool tip of a light weight component, ignoring blank text.
     */
    public void setToolTipValue (Component cp, String str)
    {
        // Null, empty or whitespace-only text leaves any existing tooltip as it is instead of
        // clearing it. Components that are not lightweight are ignored.
        if (str == null)
            return;

        if (str.trim().length() == 0)
            return;

        if (isLightWeight(cp))
        {
            ((LWComponent)cp).setToolTipValue(str);
        }
    }


}
