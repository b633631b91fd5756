/*
 * Paints one table header cell. It can draw a drill image and a graphic image beside the text,
 * then draws the text itself, either word-wrapped by the inherited wrapping painter or on a single
 * line by a nested text painter. The cell is read from the PaintContext paint data under "Cell",
 * and its index selects the images and the style from the owning TableHeader. Both text paths end
 * in drawEnhancedFont, which places underline, double underline and strike-through under the
 * visible text. One image painter is shared by both images, so setImage must precede each size
 * query and paint call.
 */
package oracle.dss.table;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.io.Serializable;

import oracle.bali.ewt.painter.ImagePainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.painter.TextPainter;
import oracle.bali.ewt.util.ImmInsets;
import oracle.dss.dataView.BaseTitle;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.GridViewStyle;
import oracle.dss.gridView.GridViewUtils;
import oracle.dss.gridView.GridViewWrappingTextPainter;

/**
 * Paints the headers for the Table.
 * This is an internal class and is not meant to be used stand-alone.
 */
public class HeaderPainter extends GridViewWrappingTextPainter implements Serializable
{
   /**
    * Owning header: supplies the drill image, graphic image and style for each cell index, and
    * gives access to the table's print or preview mode.
    */
   protected TableHeader  header;
   protected   Painter              painter;
   
   /**
    * constructor for HeaderPainter class
    */
   public HeaderPainter( TableHeader header )
   {
   	super();
   	this.header = header;
      // One-pixel margin on every side between the cell bounds and the graphic image and text;
      // paint subtracts it from both the width and the height.
      insets = new ImmInsets( 1, 1, 1, 1 );
    
      // Both helpers get this painter, so the single-line painter can reach _convertContextToStyle
      // and drawEnhancedFont.
      truncPainter = new TruncTextPainter(this);
      imagePainter = new GraphicImagePainter(this);

   }
   
    
   /**
    * Measurement follows the same wrap decision as paint, so the reported size matches what is
    * drawn: the wrapping superclass measures when word wrap is on, and the single-line painter
    * measures otherwise.
    */
   public Dimension getMinimumSize( PaintContext context )
   {
      // A null context yields a null style, and _shouldWrap then falls back to the header's own
      // view style.
      GridViewStyle style = _convertContextToStyle(context);

      if(_shouldWrap(style))
      	return super.getMinimumSize(context);
      else
         return truncPainter.getMinimumSize(context);    
  }

