/*
 * Lets JLabel paint normally, then, only when at least one adornment flag is set, works out where
 * the text lies and draws plain lines over it. paintComponent finds x from the border insets and
 * the horizontal alignment, and the baseline by centring the font height vertically;
 * drawEnhancedAdornments draws relative to that baseline. The setters do not repaint, so a caller
 * must repaint after changing a flag.
 */
package oracle.dss.util.gui;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.border.Border;

/**
 * A label that also draws underline, double underline and strike-through, as ViewTextField does
 * for text fields.
 */
public class ViewLabel extends JLabel
{
    protected boolean m_Underline;
    protected boolean m_DoubleUnderline;
    protected boolean m_StrikeThrough;
    /**
     * Refreshed on every adorned paint, so these hold the values of the last such paint.
     */
    protected FontMetrics m_fm;
    protected int m_baseline;

    public ViewLabel() {
        super();
    }

    public ViewLabel(String s) {
        super(s);
    }

    public void paintComponent(final Graphics g)
    {
        super.paintComponent(g);
        if (!isUnderline() && !isDoubleUnderline() && !isStrikeThrough())
            return;
        final String text = getText();
        if (text == null)
            return;
        final Border b = getBorder();
        final Insets insets = b != null ? b.getBorderInsets(this) : new Insets(0, 0, 0, 0);
        m_fm = getFontMetrics(getFont());
        m_baseline = m_fm.getMaxAscent();
        // Space inside the border; a 100-pixel-wide label with 2-pixel side insets gives w = 96.
        final int w = getWidth() - insets.right - insets.left;
        final int h = getHeight() - insets.bottom - insets.top;
        int x = insets.left;
        final int strW = m_fm.stringWidth(text);
        // Centred text with w = 96 and a 40-pixel string starts 28 pixels past the left inset; any
        // other alignment keeps x at the inset. Only the text width is counted, not an icon.
        if (getHorizontalAlignment() == CENTER)
            x += (w - strW) / 2;
        else if (getHorizontalAlignment() == RIGHT)
            x += w - strW;
        // Baseline is the top inset plus half the spare height plus the max ascent: h = 30, font
        // height 16 and ascent 12 give y = top + 7 + 12.
        final int y = insets.top + (h - m_fm.getHeight()) / 2 + m_baseline;
        drawEnhancedAdornments(m_fm, g, x, y, strW, isUnderline(), isDoubleUnderline(), isStrikeThrough());
    }

    /** Draws the adornments of a string of width strW at baseline y; underline wins over double. */
    protected void drawEnhancedAdornments(FontMetrics fm, Graphics g, int x, int y, int strW,
                                          boolean underline, boolean doubleUnderline, boolean strikeThrough)
    {
        // An underline sits 2 pixels below the baseline, a double underline adds a second line at
        // 4, and strike-through runs half the ascent above the baseline.
        if (underline)
            g.drawLine(x, y + 2, x + strW, y + 2);
        else if (doubleUnderline) {
            g.drawLine(x, y + 2, x + strW, y + 2);
            g.drawLine(x, y + 4, x + strW, y + 4);
        }
        if (strikeThrough)
            g.drawLine(x, y - fm.getAscent() / 2, x + strW, y - fm.getAscent() / 2);
    }

    public boolean isUnderline() {return m_Underline;}

    public boolean isDoubleUnderline() {return m_DoubleUnderline;}

    public boolean isStrikeThrough() {return m_StrikeThrough;}

    public void setUnderline(boolean flag) {m_Underline = flag;}

    public void setDoubleUnderline(boolean flag) {m_DoubleUnderline = flag;}

    public void setStrikeThrough(boolean flag) {m_StrikeThrough = flag;}
}
