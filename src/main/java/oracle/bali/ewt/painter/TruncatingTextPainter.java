/*
 * Shortens text wider than the given width by dropping characters from one end and putting an
 * ellipsis there. The end that is dropped is chosen from the context's horizontal alignment and
 * reading direction. getPaintText does the measuring and truncation, and getEllipsis supplies the
 * marker.
 */
package oracle.bali.ewt.painter;

import java.awt.FontMetrics;

public class TruncatingTextPainter extends TextPainter
{
  public TruncatingTextPainter()
  {
    super();
  }

  public TruncatingTextPainter(Object paintID)
  {
    super(paintID);
  }

  public TruncatingTextPainter(Object paintID, boolean disabledable)
  {
    super(paintID, disabledable);
  }

  //
  // CALLBACK METHODS
  //

  protected static String getEllipsis(
    PaintContext context
  )
  {
    return _ELLIPSIS;
  }

  protected String getPaintText(
    PaintContext context,
    String        text,
    FontMetrics   fm,
    int           width
  )
  {
    int stringWidth = fm.stringWidth(text);
    
    // Text that already fits is returned unchanged.
    if (stringWidth > width)
    { 
      String ellipsis = getEllipsis(context);
      
      int ellipsisWidth = fm.stringWidth(ellipsis);
      
      // The trailing end is kept when alignment is exactly 1, or when alignment is nonzero and the
      // reading direction is 2. Otherwise the leading end is kept.
      float alignment = context.getInteriorAlignmentX();
    
      // We need to truncate the text to display
      if (alignment != 1 && (alignment == 0 || 
                          (context.getReadingDirection() != 2)))
      { 
        // display the first characters followed by an ellipses
        
        int i = -1;
        int total = text.length();
        
        int rem = (width - ellipsisWidth);
        
        // Example: width 50, ellipsis 12 gives rem 38. With 10-pixel characters the loop exits at
        // i=3 with rem -2, so three characters (30 pixels) plus the ellipsis fit.
        while (rem > 0)
        {
          if (++i == total)
            break;

          char c = text.charAt(i);
          
          rem -= fm.charWidth(c); 
        }
        
        // When width does not exceed the ellipsis width the loop never runs, so i is raised from
        // -1 and only the ellipsis remains.
        if (i < 0)
          i = 0;
        
        text = text.substring(0, i) + ellipsis;
      }
      else
      {
        // otherwise, drop leading characters until the rest fits
        // and prefix the ellipsis.

        int left = 0;
        int right = text.length();
        
        // Starts as the negative overflow. Example: width 50, ellipsis 12, text 60 gives -22, so
        // three 10-pixel characters are dropped.
        int rem = (width - ellipsisWidth) - stringWidth;
        
        // The left < right test stops at an empty remainder, leaving just the ellipsis.
        while ((left < right) && (rem < 0))
        {
          char c = text.charAt(left);
          
          rem += fm.charWidth(c);
          
          ++left;
        }

        text = ellipsis + text.substring(left);
      }
    }
    
    return text;
  }

  protected static final String _ELLIPSIS = "...";
}
