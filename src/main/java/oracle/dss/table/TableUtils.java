/*
 * Turns component-info descriptions into selection changes on the table's SpreadTable grid and
 * headers, and builds component handles for single or ranged edge and data objects. Every select
 * method returns early if there is no selection manager. Otherwise it sets the table controller's
 * selecting-cells flag, clears the current selection, adds the new selections, and resets the flag
 * after the try block. These methods cast table.getTable() to SpreadTable, so callers must pass a
 * Table that holds one. createRangeComponent chooses a handle type from the component ID and the
 * range shape, and uses the two convert helpers to expand ranges into one info per row or column.
 */
package oracle.dss.table;

import java.beans.PropertyVetoException;
import java.util.Vector;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.GridSelectionManager;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.header.HeaderSelectionManager;
import oracle.bali.ewt.selection.CellRange;
import oracle.bali.ewt.selection.OneDSelection;
import oracle.bali.ewt.selection.TwoDSelection;
import oracle.bali.ewt.table.SpreadTable;
import oracle.bali.share.collection.Range;
import oracle.dss.dataView.ColumnComponentHandle;
import oracle.dss.dataView.ColumnRangeComponentHandle;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.RowComponentHandle;
import oracle.dss.dataView.RowRangeComponentHandle;
import oracle.dss.gridView.GridViewUtils;
import oracle.dss.util.ColumnComponentInfo;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.EdgeComponentInfo;
import oracle.dss.util.RowComponentInfo;

/**
 * This class contains various utilities that are internal to the Table
 * component.
 *  
 */
class TableUtils extends oracle.dss.gridView.GridViewUtils
{
   // create DataComponentHandle object for table
   static ComponentHandle createDataComponent(Table table, int compID,
         String compName, Object objSource, int row, int col,
         CellRange[] rowRanges, boolean selection)
   {
      // Passes every argument unchanged to GridViewUtils, so code in this package can build
      // data-cell handles through TableUtils without any table-specific handling.
      return GridViewUtils.createDataComponent(table, compID, compName,
            objSource, row, col, rowRanges, selection);
   }
   
   static void selectAllCells(boolean bSelectState, Grid spreadTable,
         Table table)
   {
      //prevent recursion caused by selection events
      table.getTableController().setSelectingCells(true);
      try
      {
         // True selects every cell and false clears them; a PropertyVetoException is swallowed, so
         // the flag reset below still runs after a veto.
         if (bSelectState)
            ((SpreadTable) table.getTable()).selectAll();
         else
            ((SpreadTable) table.getTable()).deselectAll();
      }
      catch (PropertyVetoException e)
      {
      }
         
      // Runs after the try block whether or not a veto was caught, so later selection events are
      // treated normally again.
      table.getTableController().setSelectingCells(false);
   }
   
   static void selectRow(RowComponentInfo RowCompInfo, Grid spreadTable,
         Table table)
   {
      GridSelectionManager gsm = spreadTable.getGridSelectionManager();
      // Returning here happens before the flag is set, so a grid with no selection manager leaves
      // both the selection and the controller state untouched.
      if(gsm == null)
         return;
      
      //prevent recursion caused by selection events
      table.getTableController().setSelectingCells(true);
      try
      {
         ((SpreadTable) table.getTable()).deselectAll();
         // The row index is paired with true here, while selectColumn pairs a column index with
         // false in the same TwoDSelection constructor.
         gsm.addSelection(new TwoDSelection(RowCompInfo.getRow(), true));

      }
      catch (PropertyVetoException e)
      {
      }
        
      table.getTableController().setSelectingCells(false);
   }
   
   static void selectRows(RowComponentInfo[] RowCompInfo, Grid spreadTable,
         Table table)
   {
     GridSelectionManager gsm = spreadTable.getGridSelectionManager();
     if(gsm == null)
        return;

     //prevent recursion caused by selection events
     table.getTableController().setSelectingCells(true);
     try
     {
        ((SpreadTable) table.getTable()).deselectAll();
        // Each row is added after the single deselectAll, so the result is the union of the given
        // rows; an empty array leaves nothing selected.
        for (int iter = 0; iter < RowCompInfo.length; iter++)
        {
           gsm.addSelection(new TwoDSelection(RowCompInfo[iter].getRow(),
                 true));
        }
     }
     catch (PropertyVetoException e)
     {
     }

     table.getTableController().setSelectingCells(false);        
   }
      
   static void selectColumn(ColumnComponentInfo ColCompInfo,
         Grid spreadTable, Table table)
   {
      GridSelectionManager gsm = spreadTable.getGridSelectionManager();
      if(gsm == null)
         return;
   
      //prevent recursion caused by selection events
      table.getTableController().setSelectingCells(true);
      try
      {
         ((SpreadTable) table.getTable()).deselectAll();
         // Same pattern as selectRow, but passes the column index with false.
         gsm.addSelection(new TwoDSelection(ColCompInfo.getColumn(), false));

      }
      catch (PropertyVetoException e)
      {
      }
        
      table.getTableController().setSelectingCells(false);
   }
   
