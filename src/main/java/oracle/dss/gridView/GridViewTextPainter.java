package oracle.dss.gridView;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.io.Serializable;

import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.painter.AbstractPainter;
import oracle.bali.ewt.painter.ImagePainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.TextPainter;
import oracle.bali.ewt.painter.TruncatingTextPainter;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.util.ImmInsets;
import oracle.bali.ewt.util.StringUtils;
import oracle.dss.dataView.managers.ViewStyle;

/**
 * A text painter used for each cell of the Grid View Table
 * model. These TextPainters are shared for all cells.
 */
public class GridViewTextPainter extends GridViewWrappingTextPainter implements Serializable
{
   /**
    * Used only for numbers that overflow the cell when the truncated numeric format is 2.
    */
   private TruncTextPainter truncPainter; 
   /**
    * Paints every cell whose text does not word-wrap, and numbers that fit or use truncated
    * numeric format 1.
    */
   private EnhancedTextPainter textPainter;
   private GraphicImagePainter imagePainter;
   private GridView gridView;
   //padding between the graphic and the text
   private ImmInsets insets;


    // method signature reported when getSize(PaintContext context,
    // int availableWidth,int availableHeight) logs an error.
    private static final String m_method_getsize = "getSize(PaintContext context, int availableWidth,int availableHeight)";
   


    /**
     * Lets TruncatingTextPainter clip the text, then has the owner draw the underline, double
     * underline or strike-through over the clipped run.
     */
    private static class TruncTextPainter extends TruncatingTextPainter
    {
        private GridViewTextPainter owner;

        public TruncTextPainter(GridViewTextPainter owner)
        {
            super();
            this.owner = owner;
        }
        
        //we override this to implement the underline pattern
        protected int paintText(PaintContext context, 
                                Graphics graphics, 
                                FontMetrics fontMetrics, 
                                String text, int x, 
                                int y, int renderingWidth, 
                                float justifyPercentage, 
                                int maxLines)
        {            
           int lineCount = super.paintText(context, graphics, fontMetrics, 
                text, 
                x, 
                y, renderingWidth, 
                justifyPercentage, 
                maxLines);
           
           // Decorations go on after the text so the lines are drawn over the glyphs, not under
           // them.
           owner.drawEnhancedFont(context, graphics, fontMetrics, text, x, y, renderingWidth, justifyPercentage);
                
           return lineCount;
        }
    }

    /**
     * Plain TextPainter that adds the owner's underline, double underline and strike-through after
     * each text run.
     */
    private static class EnhancedTextPainter extends TextPainter
    {
        private GridViewTextPainter owner;

        public EnhancedTextPainter(GridViewTextPainter owner)
        {
            super();
            this.owner = owner;
        }

        //we override this to implement the underline pattern
        protected int paintText(PaintContext context, 
                                Graphics graphics, 
                                FontMetrics fontMetrics, 
                                String text, int x, 
                                int y, int renderingWidth, 
                                float justifyPercentage, 
                                int maxLines)
        {            
           int lineCount = super.paintText(context, graphics, fontMetrics, 
                text, 
                x, 
                y, renderingWidth, 
                justifyPercentage, 
                maxLines);
           
           owner.drawEnhancedFont(context, graphics, fontMetrics, text, x, y, renderingWidth, justifyPercentage);
                
           return lineCount;
        }

    }    
    
    /**
     * One instance is shared by all cells, so it paints whatever image was set last; setImage must
     * come right before each paint.
     */
    private static class GraphicImagePainter extends ImagePainter
    {
        //back reference
        private GridViewTextPainter owner;
        private Image image;
        
        public GraphicImagePainter(GridViewTextPainter owner)
        {
            super(0);
            this.owner = owner;
        }
        
        public void setImage(Image image)
        {
            this.image = image;
        }
        
