/*
 * Supplies the appearance used to paint each table body cell. It swaps in a dedicated italic style
 * for the incremental fetch row and otherwise defers to the grid view appearance manager. That row
 * is the one at or past the data source's last row index when incremental fetch is enabled and its
 * row is visible. The special style is built once and cached in a field, then updated on each
 * qualifying call with the databody font forced to italic. Under a non-default zoom a scaled copy
 * is returned instead.
 */
package oracle.dss.table;

import java.awt.Color;
import java.awt.Font;

import javax.swing.UIManager;

import oracle.bali.ewt.graphics.Appearance;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.DatabodyViewStyle;
import oracle.dss.gridView.GridViewAppearanceMgr;

/**
 * Utility class for Table.  It maps data locations with viewstyles and returns them as needed.
 */
public class TableAppearanceMgr extends GridViewAppearanceMgr
{
	
	
	/**
	 * Kept in typed fields because the incremental fetch checks need Table methods and the
	 * databody view style.
	 */
	public TableAppearanceMgr( Table table, TableDatabody datasource )
	{
		super( table, datasource );
		
		this.table = table;
		this.tableDatabody = datasource;
	}
	
  /**
   * Returns the cells appearance at the given column & row index
   * @param ncol 
   * @param nrow 
   * @return Appearance - the cell appearance at the given column & row index 
   */
  public Appearance getCellPaintingAppearance(int ncol, int nrow)
  {
     gridView.getGridViewModel().getDataFromTableCol(ncol);
     // Maps the view row to a data row, because the incremental fetch test compares against the
     // data source's row count.
     int row = gridView.getGridViewModel().getDataFromTableRow(nrow);
     
     // Stays null unless the row qualifies. With 50 data source rows, data row 49 and every later
     // row qualify.
     DatabodyViewStyle incrementalFetchStyle=null;
      
     // if incremental fetch row is enabled, use the incremental fetch style
     // for the last row
     if(table.getTable() != null && table.isIncrementalFetchEnabled() && table.getTable().isIncrementalFetchRowVisible() && row >= (table.getTableModel().getTableDataSource().getRowCount()-1))
     {
         // Created once and reused. The font updates below therefore change the cached object
         // itself for all later calls.
         if(incrementalFetchRowStyle == null)
            incrementalFetchRowStyle = createIncrementalFetchStyle();
         incrementalFetchStyle = incrementalFetchRowStyle;
         if(((ViewStyle)tableDatabody.getDatabodyViewStyle()).getFont() != null)
         {
            Font f = ((ViewStyle)tableDatabody.getDatabodyViewStyle()).getFont();
            if( f != null )
            {
               // force italics for the incremental fetch row
               if( !f.isItalic() )
                  f = new Font( f.getName(), Font.ITALIC, f.getSize() );
  		         // The normal and selected fonts are set together so the row keeps its italics
  		         // when selected.
  		         incrementalFetchStyle.setFont( f );
               incrementalFetchStyle.setSelectFont( f );
            }
         }

     }
     if (incrementalFetchStyle != null)
     {
        // The scaled copy is returned and the cached style stays unscaled, so zoom changes do not
        // accumulate.
        if(gridView.getZoomFactor() != Dataview.DEFAULT_ZOOM_FACTOR)
        {
           Font f = ((ViewStyle)incrementalFetchStyle).getFont();
           DatabodyViewStyle scaledStyle = (DatabodyViewStyle) ((ViewStyle)incrementalFetchStyle).scaleStyle(f);
           return( scaledStyle);
        }
        else
           return( (DatabodyViewStyle)incrementalFetchStyle );        
     }
     // Every other cell gets the inherited appearance.
     return( super.getCellPaintingAppearance( ncol, nrow ) );                
  }

   /**
    * Returns the DatabodyViewStyle used by the table for the incremental fetch row.
    *
    * @return a DatabodyViewStyle to be cached by the cell.
    *
    */
   private DatabodyViewStyle createIncrementalFetchStyle()
   {
      DatabodyViewStyle newStyle = null;

      Color backgroundColor = Color.white;
      Color foregroundColor = Color.black;
      Color addedBackgroundColor = Color.white;
      Color addedForegroundColor = Color.black;
      
      // Font fallback order: the databody style's font, then the "Grid.DefaultAppearance" font
      // from UIManager, then 12-point italic Serif from the table's font list.
      Font font = ((ViewStyle)tableDatabody.getDatabodyViewStyle()).getFont();
      if( font == null )
      {
         Appearance ap = (Appearance)UIManager.get("Grid.DefaultAppearance");
	      font = ap.getFont();
         if( font == null )
		      font = (Font) (table.getFontList().getFont("Serif", Font.ITALIC, 12));
      }

      // An upright font is swapped for the italic variant of the same name and size, taken from
      // the table's font list.
      if( !font.isItalic() )
      {
         String fontName = font.getName();
         int fontSize = font.getSize();
         Font newFont = (Font) (table.getFontList().getFont(fontName, Font.ITALIC, fontSize));
         font = newFont;
      }
    
      int cellHorizontalAlignment = 2;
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

      // White background and black text for the normal, selected and added colors, with word wrap
      // and all adornments off.
      newStyle = new DatabodyViewStyle( table, backgroundColor, foregroundColor, font, 
          cellHorizontalAlignment, cellVerticalAlignment, underline, 
          doubleUnderline, strikeThrough, wordWrapEnabled, Color.white, 
          cellSelectionOrientation, horizontalPad, verticalPad, bottomPad, leftPad, 
          Color.white, Color.black, 
          addedBackgroundColor, addedForegroundColor);


      // Makes the selected font the same italic font as the normal one.
      newStyle.setSelectFont( newStyle.getFont() );
      return( newStyle );
   }


   protected Table table;
   protected TableDatabody tableDatabody;
   /**
    * Built lazily by createIncrementalFetchStyle and shared by every qualifying cell.
    */
   protected DatabodyViewStyle incrementalFetchRowStyle;

    
}