   static void selectColumns(ColumnComponentInfo[] ColCompInfo,
         Grid spreadTable, Table table)
   {
      GridSelectionManager gsm = spreadTable.getGridSelectionManager();
      if(gsm == null)
         return;

      //prevent recursion caused by selection events
      table.getTableController().setSelectingCells(true);
      try
      {
         ((SpreadTable) table.getTable()).deselectAll();
         // Mirrors selectRows for columns: an empty array clears the selection and selects
         // nothing.
         for (int iter = 0; iter < ColCompInfo.length; iter++)
         {
            gsm
                  .addSelection(new TwoDSelection(ColCompInfo[iter]
                        .getColumn(), false));
         }
      }
      catch (PropertyVetoException e)
      {
      }

      table.getTableController().setSelectingCells(false);
   }
   
   static void selectCells(DataComponentInfo[] dcInfo, Grid spreadTable,
         Table table)
   {
      GridSelectionManager gsm = spreadTable.getGridSelectionManager();
      if(gsm == null)
         return;

      //prevent recursion caused by selection events
      table.getTableController().setSelectingCells(true);
      try
      {
         ((SpreadTable) table.getTable()).deselectAll();
         // The constructor takes the column before the row, the reverse of the order in
         // DataComponentInfo's getters; each cell is added as its own selection.
         for (int iter = 0; iter < dcInfo.length; iter++)
            gsm.addSelection(new TwoDSelection(null, null, dcInfo[iter]
                  .getColumn(), dcInfo[iter].getRow()));
      }
      catch (PropertyVetoException e)
      {
      }

      table.getTableController().setSelectingCells(false);
   }
   
   static void selectCell(EdgeComponentInfo edgeInfo, int edge,
         Header header, Table table)
   {
      HeaderSelectionManager hsm = header.getHeaderSelectionManager();
      if(hsm == null)
         return; 
      
      //prevent recursion caused by selection events
      table.getTableController().setSelectingCells(true);
      try
      {
         ((SpreadTable) table.getTable()).deselectAll();
         // The grid is cleared even when the edges differ, so an info for another edge leaves
         // nothing selected; for example, edge 0 with an info on edge 1 only deselects.
         if (edge == edgeInfo.getEdge())
            hsm.addSelection(new OneDSelection(edgeInfo.getDepth()));            
      }
      catch (PropertyVetoException e)
      {
      }
              
      table.getTableController().setSelectingCells(false);
   }
   
   static void selectCells(EdgeComponentInfo[] edgeInfo, int edge,
         Header header, Table table)
   {
      HeaderSelectionManager hsm = header.getHeaderSelectionManager();
      if(hsm == null)
         return;
      
      //prevent recursion caused by selection events
      table.getTableController().setSelectingCells(true);
      try
      {
         ((SpreadTable) table.getTable()).deselectAll();
         
         // Infos whose edge differs from the header's edge are skipped, so a mixed array selects
         // only the depths on the matching edge.
         for (int iter = 0; iter < edgeInfo.length; iter++)
         {
            if (edge == edgeInfo[iter].getEdge())
                hsm.addSelection(new OneDSelection(edgeInfo[iter].getDepth()));
         }
      }
      catch (PropertyVetoException e)
      {
      }

      table.getTableController().setSelectingCells(false);
   }