        protected Image getImageData(PaintContext context)
        {
            return image; 
        }
    }
    
    
    /**
     * All three helper painters keep a back reference to this instance. Of the 1-pixel insets,
     * only the right value is used, as the gap between a cell graphic and its text.
     */
    public GridViewTextPainter(GridView gridView)
    {
        this.gridView = gridView;
        truncPainter = new TruncTextPainter(this);
        textPainter = new EnhancedTextPainter(this);
        imagePainter = new GraphicImagePainter(this);
        insets = new ImmInsets(1,1,1,1);
    }
    
    
    /**
     * Draws underline, double underline and strike-through relative to the baseline y of a single
     * line. If both underline and double underline are set, only the single underline is drawn.
     */
    protected void drawEnhancedFont(PaintContext context, 
                                    Graphics g,
                                    FontMetrics fontMetrics,
                                    String text,
                                    int x,
                                    int y,
                                    int renderingWidth,
                                    float justifyPercentage)
    {
        // The "Appearance" paint data must also be a ViewStyle and an Appearance, because it is
        // cast to both below.
        GridViewStyle gs = (GridViewStyle)context.getPaintData("Appearance");

        //this is somewhat anal-retentive, but it saves a bit of 
        //performance to check three simple booleans from the style to avoid
        //having to call getDisplayString(). We create a string at least
        //'underlineable' string here, to measure it. Note that we have already
        //clipped the string (we are called after the paint from Text/Trunc painter).             
        boolean hasUL = ((ViewStyle)gs).isUnderline();
        boolean hasD = ((ViewStyle)gs).isDoubleUnderline();
        boolean hasT = ((ViewStyle)gs).isStrikeThrough();

        // No decoration is set, so the cost of building and measuring the display string is
        // skipped.
        if (hasUL || hasD || hasT)
        {
            //need to readjust the text and get its actual size since stringWidth
            //doesn't handle LTR's correctly...
            String drawString = StringUtils.getDisplayString(text, context);
            // Measure the same clipped display text that was painted, so the lines are as long as
            // the visible text.
            String extractedDisplayText = getPaintText(context, drawString, 
                fontMetrics, renderingWidth);

            int stringWidth = fontMetrics.stringWidth(extractedDisplayText);
                
            // Lines move only when the text is narrower than the space. For example, a width of
            // 100, text of 40 and justify 0.5 move x right by 30.
            if ((justifyPercentage != 0.0f) && (stringWidth < renderingWidth))
                x = (int)(x + ((renderingWidth - stringWidth) * justifyPercentage));
            
            // Vertical justify value 2 lifts all decoration lines by 3 pixels.
            if (((Appearance)gs).getVerticalJustify() == 2)
                y -= 3;
            //kind of a two solution since we overload y above for both coz
            //we're not supporting multiline...
            if (hasUL) 
                g.drawLine(x, y+2, x + stringWidth, y + 2);
            else if (hasD)
            {
                // A double underline is two lines, 2 pixels apart.
                g.drawLine(x, y + 2, x + stringWidth, y + 2);
                g.drawLine(x, y + 4, x + stringWidth, y + 4);
            }
            
            // The strike-through sits half the font ascent above the baseline.
            if (hasT)
                g.drawLine(x, y - (fontMetrics.getAscent()/2),
                     x + stringWidth, y - (fontMetrics.getAscent()/2));
        }        
    }
    
    /**
    * overrides super class method to support autowrapping
    * @param context  the painte context - must not be <b>null</b> otherwise the
    *                 Dimension(0,0) will be returned
    * @param availableWidth  the available width of the cell
    * @param availableHeight the available height of the cell
    * @return the size needed by the painter - note that this is based on the 
    *         autowrap style setting
    */
    public Dimension getSize(PaintContext context, int availableWidth,
           int availableHeight)
    {
        // if context is null we log the error message
        // 'invalid paint context' with this class and method as its source
        if (context == null)
        {
            // Needs a non-null gridView for the error handler. The caller gets a zero size rather
            // than an exception.
            gridView.getErrorHandler().log("invalid paint context", getClass().getName(), m_method_getsize);
            return new Dimension(0, 0);
        }

        Dimension d;
        GridViewStyle gs =
            (GridViewStyle)context.getPaintData("Appearance");
        // The style decides the sizing: wrapped size from the superclass, single-line size from
        // textPainter.
        if (gs.isWordWrapEnabled())
        {
            d = super.getSize(context, availableWidth, availableHeight);
        } else {
            d = textPainter.getSize(context, availableWidth, availableHeight);
        }

        return d;         
    }
    
    
    /**
     * Called once per line by the wrapping superclass's paint, so decorations are added line by
     * line here. text must not be null, because it is trimmed below.
     */
    protected int paintText(PaintContext context, 
                            Graphics graphics, 
                            FontMetrics fontMetrics, 
                            String text, int x, 
                            int y, int renderingWidth, 
                            float justifyPercentage, 
                            int maxLines)
    {            
        int ret;
 
        GridViewStyle gs = 
            (GridViewStyle)context.getPaintData("Appearance");
        if (gs.isWordWrapEnabled())
        {
            ret = super.paintText(context, graphics, fontMetrics, 
                text, 
                x, 
                y, renderingWidth, 
                justifyPercentage, 
                maxLines);
        } else 
            ret = textPainter.paintText(context, graphics, fontMetrics, 
                text, 
                x, 
                y, renderingWidth, 
                justifyPercentage, 
                maxLines);

        //we must effectively not underline a blank cell
        if (text.trim().length() == 0)
            return ret;

        // Decorations use the same x, y and width as the text that was just painted.
        drawEnhancedFont(context, graphics, fontMetrics, text, x, y, renderingWidth, justifyPercentage);
            
        return ret;
    }
     
