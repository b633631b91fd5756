/*
 * Static helpers linking the component grid to its model: reading a cell's tree object, deciding
 * whether a row's children may start enabled, and building the painter and input handler of the
 * component column. Every read goes through getExpandedCTObjectFromHGrid, which returns null
 * instead of throwing on a row outside the data or a cell that doesn't hold a tree object.
 */
package oracle.sysman.oii.oiif.oiifc;

import java.util.Vector;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.hGrid.HDataObject;
import oracle.ewt.painter.Painter;

/**
 * Helpers of the component tree: the tree object of a cell and the
 * painters and handlers of the component column.
 */
public class OiifcCTUtils
{
  // the tree object stored in a cell (each row holds it in every column)
  public static OiifcCompTreeObject getExpandedCTObjectFromHGrid(Grid grid, int column, int row)
  {
    // Negative rows and rows past the end give null.
    if (row < 0 || row >= grid.getDataSource().getRowCount())
      return null;
    Object o = grid.getDataSource().getData(column, row);
    // A cell may hold the tree object bare or wrapped in HDataObject; both are accepted.
    if (o instanceof HDataObject)
      o = ((HDataObject) o).getData();
    return (o instanceof OiifcCompTreeObject) ? (OiifcCompTreeObject) o : null;
  }

  public static OiifcCompTreeObject getCTObjectFromHGrid(Grid grid, int column, int row)
  {
    // Same lookup as getExpandedCTObjectFromHGrid.
    return getExpandedCTObjectFromHGrid(grid, column, row);
  }

  public static OiifcIDepBaseObject getIObjectFromHGrid(Grid grid, int column, int row)
  {
    OiifcCompTreeObject o = getCTObjectFromHGrid(grid, column, row);
    return (o == null) ? null : o.getInterfaceObject();
  }

  // children of a disabled or unselected component start disabled
  public static boolean allowChildrenEnabled(OiifcCompTreeObject treeObj)
  {
    if (treeObj == null || !treeObj.isEnabled())
      return false;
    OiifcIDepBaseObject obj = treeObj.getInterfaceObject();
    // An object that is not a component only needs an enabled row; a component must also be
    // selected.
    return !(obj instanceof OiifcIDepCompObject) || ((OiifcIDepCompObject) obj).isSelected();
  }

  /**
   * The painter (element 0) and input handler (element 1) of the component
   * column, choosing by the kind of object of each row.
   */
  public static Vector createCTProxies(Grid grid)
  {
    OiifcCTComponentHandler compHandler = new OiifcCTComponentHandler(grid);
    // The patch handler is given the component handler, so both act on the same grid through one
    // component handler.
    OiifcCTPatchHandler patchHandler = new OiifcCTPatchHandler(compHandler, grid);
    // The version painter, wrapped in OiifcCTGridDisablingPainter, fills the middle painter slot
    // of the proxy.
    Painter rulePainter = new OiifcCTGridDisablingPainter(new OiifcCTVersionPainter());
    Vector v = new Vector(2);
    v.addElement(new OiifcCTProxyPainter(compHandler, rulePainter, patchHandler));
    // Slots without a real handler get NullInputHandler's shared cell handler; the component
    // handler and the patch handler take the second and fourth slots.
    v.addElement(new OiifcCTProxyInputHandler(NullInputHandler.getCellInputHandler(),
                                              compHandler, NullInputHandler.getCellInputHandler(),
                                              (CellInputHandler) patchHandler));
    return v;
  }
}