   // create ComponentHandle object for ranges of component
   // objects
   protected static ComponentHandle createRangeComponent(Table table,
         int nID, String sName, Object objSource, int componentIndex,
         Range[] compRange, boolean b)
   {
      // get the range of edge component objects
      if (nID == 6)
      {
         // column edge
         if (!GridViewUtils.oneCellOnly(compRange) && b)
         {
            // Reached when b is true and oneCellOnly reports more than one cell; every column in
            // the ranges becomes its own info, and they are wrapped in a handle with ID 13 and its
            // name.
            TableEdgeComponentInfo edgeRanges[] = convertColEdgeRangesToCells(compRange);
                        
            return (new TableEdgeRangeComponentHandle(
                  13,
                  table.getNameFromID(13),
                  objSource, edgeRanges));       
         }
         else if(b && compRange != null && compRange.length == 1)
         {
            // With b true and exactly one range that oneCellOnly accepts, the range's lower limit
            // is mapped through getDataFromTableCol; edge argument 0 matches
            // convertColEdgeRangesToCells.
            return (new TableEdgeComponentHandle(nID, sName,
                  objSource, 0, 
                  table.getGridViewModel().getDataFromTableCol(
                        compRange[0].getLowerLimit())));
         }
         else
         {
            // Used when b is false, or when compRange is null or has several ranges, so the
            // caller's componentIndex decides the column.
            return (new TableEdgeComponentHandle(nID, sName,
                  objSource, 0, 
                  table.getGridViewModel().getDataFromTableCol(
                        componentIndex)));
         }
      }
      else if (nID == 7)
      {
         // row edge
         if (!GridViewUtils.oneCellOnly(compRange) && b)
         {
            // Same as the column edge case, but uses edge 1 and ID 14, and maps indexes with
            // getDataFromTableRow.
            TableEdgeComponentInfo edgeRanges[] = convertRowEdgeRangesToCells(compRange);
                        
            return (new TableEdgeRangeComponentHandle(
                  14,
                  table.getNameFromID(14),
                  objSource, edgeRanges));       
         }
         else if(b && compRange != null && compRange.length == 1)
         {
            return (new TableEdgeComponentHandle(nID, sName,
                  objSource, 1, 
                  table.getGridViewModel().getDataFromTableRow(
                        compRange[0].getLowerLimit())));
         }
         else
         {
            return (new TableEdgeComponentHandle(nID, sName,
                  objSource, 1, 
                  table.getGridViewModel().getDataFromTableRow(
                        componentIndex)));
         }
           
      }
      else if (nID == 10)
      {
          // data column
          if (!GridViewUtils.oneCellOnly(compRange) && b)
          {
              // Data columns are expanded by GridViewUtils rather than by this class's helpers,
              // and are wrapped with ID 15.
              ColumnComponentInfo columns[] = GridViewUtils.convertDataColRangesToCells(compRange);

             return (new ColumnRangeComponentHandle(
                   15,
                   table.getNameFromID(15),
                   objSource, columns));                    
          }
          else if(b && compRange != null && compRange.length == 1)
          {
              return (new ColumnComponentHandle(nID, sName,
                    objSource, table.getGridViewModel().getDataFromTableCol(
                          compRange[0].getLowerLimit())));
          }
          else
          {
              return (new ColumnComponentHandle(nID, sName,
                    objSource, table.getGridViewModel().getDataFromTableCol(
                          componentIndex)));
          }
      }
      else if (nID == 11)
      {
          // data row
          if (!GridViewUtils.oneCellOnly(compRange) && b)
          {
              // Data rows follow the same three-way choice, expanding through GridViewUtils and
              // wrapping with ID 16.
              RowComponentInfo rows[] = GridViewUtils.convertDataRowRangesToCells(compRange);

              return (new RowRangeComponentHandle(
                    16,
                    table.getNameFromID(16), 
                    objSource, rows));              
          }
          else if(b && compRange != null && compRange.length == 1)
          {
              return (new RowComponentHandle(nID, sName,
                    objSource, table.getGridViewModel().getDataFromTableRow(
                          compRange[0].getLowerLimit())));
          }
          else
          {
              return (new RowComponentHandle(nID, sName,
                    objSource, table.getGridViewModel().getDataFromTableRow(
                          componentIndex)));
          }
      }
      
      // Any ID other than 6, 7, 10 or 11 gets no handle.
      return null;
   }

   /**
    * Converts row edge ranges into an array of edge component infos, one
    * per row.
    */
   protected static TableEdgeComponentInfo[] convertRowEdgeRangesToCells(
         Range[] range)
   {
      // Ranges are expanded in order with both limits included; for example, ranges 2..4 and 7..7
      // give infos for rows 2, 3, 4 and 7. Overlapping ranges produce duplicates, and a range
      // whose upper limit is below its lower limit adds nothing.
      Vector rowVector = new Vector();
      for (int iter = 0; iter < range.length; iter++)
      {
         int start = range[iter].getLowerLimit();
         int end = range[iter].getUpperLimit();
         for (int index = start; index <= end; index++)
         {
            // Edge 1 marks a row-edge info, matching the edge argument used for row handles in
            // createRangeComponent.
            rowVector.addElement(new TableEdgeComponentInfo(1,
                  index));
         }
      }
      
      // The Vector is copied into a typed array of exactly its size; empty input yields a
      // zero-length array.
      TableEdgeComponentInfo[] rows = new TableEdgeComponentInfo[rowVector.size()];
      for (int iter = 0; iter < rows.length; iter++)
         rows[iter] = (TableEdgeComponentInfo) rowVector.elementAt(iter);
      
      return rows;
   }
   
   /**
    * Converts column edge ranges into an array of edge component infos, one
    * per column.
    */
   protected static TableEdgeComponentInfo[] convertColEdgeRangesToCells(
         Range[] range)
   {
      Vector colVector = new Vector();
      for (int iter = 0; iter < range.length; iter++)
      {
         int start = range[iter].getLowerLimit();
         int end = range[iter].getUpperLimit();
         for (int index = start; index <= end; index++)
         {
            // Edge 0 marks a column-edge info; otherwise this expansion works exactly like
            // convertRowEdgeRangesToCells.
            colVector.addElement(new TableEdgeComponentInfo(0,
                  index));
         }
      }
      
      // Copies the collected infos in insertion order into an array of matching length.
      TableEdgeComponentInfo[] cols = new TableEdgeComponentInfo[colVector.size()];
      for (int jter = 0; jter < cols.length; jter++)
         cols[jter] = (TableEdgeComponentInfo) colVector.elementAt(jter);
   
      return cols;
   }
}
