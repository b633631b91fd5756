package oracle.dss.crosstab;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.header.Header;
import oracle.dss.dataView.ColumnComponentHandle;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.EdgeComponentHandle;
import oracle.dss.dataView.RowComponentHandle;
import oracle.dss.gridView.GridViewTips;

/**
 * Supplies crosstab tooltips by asking the rollover text manager for text at the controller's last
 * mouse position.
 */
class CrosstabTips extends GridViewTips {

  //**************************************************************************
  // Message definitions
  //**************************************************************************

  private static final String m_method_getcelltooltipvalue
    = "getCellToolTipValue(Grid grid, int column, int row)";
  private static final String m_method_getitemtooltipvalue
    = "getItemToolTipValue(Header header, int index)";

  //**************************************************************************
  // Data Member declarations
  //**************************************************************************
  protected Crosstab crosstab = null;
  protected CrosstabControllerAdapter controller = null;

  //**************************************************************************
  // Constructors
  //**************************************************************************
  public CrosstabTips(Crosstab crosstab, CrosstabControllerAdapter controller, int id) {
    super(crosstab, controller, id);
    this.crosstab = crosstab;
    this.controller = controller;
  }

  /** Returns the tool tip value for a given cell in the crosstab.
   *
   * @param grid  Grid that corresponds to the specified cell.
   * @param colIndex  Column index of the specified cell.
   * @param rowIndex  Row index of the specified cell
   *
   * @return A String object containig the tooltip text or null.
   */
  public String getCellToolTipValue(Grid grid, int colIndex, int rowIndex) {
    // Negative indices are logged and yield no tooltip.
    if (colIndex < 0) {
      crosstab.getErrorHandler().log("invalid column index",
                                     getClass().getName(),
                                     m_method_getcelltooltipvalue);
      return null;
    }

    if (rowIndex < 0) {
      crosstab.getErrorHandler().log("invalid row index",
                                     getClass().getName(),
                                     m_method_getcelltooltipvalue);
      return null;
    }

    // Without a recorded mouse event there is no position to pass to the rollover manager.
    if ((controller == null) || ( controller.getMouseEvent() == null ))
        return null;

    // Build a component handle to pass into
    // RolloverTextManager.getRolloverText(...).
    ComponentHandle compHandle = null;
    // compId selects the handle type. The case 7 edge handle takes the column index before the row
    // index, and the data handle takes the row before the column. Any other id gives no tooltip.
    switch (compId) {
          case 6:
              compHandle = new EdgeComponentHandle(
                                compId, crosstab.getNameFromID(compId),
                                grid, 0, rowIndex, colIndex);
              break;
          case 7:
              compHandle = new EdgeComponentHandle(
                                compId, crosstab.getNameFromID(compId),
                                grid, 1, colIndex, rowIndex);
              break;
          case 8:
              compHandle = new DataComponentHandle(
                                compId,
                                crosstab.getNameFromID(8),
                                grid, rowIndex, colIndex );
              break;
          default:
              return null;
    }
    // Let the rollover text manager supply the text for this handle
    // and mouse position.

    return crosstab.getRolloverTextManager().getRolloverText( crosstab, compHandle,
         (int)controller.getMouseEvent().getX(),
         (int)controller.getMouseEvent().getY(),
         (int)controller.getMouseEvent().getModifiers());
  }

  /** Returns the tool tip value for a given column or row header of the crosstab.
   *
   * @param header The column or row header
   * @param index The index of the column
   *
   * @return A String object containig the tooltip text or null.
   */
  public String getItemToolTipValue(Header header, int index) {
      if (index < 0) {
          crosstab.getErrorHandler().log("invalid index", getClass().getName(),
              m_method_getitemtooltipvalue);
          return null;
      }

      // Build a component handle to pass into
      // RolloverTextManager.getRolloverText(...).
      ComponentHandle compHandle = null;
      // Each of the four header ids pairs a row or column handle with a fixed name. Any other id
      // returns null before the controller is consulted.
      switch (compId) {
      case 18:
          compHandle = new RowComponentHandle(compId, "RowHighlighter", header, index);
          break;
      case 19:
          compHandle = new ColumnComponentHandle(compId, "ColumnHighlighter", header,
                  index);
          break;
      case 20:
          compHandle = new ColumnComponentHandle(compId, "RowGrabber", header, index);
          break;
      case 21:
          compHandle = new RowComponentHandle(compId, "ColumnGrabber", header, index);
          break;
      default:
          return null;
      }

      // Checked after the handle is built; a missing mouse event still yields null.
      if ((controller == null) || (controller.getMouseEvent() == null))
          return null;

      // Let the rollover text manager supply the text for this handle
      // and mouse position.
      return crosstab.getRolloverTextManager().getRolloverText(crosstab, compHandle,
              (int)controller.getMouseEvent().getX(),
              (int)controller.getMouseEvent().getY(),
              (int)controller.getMouseEvent().getModifiers());
      
  }
}
