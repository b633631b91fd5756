/*
 * Grid input handler that refills its choice list each time a cell is edited, from the patch
 * levels of the row's patches object, and applies a chosen level back to that object through
 * selectPatchLevel.
 */
package oracle.sysman.oii.oiif.oiifc;

import java.util.Vector;

import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.sysman.oii.oiii.OiiiVersion;

/**
 * Choice of the patch level of a patches row of the component tree.
 */
public class OiifcCTChoiceInputHandler extends ChoiceInputHandler
{
  private Grid m_grid;

  public OiifcCTChoiceInputHandler(Grid grid)
  {
    m_grid = grid;
  }

  public Object getEditControl(Grid grid, int row, int column)
  {
    OiifcIDepBaseObject obj = OiifcCTUtils.getIObjectFromHGrid(grid, column, row);
    // Rows that are not patches get no edit control.
    if (!(obj instanceof OiifcIDepPatchObject))
      return null;
    Vector levels = ((OiifcIDepPatchObject) obj).getPatchLevels();
    // A null level list gives an empty choice list; each level is shown by its toString.
    String[] items = new String[(levels == null) ? 0 : levels.size()];
    for (int i = 0; i < items.length; i++)
      items[i] = levels.elementAt(i).toString();
    setItems(items);
    return super.getEditControl(grid, row, column);
  }

  // applies the chosen level to the patches object of the row
  public boolean selectLevel(Grid grid, int row, int column, String level)
  {
    OiifcIDepBaseObject obj = OiifcCTUtils.getIObjectFromHGrid(grid, column, row);
    if (!(obj instanceof OiifcIDepPatchObject))
      return false;
    // The grid's parent receives the selection's errors only when it is an
    // OiifcIDepEngErrListener; otherwise null is passed.
    OiifcIDepEngErrListener errs = (grid.getParent() instanceof OiifcIDepEngErrListener)
      ? (OiifcIDepEngErrListener) grid.getParent() : null;
    // The chosen text becomes an OiiiVersion, and the result is whatever selectPatchLevel returns.
    return ((OiifcIDepPatchObject) obj).selectPatchLevel(errs, new OiiiVersion(level));
  }
}
