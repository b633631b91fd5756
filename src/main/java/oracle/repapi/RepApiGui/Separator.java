/*
 * Draws a horizontal line in the given color through the vertical middle of a canvas; its initial
 * size comes from the constructor.
 */
package oracle.repapi.RepApiGui;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

public class Separator extends Canvas {
    
    private int m_width, m_height;
    private Color m_color;

    public Separator(int w, int h, Color c) {

        m_width  = w;
        m_height = h;
        m_color  = c;
        setSize(m_width, m_height);
    }

    public void paint(Graphics g) {
        int x2 = 0;
        Dimension d = getSize();
        g.setColor(m_color);
        // The line follows the current size, not m_width, so a layout that stretches the canvas
        // also stretches the line; with a height of 10 it is drawn at y = 5.
        g.drawLine(x2, d.height/2, d.width, d.height/2);
    }
}
