/*
 * Lightweight component that paints a raised frame through the shared frame painter and offers a
 * static test for lightweight components.
 */
package oracle.ldap.admin.client.common;

import java.awt.Component;
import java.awt.Graphics;

import oracle.ewt.graphics.frame.RaisedFramePainter;
import oracle.ewt.lwAWT.LWComponent;

public class AdminCanvas extends LWComponent
{
    public AdminCanvas()
    {
    }

    static public boolean isLightWeight(Component comp)
    {
    	// True for any LWComponent, including this class, and false for null.
    	return( comp instanceof LWComponent);
    }
    
    public void drawRaisedFrame( Graphics g, int x, int y, int w, int h, int bw )
    {
        RaisedFramePainter.getFramePainter().paint( g, x, y, w, h, bw );
    }
}