   /**
    *	Sets up image painters/insets and paints the 
    *  header image and text painter.
    *
    */
   public void paint( PaintContext context, Graphics graphics, 
                      int xPos, int yPos, int width, int height )
   {
      Dimension imageSize;
      
      // The cast and getIndex assume the context carries a TableHeaderCell under "Cell".
      TableHeaderCell headerCell = (TableHeaderCell)context.getPaintData("Cell");
      int index = headerCell.getIndex();

	   Image image = header.getDrillImage(index);
	      //don't draw drill images if in preview or printing
	   if (image != null && !header.table.isPrintOrPreviewMode())  
      {
         // reading direction 1 is left to right
         boolean isComponentOrientationLeftToRight = (context.getReadingDirection() == 1);
         // The shared painter reports the size of whatever image it last holds, so the image is
         // set before getPreferredSize.
         imagePainter.setImage( image );
	      imageSize = imagePainter.getPreferredSize( context );
	      // The drill image sits against the outer cell edge, before insets, and only its width is
	      // used; its height fills the cell. Example: xPos 10, width 100 and a 12-pixel image in
	      // left-to-right give xPos 22 and width 88.
	      if( isComponentOrientationLeftToRight )
         {
        		imagePainter.paint( context, graphics, xPos, yPos, imageSize.width, height );
	        	xPos += imageSize.width;
   	     	width -= imageSize.width;
         }
	     	else
         {
            // In right-to-left the image sits at the far right, so xPos stays put and only the
            // width shrinks.
            imagePainter.paint(context, graphics, xPos + width - imageSize.width, yPos, imageSize.width, height);
            width -= imageSize.width;
         }
      }  

      // Inner box left for the graphic image and text. Continuing the example, xPos 22 and width
      // 88 with one-pixel insets give imgX 23 and imgWidth 86.
      int imgX = xPos + insets.left;
      int imgY = yPos + insets.top;
      int imgWidth = width - (insets.left + insets.right);
      int imgHeight = height - (insets.top + insets.bottom);
      
	   // The graphic image goes inside the insets, after the drill image in reading order, and its
	   // width comes out of the text box.
	   image = header.getGraphicImage(index);
	      //don't draw graphic images if in preview or printing
	   if( image != null && !header.table.isPrintOrPreviewMode() )
      {
         imagePainter.setImage( image );
		   imageSize = imagePainter.getPreferredSize( context );
   		boolean isComponentOrientationLeftToRight = (context.getReadingDirection() == 1);
		   if( isComponentOrientationLeftToRight )
         {
        		imagePainter.paint( context, graphics, imgX, imgY, 
                              imageSize.width, imgHeight );
		      imgX += imageSize.width;
		      imgWidth -= imageSize.width;
   		}
         else
         {
            imagePainter.paint(context, graphics, imgX + imgWidth - imageSize.width, imgY, imageSize.width, imgHeight);
   		   imgWidth -= imageSize.width;
         }

   		// adjust the insets, if necessary
   		imgX += insets.right;
   		// Applied in both reading directions, so the text box loses one more pixel and its left
   		// edge moves one pixel right even when the image is on the right.
   		imgWidth -= insets.right;
	    }
   
      // The wrap decision uses the cell's own style; a null style falls back to the header's view
      // style.
      if(_shouldWrap(header.getStyle(index)))
      	super.paint(context, graphics, imgX, imgY, imgWidth, imgHeight);
      else
      	truncPainter.paint(context, graphics, imgX, imgY, imgWidth, imgHeight);
    }
    
	/**
	 * The text is the data of the cell stored under the painter's data key; the cast assumes that
	 * data is a String.
	 */
	protected   String  getStringData( PaintContext context )
	{
	    TableHeaderCell headerCell = (TableHeaderCell)context.getPaintData(
        getDataKey()
	    );
	    return (String)( headerCell.getData() );
	}

	/**
	 * Draw any enhanced font properties - underline, doubleUnderline, strikeThrough
	 */
   protected void drawEnhancedFont(GridViewStyle style, PaintContext context,
      Graphics graphics, FontMetrics metrics, String string, int xPos, int yPos,
      int boxWidth, float justifyFactor)
   {
      //get Enhanced font properties
  	   boolean underline = false;
  	   boolean doubleUnderline = false;
  	   boolean strikeThrough = false;

      // Without a style all three flags stay false and nothing is drawn.
      if (style != null)
      {
	      underline = ((ViewStyle)style).isUnderline();
	      doubleUnderline = ((ViewStyle)style).isDoubleUnderline();
	      strikeThrough = ((ViewStyle)style).isStrikeThrough();
      }

	   if (underline || doubleUnderline || strikeThrough)
		{
		   TableHeaderCell headerCell = (TableHeaderCell)context.getPaintData("Cell");
		   int index = headerCell.getIndex();
		   // image widths are queried but not used for the adornment position
		   header.getBlankImage().getWidth(null);
			Image image = header.getDrillImage(index);
			if (image != null)
			   image.getWidth(null);
			// Adornments span only the visible text. Leading spaces are trimmed and their width
			// becomes an x offset. Example: "  Sales" with a 3-pixel space gives adjustment 6, and
			// the line spans the width of "Sales".
			String leftJustifiedTrimString = GridViewUtils.leftTrim(string);
                        int adjustment = (string.length() - leftJustifiedTrimString.length()) * metrics.stringWidth(" ");
			//quick version of justification
			if (justifyFactor != 0F)
			{
				// Approximates where the text was placed: factor 0 keeps the left edge, and box
				// 100, text 60, factor 0.5 moves the start right by 20. No shift is made when the
				// text is as wide as the box or wider.
				int strWidth = metrics.stringWidth(string);
				if (strWidth < boxWidth)
					xPos = (int)(xPos + (boxWidth - strWidth) * justifyFactor);
			}
			BaseTitle.drawEnhancedAdornments(metrics, graphics, xPos+adjustment, yPos, 
   	   		metrics.stringWidth(leftJustifiedTrimString), underline,
		   		doubleUnderline, strikeThrough);
   }

	}

