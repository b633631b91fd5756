package oracle.dss.table;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;

import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;

import oracle.bali.ewt.elaf.oracle.OracleUIUtils;
import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.graphics.ImageUtils;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.GridViewStyle;
import oracle.dss.util.xml.ObjectNode;

/**
 * A row header.
 * This class is an internal class and is not meant to create new instances.
 */
public class RowHeader extends TableHeader
{
   /** constructor for class to construct an instance with a specifed RowHeaderData
    *
    */
   public   RowHeader( RowHeaderData rData )
   {
	   // Passes the same value that getEdge returns.
	   super( rData, 1  );
	   setCanMoveItems( false );
   }

	public int getID()
	{
		// Must stay equal to the id passed to getNameFromID below.
		return 7;
	}
	
	public String getComponentName()
	{
		return super.table.getNameFromID(7);
	}
	
   /** returns the edge constant for this TableHeader
    * @return an integer that represents the row edge
    */
   protected   int   getEdge()
   {
      return( 1 );
   }
   
   /** returns the current depth in view coordinates
    * @param row
    * @param column
    * @return integer representing the depth
    */
   protected   int   getDepth( int row, int column )
   {
      return( column );
   }
   
   /** returns the index of the item
    * @param row
    * @param column
    * @return integer representing the index of the item
    */
   protected   int   getIndex( int row, int column )
   {
      return( row );
   }

   /** returns the column count of this row header
    * @return integer representing the current column count
    */
   public   int   getColumnCount( )
   {
   	// Always one column, whatever the header depth.
   	return( 1 );
   }

   /** returns the row count of this row header
    * @return integer representing the current row count
    */

   public   int   getRowCount( )
   {
   	return( getItemCount() );
   }
    /**
     * Retrieves the graphic image
     * @param index  specified image to return
     * @return Image - the graphic image
     */
    protected Image getGraphicImage(int index)
    {
      // if incremental fetch row is enabled, always return
      // the incremental fetch arrow for the last row

      if(super.table.getTable() != null && super.table.isIncrementalFetchEnabled() && super.table.getTable().isIncrementalFetchRowVisible() && index >= (super.table.getTableModel().getTableDataSource().getRowCount()-1))
      {
         // Rows from the last data-source row onward get the arrow; with 50 data rows, that is
         // index 49 and up. The image is built once and reused.
         if(incrementalFetchArrow == null)
         {
            incrementalFetchArrow = createIncrementalFetchImage();
         }
         return incrementalFetchArrow;
      }
      return super.getGraphicImage(index);
    }
    /**
     * for printing. returns the style used to create the rowheader 
     * @param  instance specifed index
     */
    GridViewStyle getStyle(int index)
    {
      
        // Rows in the incremental-fetch range take the cached fetch style; every other row falls
        // through to the header's normal style.
        GridViewStyle style=null;
        
      // if incremental fetch row is enabled, use the incremental fetch style
      // for the last row
      if(super.table.getTable() != null && super.table.isIncrementalFetchEnabled() && super.table.getTable().isIncrementalFetchRowVisible() && index >= (super.table.getTableModel().getTableDataSource().getRowCount()-1))
      {
         if(incrementalFetchRowStyle == null)
            incrementalFetchRowStyle = createIncrementalFetchStyle();
         style = incrementalFetchRowStyle;
         // The background is copied only when the default style has a font. This mutates the
         // cached style, so the last background applied persists.
         if(((ViewStyle)defaultViewStyle).getFont() != null)
         {
	         Color backgroundColor = ((ViewStyle)defaultViewStyle).getBackground();
            if(backgroundColor != null)
		         ((ViewStyle)style).setBackground(backgroundColor);
         }
      }
      if (style != null)
      {
         // The scaled style is returned but not stored back into incrementalFetchRowStyle.
         if(super.table.getZoomFactor() != Dataview.DEFAULT_ZOOM_FACTOR)
         {
            Font f = ((ViewStyle)style).getFont();
            GridViewStyle style2 = (GridViewStyle) ((ViewStyle)style).scaleStyle(f);
            style = style2;
         }
         return style;
      }
      

      // Positions info at (index, 0) before delegating to the superclass.
      info.setRowCol( index, 0 );

   	return( super.getStyle(index) );
   }

