package oracle.bali.ewt.painter;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Locale;

import oracle.bali.ewt.text.TextWrapper;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.text.WrappedText;
import oracle.bali.ewt.util.StringUtils;

/**
 * Paints text wrapped over several lines by a TextWrapper. When lines remain below the space, the
 * last visible line is cut with an ellipsis.
 */
public class WrappingTextPainter extends TruncatingTextPainter
{
  public WrappingTextPainter()
  {
    this(WordWrapper.getTextWrapper());
  }

  public WrappingTextPainter(TextWrapper wrapper)
  {
    super();

    _wrapper = wrapper;
  }

  /**
   * For large blocks of text which may need to wrap, it is performant
   * to cache one's text layout, since retrieving Metrics may be quite
   * an expensive activity.
   */
  private synchronized WrappedText _getWrappedText(
    String text,
    int width,
    FontMetrics metrics,
    Locale locale
  )
  {
    WrappedText wrappedText = _wrappedText;

    // This is a one-entry cache keyed on width and on the identity of the text and the metrics. An
    // equal but distinct String, or getSize and paint passing different FontMetrics objects,
    // rebuilds it each time.
    if ((wrappedText == null) ||
        (wrappedText.getWrapWidth() != width) ||
        (wrappedText.getText() != text) ||
        (wrappedText.getFontMetrics() != metrics))
    {
      wrappedText = new WrappedText(text, _wrapper, width, metrics,
                                    locale, true);

      _wrappedText = wrappedText;
    }

    return wrappedText;
  }


  public Dimension getSize(
    PaintContext context,
    int maxWidth,
    int maxHeight
  )
  {
    int width = 0;
    int height = 0;

    Font font = context.getPaintFont();
    if (font != null)
    {
      FontMetrics fm = context.getFontMetrics(font);

      if (fm != null)
      {
        String text = getStringData(context);
  
        if (text != null)
        {
          // Only maxWidth is used, as the wrap width; maxHeight
          // is ignored.
          WrappedText wrappedText = _getWrappedText(text, maxWidth,
                                                    fm, context.getPaintLocale());
          int lineCount = wrappedText.getLineCount();
  
          // A single line reports its own display width, while several lines claim the whole
          // maxWidth.
          if (lineCount == 1)
            width = fm.stringWidth(StringUtils.getDisplayString(text, context));
          else
            width = maxWidth;
          
          // Example: 3 lines, line height 15, leading 2 gives 43, because the leading below the
          // last line is not counted.
          height = lineCount * fm.getHeight();
          height -= fm.getLeading();
        }
      }
    }

    return new Dimension(width, height);
  }

  public void paint(PaintContext context, Graphics g,
                    int x, int y, int width, int height)
  {
    String text = getStringData(context);
    
    if (text == null)
      return;
    
    // Measuring uses the Graphics font, not the context font that getSize uses, so the two may
    // wrap differently.
    FontMetrics fontMetrics = g.getFontMetrics();
    WrappedText wrappedText = _getWrappedText(text, width, fontMetrics,
                                              context.getPaintLocale());
    int lineCount = wrappedText.getLineCount();

    // Get the horizontal alignment.
    float horizontalAlignment = context.getInteriorAlignmentX();
    float verticalAlignment = context.getInteriorAlignmentY();
    
    // Determine last pixel where text will be drawn.  Used to stop
    // the paint loop and to decide when to truncate.
    int drawingMaxY = y + height - 1;
 
    if (verticalAlignment != 0)
    {
      // Determine total height of text.
      int totalHeight = lineCount * fontMetrics.getHeight();
  
      // If the total text is shorter than supplied space, figure out how
      // to align it vertically in that space.
      if (totalHeight < height)
      {
        // Example: y 10, height 100, text 45 high, alignment 0.5 makes y 37, with the fraction
        // dropped. Text as tall as the space or taller keeps y.
        y = (int) (y + (height - totalHeight) * verticalAlignment);
      }      
    }
  
    // Start at the baseline of the first line.
    int textX = x;
    int textMinY = y + fontMetrics.getAscent();

    // Get the height of this line.
    int lineHeight = fontMetrics.getHeight();

    // Print the first N lines of text.
    for (int lineIndex = 0; lineIndex < lineCount; lineIndex++)
    {
      String line = wrappedText.getLine(lineIndex);
      
      // Determine whether we would draw the next piece
      // of textY below our max drawing point; if so, join
      // this line with the next one and truncate it.
      if ((textMinY + lineHeight > drawingMaxY) &&
          (lineIndex < (lineCount - 1)))
      {
        // Only the next line is joined. getPaintText then cuts the joined text to width with an
        // ellipsis when it is too wide.
        StringBuffer buffer = new StringBuffer();
        
        buffer.append(line);
        buffer.append(wrappedText.getLine(lineIndex + 1));
        
        line = getPaintText (context,
                             buffer.toString(),
                             fontMetrics,
                             width);
      }

      paintText(context, g, fontMetrics, 
                line,
                textX,
                textMinY,
                width, 
                horizontalAlignment, -1);  
      
      textMinY += lineHeight;
      
      // The loop stops once the next baseline would fall past the last usable pixel.
      if (textMinY > drawingMaxY)
        break;
    }
  }

  //------------------- Private Members -------------

  private TextWrapper _wrapper;
  private WrappedText _wrappedText;
}