    /** 
     * method overrides the parent. It additionally handles the case of a graphic data 
     * setting,
     *
     * We paint or clip the text, depending on whether the appearance control's auto-wrap has
     * been turned on.
     *
     */    
    public void paint(PaintContext context, Graphics graphics, int x, int y, 
            int width, int height)
    {
        // The paint context must carry a DatabodyViewStyle under "Appearance" and a Cell under
        // "Cell", or the casts fail.
        DatabodyViewStyle dvs = 
            (DatabodyViewStyle)context.getPaintData("Appearance");
        Cell cell = (Cell)context.getPaintData("Cell");
                
        Image image = gridView.getDatabody().getGraphicImage(cell.column, cell.row);
        // Cell graphics appear only on screen; print and preview paint the text and bar alone.
        if ( image != null && !gridView.isPrintOrPreviewMode() )
        {
            imagePainter.setImage(image);
            Dimension d = imagePainter.getPreferredSize(context);
            //size tells us how much to align, based on other aligns
            boolean align_ltr = 
                (context.getReadingDirection() == 1);

            if (align_ltr)
            {
                imagePainter.paint(context, graphics, x,y, d.width, height);
                //offset our text for painting
                x += d.width;
                // With x 10, width 100 and a 16-pixel image, text starts at 26 with width 84;
                // after the padding it starts at 27 with width 83.
                width -= d.width;                
            } else
            {
                imagePainter.paint(context, graphics, x + width - d.width ,y, d.width, height);
                width -= d.width;
            }

            //we apply some padding between our graphic and the text.
            x += insets.right;
            // The 1-pixel gap is taken from the left of the text area in both directions.
            width -= insets.right;
        }
        
        // The bar is filled before the text so the text is drawn over it.
        if (dvs.isGraphicBarVisible())
        {
            float p = gridView.getDatabody().getGraphicBarRatio(cell.column, cell.row);
            if (p > 0)
            {
                Color oldColor = graphics.getColor();
                Color c = null;
                // The bar color falls back to a mix of the paint colors when no explicit bar color
                // is in use.
                if (dvs.isGraphicBarColorUsed())
                    c = dvs.getGraphicBarColor();
                else
                    //default algorithm mixes the foreground and background to create a default color
                    c = calculateDefaultBarColor(context);
                
                graphics.setColor(c);
                int barX = x;
                // The ratio is a share of the width left after any graphic; width 83 and ratio 0.5
                // give a 41-pixel bar.
                int barWidth = (int)(width*p);
                // Horizontal justify value 2 anchors the bar to the right edge of the cell.
                if ((((Appearance)dvs).getHorizontalJustify() == 2) )
                    barX += width - barWidth;

                graphics.fillRect(barX, y, barWidth, height);
                // Restore the color so the text is not painted in the bar color.
                graphics.setColor(oldColor);
            }
        }
        
        FontMetrics fontMetrics = graphics.getFontMetrics();
        Object cellText = gridView.getGridViewModel().getGridViewDataSource().
             getRawData(cell.column, cell.row);
        // With no raw data, only the graphic and bar are painted.
        if (cellText == null)
            return;
        
        Dimension d;
            
        //number text is truncated differently
        if (cellText instanceof Number)
        {
            // Numbers never word-wrap. One that is too wide is shown as it is with format 1,
            // clipped by truncPainter with format 2, or as a run of '#' with format 0.
            d = textPainter.getSize(context, width, height);
            if (d.width > width)
            {
                if (gridView.getTruncatedNumericDataFormat() == 0)
                {
                    // Builds the widest run of '#' that still stays narrower than the cell. With a
                    // 7-pixel '#' and a width of 30, this gives four marks, 28 pixels wide. The
                    // run is empty when one mark does not fit.
                    StringBuffer sb = new StringBuffer();
                    String field = sb.toString();
                    String star = "#";
                    while ((fontMetrics.stringWidth(field) + fontMetrics.stringWidth(star)) < width)
                    {
                        sb.append('#');
                        field = sb.toString();
                        if ((fontMetrics.stringWidth(field)) >= width)
                            break;
                    }

                    float  justify = context.getInteriorAlignmentX();
                    float vertJustify = context.getInteriorAlignmentY();

                    // Same vertical placement rule as the wrapping painter, for a single line.
                    if (vertJustify != 0) 
                    {
                        int lineHeight = fontMetrics.getHeight() ;
                        if (lineHeight < height)
                            y = (int)(y + (height - lineHeight) * vertJustify);
                    }

                    int baseline = y + fontMetrics.getAscent();

                    //paint underline for truncated field
                    int strwidth = fontMetrics.stringWidth(field);
                    // Justify only when there is spare width, as in drawEnhancedFont.
                    if ( justify != 0 )
                    {
                        if (strwidth < width)
                            x = (int)(x + (width - strwidth) * justify);
                    }

                    graphics.drawString(field, x, baseline);
                    // The lift of 3 happens after drawString, so only the decoration lines move,
                    // not the '#' text.
                    if (((Appearance)dvs).getVerticalJustify() == 2)
                        baseline -= 3;

                    // These decoration rules match drawEnhancedFont, applied to the '#' run.
                    if (((ViewStyle)dvs).isUnderline())
                        graphics.drawLine(x, baseline + 2, x + strwidth, baseline + 2);
                    else if (((ViewStyle)dvs).isDoubleUnderline())
                    {
                        graphics.drawLine(x, baseline + 2, x + strwidth, baseline + 2);
                        graphics.drawLine(x, baseline + 4, x + strwidth, baseline + 4);
                    }

                    if (((ViewStyle)dvs).isStrikeThrough())
                        graphics.drawLine(x, baseline - (fontMetrics.getAscent()/2),
                             x + strwidth, baseline - (fontMetrics.getAscent()/2));

                }
                else if (gridView.getTruncatedNumericDataFormat() == 1)
                    textPainter.paint(context, graphics, x,y,width,height);
                else if (gridView.getTruncatedNumericDataFormat() == 2)
                    truncPainter.paint(context, graphics, x,y,width,height);
            }else
            {
                textPainter.paint(context, graphics, x,y,width,height);
            }
        }
        else if (dvs.isWordWrapEnabled())
        {
            // Non-numeric text wraps only when the style enables it.
            super.paint(context, graphics, x, y, width, height);
        } 
        else 
            textPainter.paint(context, graphics, x, y, width, height);            
    }
    
     /** To mix the foreground and background colors to create a default
      *  graphic bar color 
      *
      *  @param context     bar color is calculated from the painter context's
      *                     foreground and background colors
      **/

    private Color calculateDefaultBarColor(PaintContext context)
    {
        // Averages each channel of the paint background and foreground. White and black give
        // (127,127,127). Both colors must be non-null.
        int r;
        int g;
        int b;
        
        Color bg = context.getPaintBackground();
        Color fg = context.getPaintForeground();
        
        r = (bg.getRed()   + fg.getRed())   / 2;
        g = (bg.getGreen() + fg.getGreen()) / 2;
        b = (bg.getBlue()  + fg.getBlue())  / 2;
 
        return new Color(r, g, b);
    }
}
