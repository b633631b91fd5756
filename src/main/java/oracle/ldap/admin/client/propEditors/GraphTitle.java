/*
 * Draws a bold 35-point title centred over the parent canvas, 50 pixels below its location. It
 * then restores the font that the graphics context had on the first paint. The bold font is
 * static, so the first constructor call creates it and every title shares it.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Toolkit;

class GraphTitle {
    GraphCanvas m_parent;
    String      m_title;
    static Font m_font;
    Font m_normalFont;
    
    public GraphTitle (String title, GraphCanvas parent) {
        m_parent = parent;
        m_title = title;
        if (m_font == null)
            m_font = new Font ("TimesNewRoman", Font.BOLD, 35);
    }

    public void paint (Graphics g) {
        if (m_normalFont == null) 
            m_normalFont = g.getFont ();
        g.setFont (m_font);
        Component c = (Component) m_parent;
        Point pt = c.getLocation ();
        int pt0 = pt.x + c.getSize ().width/2;
        Font f = g.getFont();
        Toolkit tk = Toolkit.getDefaultToolkit();
        FontMetrics fm = tk.getFontMetrics(f);
        int pt2 = fm.stringWidth(m_title);
        // Centring example: a canvas at x=10 that is 400 wide, with a 100-pixel title, draws the
        // title at 210 - 50 = 160.
        g.drawString (m_title, pt0 - pt2/2, pt.y + 50);
        g.setFont (m_normalFont);
    }
}
