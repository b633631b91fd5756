/*
 * Static helpers that drive selection on a crosstab's Grid and build component handles that
 * describe selected data. Each select method gets the grid's selection manager and returns with
 * nothing changed when there is none. Otherwise it raises the crosstab controller's
 * selecting-cells flag, clears the grid, adds the requested row, column or cell selections and
 * lowers the flag again. A vetoed change is ignored. The handle factories map a table column or
 * row, or a set of selected ranges, to a data index through the crosstab's grid view model,
 * returning either a single-index handle or a range handle.
 */
package oracle.dss.crosstab;

import java.beans.PropertyVetoException;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.GridSelectionManager;
import oracle.bali.ewt.pivot.PivotTable;
import oracle.bali.ewt.pivot.PivotTableSelection;
import oracle.bali.ewt.selection.CellRange;
import oracle.bali.ewt.selection.TwoDSelection;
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

class CrosstabUtils extends GridViewUtils
{
    /**
     * Creates a component handle for the data component.
     */  
    static ComponentHandle createDataComponent(Crosstab crosstab, int id, 
                                               String name, Object model_obj, 
                                               int column, int row, 
                                               CellRange[] selectedRanges,
                                               boolean isSelected)
    {
        // Pure delegation, so crosstab code can call the data-component factory through this class
        // with the same arguments.
        return GridViewUtils.createDataComponent(crosstab, id, name, model_obj,
                                                 column, row, selectedRanges, 
                                                 isSelected);
    }
    /**
     * Selects all cells in the Grid.
     * @param select      <code>true</code> to select all cells.  
     *                    <code>false</code> to deselect all cells.
     * @param grid        The Grid whose cells to select or deselect.
     */
    static void selectAllCells(boolean select, Grid grid, Crosstab crosstab) {
        // The controller's selecting-cells flag is raised before the grid changes and cleared
        // afterwards, including when the grid vetoes the change, so the flag only reads true while
        // this method is changing the selection.
        crosstab.getCrosstabController().setSelectingCells(true);
        try {
            if(select) {
                grid.selectAll();
            }
            else {
                grid.deselectAll();
            }
        } catch (PropertyVetoException pve) {}
        // Reached whether or not the selection change was vetoed, because the veto is caught just
        // above.
        crosstab.getCrosstabController().setSelectingCells(false);
    }
    /**
     * Selects the row described by the given row info.
     * Only this row is selected. All others are deselected.
     */
    static void selectRow(RowComponentInfo rowInfo, Grid grid, Crosstab crosstab)
    {
        // A grid without a selection manager is left as it is: the method returns before the
        // controller flag is touched, so no reset is needed.
        GridSelectionManager sm = grid.getGridSelectionManager();
        if(sm == null)
        {
            return;
        }
        crosstab.getCrosstabController().setSelectingCells(true);
        try
        {
            grid.deselectAll();
            // The true flag is what separates this row selection from the column form in
            // selectColumn, which passes false with a column index.
            sm.addSelection(new TwoDSelection(rowInfo.getRow(), true));
        }
        catch (PropertyVetoException pve)
        {}
        crosstab.getCrosstabController().setSelectingCells(false);                
    }
    /**
     * Selects the rows described by the given row infos.
     * Only these rows are selected. All others are deselected.
     */
    static void selectRows(RowComponentInfo rowInfos[], Grid grid, Crosstab crosstab)
    {
        GridSelectionManager sm = grid.getGridSelectionManager();
        if(sm == null)
        {
            return;
        }
        crosstab.getCrosstabController().setSelectingCells(true);
        try
        {
            // Existing selections are cleared first, so the rows added below replace the old
            // selection instead of extending it; an empty array therefore leaves nothing selected.
            grid.deselectAll();
            for (int i = 0; i < rowInfos.length; i++)
            {
                // Each row is added as its own selection, so duplicate infos simply add the same
                // row again.
                sm.addSelection(new TwoDSelection(rowInfos[i].getRow(), true));            
            }
        }
        catch (PropertyVetoException pve)
        {}
        crosstab.getCrosstabController().setSelectingCells(false);                
    }
    