   /**
    * Returns the GridViewStyle to be used by the row header for the
    * incremental fetch row.
    *
    * @return a GridViewStyle with an italic font
    *
    */
   private GridViewStyle createIncrementalFetchStyle()
   {
      // Reads the look-and-feel appearance; ap is used only when the default view style lacks a
      // font or background.
      Appearance ap = (Appearance) UIManager.get("Header.DefaultAppearance");

      Color backgroundColor = Color.black;
      Color foregroundColor = Color.black;

      Font font = ((ViewStyle)defaultViewStyle).getFont();
      if( font == null )
      {
	      font = ap.getFont();
   	   if( font == null )
		      font = (Font)(super.table.getFontList().getFont("Serif", Font.ITALIC, 12));
      }

      // Keeps family and size but sets the style to ITALIC alone, so bold is dropped; for example,
      // bold Dialog 11 becomes italic Dialog 11.
      if( !font.isItalic() )
      {
         String fontName = font.getName();
         int fontSize = font.getSize();
         Font newFont = (Font)(super.table.getFontList().getFont(fontName, Font.ITALIC, fontSize));
         font = newFont;
      }


      backgroundColor = ((ViewStyle)defaultViewStyle).getBackground();
      if( backgroundColor == null )
      {
	      backgroundColor = ap.getBackground();
   	   if( backgroundColor == null )
      		backgroundColor = new ColorUIResource( 204, 204, 204 );
      }


      int cellHorizontalAlignment = 0;
      int cellVerticalAlignment = 0;
      int cellSelectionOrientation = 0;
      int horizontalPad = 7;
      int  verticalPad = 7;
      int bottomPad = 7;
      int leftPad = 7;
      boolean underline = false;
      boolean strikeThrough = false;
      boolean doubleUnderline = false;
      boolean wordWrapEnabled = false;
      
      Color selectBackgroundColor = Color.gray;
      
     	return( new GridViewStyle( super.table, backgroundColor, foregroundColor, font, 
          cellHorizontalAlignment, cellVerticalAlignment, underline, 
          doubleUnderline, strikeThrough, wordWrapEnabled, selectBackgroundColor, 
          cellSelectionOrientation, horizontalPad, verticalPad, bottomPad, 
          leftPad, backgroundColor, Color.black ) );

   }

    /**
     * Returns an image representing the image associated with incremental fetch, 
     * when fetching results. The image is painted in the row header, at the last row.
     *
     * @return an image to paint
     */
    private Image createIncrementalFetchImage()
    {
        Image drillImage = ImageUtils.createFilteredImage(OracleUIUtils.getImage("drilledTriangle.gif"), new BlackFilter());
        return (drillImage);
    }


    protected void setXML( ObjectNode node, String version, int state )
    {
      ObjectNode viewStyleNode = node.getPropertyValueAsObjectNode( "ViewStyle", true);
      // A missing ViewStyle node leaves the current view style untouched.
      if( viewStyleNode != null )
         getViewStyle().setXML( viewStyleNode, version, state );
    }    

    protected ObjectNode getXML( boolean showInvalid )
    {
    	boolean doIt = false;
    	int givenQuadrant = 2;
    	int quadrant = 0; 
    	ObjectNode rowHeaderNode = new ObjectNode("RowHeader");
    	ObjectNode viewstyleNode = getViewStyle().getXML( showInvalid, givenQuadrant, quadrant ); 
    	if( viewstyleNode != null )
    	{
         	rowHeaderNode.addProperty( viewstyleNode ); 
        	doIt = true; 
    	}
        // Returns null when the view style has nothing to write, so no empty RowHeader node is
        // emitted.
        return( doIt == false ? null : rowHeaderNode );
    }

    protected GridViewStyle incrementalFetchRowStyle;
    protected Image incrementalFetchArrow;


}
