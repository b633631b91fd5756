package oracle.dss.gridView;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Locale;

import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.TextPainter;
import oracle.bali.ewt.text.TextWrapper;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.text.WrappedText;
import oracle.bali.ewt.util.StringUtils;

/**
 * A WrappingTextPainter uses a TextWrapper and does word wrapping.
 * The text will be wrapped to the width of the context area.
 *
 */
public class GridViewWrappingTextPainter extends TextPainter
{

    public GridViewWrappingTextPainter()
    {
        // Wraps at word boundaries by default.
        this(WordWrapper.getTextWrapper());
    }

    /**
     * Constructs a new WrappingTextPainter.
     * @param wrapper the wrapper used to wrap text
     */
    public GridViewWrappingTextPainter(TextWrapper wrapper)
    {
        _wrapper = wrapper;
    }

    /**
     * Gets the size needed to display this text wrapped to the given width.
     * A single line is measured at its display width; several lines take
     * the full given width.
     */
    public Dimension getSize(PaintContext context,
                             int pref_width, int pref_height)
    {
        // A zero size is returned when there is no font, no font metrics or no text.
        int width = 0;
        int height = 0;
        Font font = context.getPaintFont();
        if (font != null)
        {
            FontMetrics fm = context.getFontMetrics(font);
            if (fm != null)
            {
                //from super class
                String text = getStringData(context);
                if (text != null)
                {
                    WrappedText wt = _getWrappedText(text, pref_width, fm,
                                                     context.getPaintLocale());
                    // A single line is measured at its real display width. Several lines always
                    // report the full pref_width.
                    int cnt = wt.getLineCount();
                    if (cnt == 1)
                        width = fm.stringWidth(StringUtils.getDisplayString(text, context));
                    else
                        width = pref_width;
                    // The leading below the last line is not counted; three lines with a height of
                    // 15 and a leading of 2 give 43.
                    height = cnt * fm.getHeight()-fm.getLeading();
                }
            }
        }
        return new Dimension(width, height);
    }

    /**
     * paint
     * @param context the paint context to paint with
     * @param g the graphics object to paint with
     * @param x x position of the painting area
     * @param y y position of the painting area
     * @param width width space (in pixels) available
     * @param height height space available
     * @see PaintContext
     */
    public void paint(PaintContext context, Graphics g,
             int x, int y, int width, int height)
    {
        //don't run if no text!
        String text = getStringData(context);
        if (text == null)
            return;

        FontMetrics fm = g.getFontMetrics();
        // Word-wrap to the available width.
        WrappedText wt = _getWrappedText(text, width, fm, context.getPaintLocale());
        int lineCount = wt.getLineCount();

        float justifyPercentage = context.getInteriorAlignmentX();
        float vertJustify  = context.getInteriorAlignmentY();

        // bottom is the last pixel row inside the cell.
        int bottom = y+height-1;
        if (vertJustify != 0)
        {
            // Centres the wrapped block vertically when it fits. Height 60, two 15-pixel lines and
            // vertJustify 0.5 move y down by 15.
            int lineHeight =  lineCount * fm.getHeight();
            if (lineHeight < height)
                y = (int)(y + (height - lineHeight) * vertJustify);
        }

        // From here on y is the baseline of the current line, not its top.
        y += fm.getAscent();
        int h=fm.getHeight();

        // if we have a wordwrapped line that would be clipped
        // at the bottom of the cell, then we combine it with the
        // NEXT line of the wrapped text and clip the result to the width.
        for (int i = 0; i < lineCount; i++)
        {
            String line = wt.getLine(i);
            // If the next line would pass bottom and more text remains, this line is joined with
            // the next one and clipped to the width, so the cut-off text is hinted at. Only one
            // following line is joined.
            if ((y+h>bottom) && (i<lineCount-1))
            {
                line = getPaintText(context, line + wt.getLine(i+1), fm, width);
            }

            // Goes through the overridable paintText, so subclasses can decorate each wrapped
            // line. The -1 maxLines applies because only one line is passed each time.
            paintText(context, g, fm, line, x, y, width, justifyPercentage, -1);

            y += h;
            // Stops once the baseline has moved past the cell bottom.
            if (y > bottom)
                break; //at this point don't do another line.

        }

    }

    /**
     * Gets a wrapped text object representing the text as wrapped to the
     * specified width using the current font. The results are cached in a
     * member variable for performance, and if the requested width, font, or
     * text differ from the last requested values, a new WrapperText is created.
     **/
    private synchronized WrappedText _getWrappedText(String text,
                                                     int width,
                                                     FontMetrics fm,
                                                     Locale locale)
    {
        // A single-entry cache: text and font metrics are compared by identity, so an equal but
        // different String still causes a rebuild. Synchronized because one painter instance is
        // shared by all cells.
        WrappedText wt = _wrappedText;

        // If we don't have a WrappedText, or the width or font aren't the
        // same we want to compute a new one.
        boolean computeNew = ((wt == null) ||
                              (wt.getWrapWidth() != width) ||
                              (wt.getText() != text) ||
                              (wt.getFontMetrics() != fm));

        if (computeNew)
        {
            // In theory, we don't have to synchronize when we *use* the
            // WrappedText, only when we get or set it.
            _wrappedText = wt = new WrappedText(text,
                                    _wrapper,
                                    width,
                                    fm,
                                    locale,
                                    false);
        }

        return wt;
    }

    //
    // Data members
    //
    private TextWrapper _wrapper;

    /**
     * The most recent wrap result, reused while the width, text instance and metrics stay the
     * same.
     */
    private WrappedText _wrappedText;


}