    /**
     * Selects the column described by the given column info.
     * Only this column is selected. All others are deselected.
     */
    static void selectColumn(ColumnComponentInfo columnInfo, Grid grid, 
                             Crosstab crosstab)
    {
        GridSelectionManager sm = grid.getGridSelectionManager();
        if(sm == null)
        {
            return;
        }
        crosstab.getCrosstabController().setSelectingCells(true);
        try
        {
            grid.deselectAll();
            // Same pattern as selectRow, but with false and the column index from the info.
            sm.addSelection(new TwoDSelection(columnInfo.getColumn(), false));
        }
        catch (PropertyVetoException pve)
        {}
        crosstab.getCrosstabController().setSelectingCells(false); 
    }
    /**
     * Selects the columns described by the given column infos.
     * Only these columns are selected. All others are deselected.
     */
    static void selectColumns(ColumnComponentInfo columnInfos[], Grid grid,
                              Crosstab crosstab)
    {
        GridSelectionManager sm = grid.getGridSelectionManager();
        if(sm == null)
        {
            return;
        }
        crosstab.getCrosstabController().setSelectingCells(true);
        try
        {
            grid.deselectAll();
            for (int i = 0; i < columnInfos.length; i++)
            {
                sm.addSelection(new TwoDSelection(columnInfos[i].getColumn(), 
                                                  false));            
            }
        }
        catch (PropertyVetoException pve)
        {}
        crosstab.getCrosstabController().setSelectingCells(false); 
    }

    static void selectCells(DataComponentInfo cellInfos[], Grid grid, 
                            Crosstab crosstab)
    {
        GridSelectionManager sm = grid.getGridSelectionManager();
        if(sm == null)
        {
            return;
        }
        crosstab.getCrosstabController().setSelectingCells(true);
        try
        {
            // Clearing first makes the given cells the only selection; an empty array just
            // deselects everything.
            grid.deselectAll();
            for (int i = 0; i < cellInfos.length; i++)
            {
                // Each cell becomes a one-cell selection, passing the column before the row.
                sm.addSelection(new TwoDSelection(null, null,
                                                  cellInfos[i].getColumn(), 
                                                  cellInfos[i].getRow()));            
            }
        }
        catch (PropertyVetoException pve)
        {}
        crosstab.getCrosstabController().setSelectingCells(false); 
    }
    
    static void selectCell(EdgeComponentInfo edgeInfo, int selectEdge, 
                           Grid grid, Crosstab crosstab)
    {
        GridSelectionManager sm = grid.getGridSelectionManager();
        if(sm == null)
        {
            return;
        }
        crosstab.getCrosstabController().setSelectingCells(true);
        try
        {
            // The grid is cleared even when the edges differ below, so a mismatched call ends with
            // no selection at all.
            grid.deselectAll();
            int cellEdge = edgeInfo.getEdge();
            // Only an edge cell on the requested edge is selected; for any other edge the method
            // ends after the deselect.
            if(selectEdge == cellEdge)
            {
                // edge 0 is the column edge
                if(cellEdge == 0)
                {
                    // On the column edge the member index runs across columns and the depth down
                    // rows, so index is passed as the column and depth as the row, matching the
                    // column-then-row order used in selectCells.
                    sm.addSelection(new TwoDSelection(null, null, 
                                                      edgeInfo.getIndex(), 
                                                      edgeInfo.getDepth()));
                }
                else
                {
                    // On any other edge the axes swap: depth gives the column and index the row,
                    // for example depth 2 and index 5 select column 2, row 5.
                    sm.addSelection(new TwoDSelection(null, null, 
                                                      edgeInfo.getDepth(),
                                                      edgeInfo.getIndex()));                    
                }
            }
        }
        catch (PropertyVetoException pve)
        {}
        crosstab.getCrosstabController().setSelectingCells(false);         
    }
    
