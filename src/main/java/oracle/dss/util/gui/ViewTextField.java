package oracle.dss.util.gui;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.text.Document;

/**
 * Text field that draws underline, double underline and strikethrough lines over the normally
 * painted text, using the current font.
 */
public class ViewTextField extends JTextField
{
    protected boolean m_Underline;
    protected boolean m_DoubleUnderline;
    protected boolean m_StrikeThrough;
    protected FontMetrics m_fm;
    protected int m_baseline;

    public ViewTextField() {
        super();
        init();
    }

    public ViewTextField(String s) {
        super(s);
        init();
    }

    public ViewTextField(int i) {
        super(i);
        init();
    }

    public ViewTextField(String s, int i) {
        super(s, i);
        init();
    }

    public ViewTextField(Document document, String s, int i) {
        super(document, s, i);
        init();
    }

    /**
     * All adornments start off. The setters do not repaint, so a change shows on the next paint.
     */
    private void init() {
        setUnderline(false);
        setDoubleUnderline(false);
        setStrikeThrough(false);
    }

    /**
     * paintComponent draws enhanced TextField
     * - update any fields of any change
     * @param g - Graphic to draw Text
     */
    public void paintComponent(final Graphics g)
    {
        // Adornment lines are drawn on top of the text Swing has already painted.
        super.paintComponent(g);

        // custom rules
        if ( isUnderline() ||
             isDoubleUnderline() ||
             isStrikeThrough())
        {
            final String text = getText();
            final Border b = getBorder();
            final Insets insets ;
            if(b!=null)
                 insets = b.getBorderInsets(this );
            else
                insets = new Insets(0,0,0,0);
            // refresh the font metrics on every paint
            m_fm = getToolkit().getFontMetrics(getFont());
            // Refreshed on every paint, so font changes are picked up. drawAlignedString relies on
            // it having been set here.
            m_baseline = m_fm.getMaxAscent();
            int x = insets.top;
            final int w = getWidth() - insets.right - insets.left;
            final int h = getHeight() - insets.bottom - insets.top;
            // Centers the font's line height in the inner area. For example, a height of 24 with
            // top and bottom insets of 2 gives h = 20; with font height 16, center_y = 2 + 2 = 4.
            final int center_y = insets.top + ((h - m_fm.getHeight()) / 2);
            drawAlignedString(g, text, insets.left ,
                              center_y, w );

        }
    }

    protected void drawAlignedString(final Graphics g, final String text, int x,
                                     int y, final int w)
    {
        final int str_w = m_fm.stringWidth(text);
        // LEADING, TRAILING and any other value keep the left inset as the start.
        if (getHorizontalAlignment() ==  LEFT)
            x = x;
        else if (getHorizontalAlignment() ==  CENTER)
            x = x + (w - str_w) / 2;
        else if (getHorizontalAlignment() == RIGHT)
            x = x + w - str_w;

        // Moves from the top of the text line to the baseline. Continuing the example, a max
        // ascent of 12 puts the baseline at 16.
        y += m_baseline;
        drawEnhancedAdornments(m_fm, g, x, y, str_w, isUnderline(), isDoubleUnderline(), isStrikeThrough());
    }

    /**
     *  Draw the adornments such as double underline.
     * @param g - Graphics to append onto
     * @param x - initial x location
     * @param y - baseline y location of the text
     * @param str_w - the length of the string
     */
    protected void drawEnhancedAdornments(final FontMetrics fm, final Graphics g,
                                          int x, int y, int str_w,
                                          boolean underline,
                                          boolean d_underline,
                                          boolean s_thru) {
           // Underline wins over double underline when both are set.
           if (underline) {
               g.drawLine(x, y + 2, x + str_w, y + 2);
           }
           else if (d_underline) {
               g.drawLine(x, y + 2, x + str_w, y + 2);
               g.drawLine(x, y + 2 + 2, x + str_w, y + 2 + 2);
           }
           if (s_thru) {
               // Drawn half the ascent above the baseline, roughly through the middle of lowercase
               // letters.
               g.drawLine(x, y - fm.getAscent() / 2, x + str_w, y - fm.getAscent() / 2);
           }

    }

    /**
     * is font underlined
     * @return true if underlined
     */
    public boolean isUnderline() {return m_Underline;}

    /**
     * is font DoubleUnderlined
     * @return true if DoubleUnderlined
     */
    public boolean isDoubleUnderline() {return m_DoubleUnderline;}

    /**
     * is font StrikeThroughed
     * @return true if StrikeThroughed
     */
    public boolean isStrikeThrough() {return m_StrikeThrough;}


    //setter methods
    /**
     * set the Underline flag
     * @param flag update status of underlined font
     */
    public void setUnderline(final boolean flag) {m_Underline = flag;}

    /**
     * set the DoubleUnderline flag
     * @param flag update status of DoubleUnderlined font
     */
    public void setDoubleUnderline(final boolean flag) {m_DoubleUnderline = flag;}

    /**
     * set the StrikeThrough flag
     * @param flag update status of StrikeThroughed font
     */
    public void setStrikeThrough(final boolean flag) {m_StrikeThrough = flag;}

}
