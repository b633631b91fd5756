package oracle.dss.table;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.header.Header;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.gridView.GridViewTips;

/**
 * This class handles tooltips with table cells as the data object.
 *  
 */
class TableTips extends GridViewTips
{

   /**
    * Kept in the subclass types so rollover text and the current mouse event can be reached; they
    * refer to the same objects passed to super.
    */
   protected Table table;
   protected TableControllerAdapter controller;

   /**
    * Table ToolTips constructor.
    * 
    * @param table
    *           the table
    * @param controller
    *           the controller
    * @param compId
    *           the tooltip id
    */
   public TableTips( Table table, TableControllerAdapter controller, int compId)
   {
      super(table, controller, compId);
      this.table = table;
      this.controller = controller;

   }

   /**
    * Cell ToolTip value.
    * 
    * @param grid
    *           the grid object
    * @param row
    *           the row
    * @param column
    *           the column
    * @return the tooltip for the object requested
    */
   public String getCellToolTipValue( Grid grid, int row, int column)
   {
      // Stop here if this component is not supported.
      switch (compId)
      {
         // Only component id 8 yields a cell tooltip; every other id returns null before any
         // handle is built or the mouse event is read.
         case 8:
            break;

         default:
            return null;
      }

      // The handle takes column before row, the reverse of this method's parameter order.
      DataComponentHandle dchDB = new DataComponentHandle(
                  compId,
                  table.getNameFromID(8),
                  grid, column, row);
      // The text depends on the pointer position and modifiers, so getMouseEvent() must return an
      // event here; it is read three times.
      return table.getRolloverTextManager().getRolloverText(table, dchDB,
            controller.getMouseEvent().getX(),
            controller.getMouseEvent().getY(),
            controller.getMouseEvent().getModifiers());
   }

   /**
    * Item ToolTip value.
    * 
    * @param header
    *           the header item
    * @param position
    *           the position
    * @return the item ToolTip value
    */
   public String getItemToolTipValue( Header header, int position)
   {
      TableEdgeComponentHandle dchDB = null;

      // Stop here if this component is not supported
      switch (compId)
      {
         // The fourth argument is 0 for the column edge and 1 for the row edge, the same values
         // TableUtils uses.
         case 6:
            // column edge
            dchDB = new TableEdgeComponentHandle( compId,
                        table.getNameFromID(6),
                        header, 0, position);
            break;

         case 7:
            // row edge
            dchDB = new TableEdgeComponentHandle( compId,
                        table.getNameFromID(7),
                        header, 1, position);
            break;

        // Unsupported ids return null without touching the mouse event.
        default:
            return null;
      }

      return table.getRolloverTextManager().getRolloverText(table, dchDB, 
            controller.getMouseEvent().getX(), 
            controller.getMouseEvent().getY(), 
            controller.getMouseEvent().getModifiers());
   }
}