    /**
     * Method label passed to the error handler when clearing the pivot table's selection is
     * vetoed.
     */
    private static final String m_method_unselectPivotTable = "unselectPivotTable()";
    /**
     * un-select the pivot table i.e. THE SCROLL PANE VIEW NOT ITS CHILDREN!!
     */
    public static final void unselectPivotTable(Crosstab m_crosstab)
    {
       // Replaces the pivot table's selection with one built from three empty TwoDSelection
       // objects, which leaves nothing selected at that level.
       try 
       {
          ((PivotTable)m_crosstab.getPivotTable()).setSelection(new PivotTableSelection(new TwoDSelection(),new TwoDSelection(),new TwoDSelection()));
       }
       catch ( PropertyVetoException e )
       {
          // A veto is reported through the crosstab's error handler with this class name and the
          // method label, and the selection stays as it was.
          m_crosstab.getErrorHandler().error(e,"oracle.dss.crosstab.CrosstabUtils",m_method_unselectPivotTable);
       }
    }

    /**
     * Column range components take a Range[] to create.
     */
    protected static ComponentHandle createColumnRangeComponent(Crosstab e,
                                                                int id, String PH, Object Data, int column, Range[] selectedRange, boolean isSelected)
    {
        // Only id 10 builds a handle; every other id falls through the switch and gets null.
        switch (id)
        {
            case 10:
                // When the selection is not a single cell and is marked selected, the result
                // becomes a column range handle under id 15, with its name looked up from that id
                // and the ranges converted to cells.
                if(!oneCellOnly(selectedRange) && isSelected)
                {
                    return new ColumnRangeComponentHandle(15,
                                                  e.getNameFromID(15), Data,
                                                  convertDataColRangesToCells(selectedRange));
                }
                else
                {
                    // A selection made of exactly one range uses that range's lower limit as the
                    // table column, so a range starting at column 4 maps through
                    // getDataFromTableCol(4).
                    if(isSelected && selectedRange != null && selectedRange.length==1)
                    {
                        // The table column is converted to a data index by the grid view model
                        // before the handle is built.
                        int selectedData = e.getGridViewModel().getDataFromTableCol(selectedRange[0].getLowerLimit());
                        return new ColumnComponentHandle(id, PH, Data, selectedData);
                    }
                    // With no usable selection, or when isSelected is false, the column argument
                    // decides which data index the handle refers to.
                    int tableColumn = column;
                    int selectedData = e.getGridViewModel().getDataFromTableCol(tableColumn);
                    return new ColumnComponentHandle(id, PH, Data, selectedData);
                }                              
        }    
        // Returned for every id other than 10.
        return null;
    }

    /**
     * Row range components take a Range[] to create.
     */
    protected static ComponentHandle createRowRangeComponent(Crosstab e,
                                                             int id, String PH,
                                                             Object Data, int row, Range[] selectedRange, boolean isSelected)
    {
        // Mirror of createColumnRangeComponent for rows: only id 11 builds a handle and every
        // other id returns null.
        switch (id)
        {
            case 11:
                // A selected multi-cell row selection becomes a row range handle with id 16 and
                // its ranges converted to cells.
                if(!oneCellOnly(selectedRange) && isSelected)
                {
                    return new RowRangeComponentHandle(16,
                                                  e.getNameFromID(16),Data,
                                                  convertDataRowRangesToCells(selectedRange));
                }
                else
                {
                    // With exactly one selected range, its lower limit picks the table row that is
                    // mapped to a data index.
                    if(isSelected && selectedRange != null && selectedRange.length==1)
                    {
                        int selectedData = e.getGridViewModel().getDataFromTableRow(selectedRange[0].getLowerLimit());
                        return new RowComponentHandle(id, PH, Data, selectedData);
                    }
                    
                    // Otherwise the row argument is mapped through getDataFromTableRow.
                    int tableRow = row;
                    int selectedData = e.getGridViewModel().getDataFromTableRow(tableRow);
                    return new RowComponentHandle(id, PH, Data, selectedData);
                }                              
        }    
        // Returned for every id other than 11.
        return null;
    }
}
