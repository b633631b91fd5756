// Stand-in for oracle.bali.ewt.pivot.PivotGrid of the Swing toolkit: the data body of a pivot table,
// a SpreadTable whose headers are thin selector strips for whole rows and columns.
package oracle.bali.ewt.pivot;

import oracle.bali.ewt.grid.AppearanceManager;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.table.SpreadTable;

public class PivotGrid extends SpreadTable
{
  public PivotGrid(TwoDModel data)
  {
    super(data, new CountModel(data, true), new CountModel(data, false));
    setColumnHeaderHeight(11);
    setRowHeaderWidth(11);
  }

  public TwoDModel getModel() { return getGrid().getModel(); }

  public AppearanceManager getAppearanceManager() { return getGrid().getAppearanceManager(); }

  public void setAppearanceManager(AppearanceManager manager) { getGrid().setAppearanceManager(manager); }

  public void setModels(TwoDModel data, OneDModel columnHeader, OneDModel rowHeader)
  {
    super.setModels(data, (columnHeader == null) ? new CountModel(data, true) : columnHeader,
                    (rowHeader == null) ? new CountModel(data, false) : rowHeader);
  }

  protected Grid createGrid(TwoDModel model) { return createPivotGridGrid(model); }

  protected Header createColumnHeader(OneDModel model) { return createPivotGridColumnHeader(model); }

  protected Header createRowHeader(OneDModel model) { return createPivotGridRowHeader(model); }

  protected PivotGridGrid createPivotGridGrid(TwoDModel model) { return new PivotGridGrid(this, model); }

  protected PivotGridHeader createPivotGridColumnHeader(OneDModel model) { return new PivotGridHeader(this, model, 0); }

  protected PivotGridHeader createPivotGridRowHeader(OneDModel model) { return new PivotGridHeader(this, model, 1); }

  /** The grid of a pivot grid. */
  public static class PivotGridGrid extends Grid
  {
    public PivotGridGrid(PivotGrid owner, TwoDModel model)
    {
      super(model);
      _owner = owner;
    }

    public PivotGrid getPivotGrid() { return _owner; }

    private final transient PivotGrid _owner;
  }

  /** A selector header of a pivot grid; a click selects the whole row or column of the grid. */
  public static class PivotGridHeader extends Header
  {
    public PivotGridHeader(PivotGrid owner, OneDModel model, int orientation)
    {
      super(model, orientation);
      _owner = owner;
      setDefaultPainter(oracle.bali.ewt.painter.NullPainter.getPainter());
      setCanResizeItems(false);
    }

    public PivotGrid getPivotGrid() { return _owner; }

    public void setSelection(oracle.bali.ewt.selection.OneDSelection selection)
    {
      super.setSelection(selection);
      if (_owner != null && selection != null && !selection.isEmpty())
        _owner.getGrid().setSelection(getOrientation() == 0 ?
          new oracle.bali.ewt.selection.TwoDSelection(selection, null, null) :
          new oracle.bali.ewt.selection.TwoDSelection(null, selection, null));
    }

    private final transient PivotGrid _owner;
  }

  /** Items of a selector strip: as many as the data has columns (or rows), without data. */
  static class CountModel implements OneDModel
  {
    CountModel(TwoDModel data, boolean columns) { _data = data; _columns = columns; }

    public int getItemCount()
    {
      return (_data == null) ? 0 : _columns ? _data.getColumnCount() : _data.getRowCount();
    }

    public Object getData(int index) { return null; }
    public void setData(int index, Object data) {}
    public void addModelListener(oracle.bali.ewt.model.OneDModelListener l) {}
    public void removeModelListener(oracle.bali.ewt.model.OneDModelListener l) {}

    private final TwoDModel _data;
    private final boolean _columns;
  }
}