   /**
    * paint the text marking it as underline, double-underline or striked out
    */
   protected int paintText(PaintContext context, Graphics graphics,
      FontMetrics metrics, String string, int xPos, int yPos,
      int boxWidth, float justifyFactor, int mnemonicIndex)
   {
   
      // The style is looked up from the context's cell so that the same wrap choice as in paint is
      // made here.
      GridViewStyle style = _convertContextToStyle(context);

   	int trueHeight;

      if(_shouldWrap(style))
      trueHeight = super.paintText(context, graphics, metrics, string,
      	xPos, yPos, boxWidth, justifyFactor, mnemonicIndex);
      else
      	trueHeight = truncPainter.paintText(context, graphics, metrics, string,
      		xPos, yPos, boxWidth, justifyFactor, mnemonicIndex);

		// If space string, don't paint adornments
		if (string.trim().length() == 0)
			return trueHeight;

      drawEnhancedFont(style, context, graphics, metrics, string, xPos, yPos, boxWidth, justifyFactor);
      
   	return trueHeight;
	}

   /**
    * helper function to get the GridViewStyle obj from the TableHeader
    *
    */
	GridViewStyle	_convertContextToStyle( PaintContext context )
	{
		// A null context returns null, which _shouldWrap treats as "use the header's view style".
		if( context != null )
      {
         TableHeaderCell headerCell = (TableHeaderCell)context.getPaintData("Cell");
         int index = headerCell.getIndex();
			return( header.getStyle(index) );
		}
		else
			return( null );
	}

   /**
    * helper function to determine whether or not to wordwrap headers.
    * word wraps unless the ViewStyle is set so as not to wordwrap
    *
    */
	private boolean _shouldWrap(GridViewStyle style)
	{
		// A cell with no style of its own follows the header-wide setting.
		if(style == null)
			return(header.getViewStyle().isWordWrapEnabled());
		else
			return(((ViewStyle)style).isWordWrapEnabled());
	}
	
   
    /**
     * Single-line painter used when word wrap is off. TextPainter lays out the text, then the
     * outer painter's drawEnhancedFont adds the adornments.
     */
    private static class TruncTextPainter extends TextPainter
  	{
  		private HeaderPainter painter;

		public TruncTextPainter(HeaderPainter painter)
      {
         this.painter  =  painter;
			this.painter = painter;
		}

		protected int paintText(PaintContext context, Graphics graphics,
      	FontMetrics metrics, String string, int xPos, int yPos,
      	int boxWidth, float justifyFactor, int mnemonicIndex)
      {
      	//set the view for the insets
         GridViewStyle style = painter._convertContextToStyle(context);

         int trueHeight = super.paintText(context, graphics, metrics, string,
      		xPos, yPos, boxWidth, justifyFactor, mnemonicIndex);

		   // draw the enhanced font properties...
         painter.drawEnhancedFont(style, context, graphics, metrics, string, xPos, yPos, boxWidth, justifyFactor);

      	return trueHeight;
		}

		protected String getStringData(PaintContext context)
      {
       	// Reads the same cell data as the outer painter's getStringData, assuming a String.
       	return (String)(((TableHeaderCell)context.getPaintData(getDataKey())).getData());
		}
    }

    /**
     * Image painter whose image is set directly instead of being read from the context, so one
     * instance can draw the drill image and the graphic image in turn.
     */
    private static class GraphicImagePainter extends ImagePainter
    {
      private HeaderPainter painter;
      private Image image;
      public GraphicImagePainter(HeaderPainter painter)
      {
         super(0);
         this.painter = painter;
      }
      
      /**
       * Must be called before getPreferredSize or paint, because getImageData returns only this
       * stored image.
       */
      public void setImage(Image image)
      {
         this.image = image;
      }
      
		protected Image getImageData(PaintContext context)
      {
         return image;
		}
    }

    private   ImmInsets            insets;
    private  TruncTextPainter     truncPainter;
    private  GraphicImagePainter  imagePainter;
}
