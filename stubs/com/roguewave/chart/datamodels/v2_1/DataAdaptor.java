// Stand-in for the JChart charting library (com.roguewave.chart v2_1) over Java2D: a data model passed through, with labels that can be
// replaced.
package com.roguewave.chart.datamodels.v2_1;

import java.util.Hashtable;

import com.roguewave.chart.core.v2_1.DataModel;
import com.roguewave.chart.core.v2_1.events.DataUpdateListener;

public class DataAdaptor implements DataModel
{
  private final DataModel _m;
  private final Hashtable _colLabels = new Hashtable();

  public DataAdaptor(DataModel m) { _m = m; }

  public void setColumnLabel(String label, int col) { _colLabels.put(new Integer(col), label); }

  public String getColumnLabel(int col)
  {
    String s = (String)_colLabels.get(new Integer(col));
    return s != null ? s : _m.getColumnLabel(col);
  }

  public double getValue(int row, int col) { return _m.getValue(row, col); }
  public String getName() { return _m.getName(); }
  public String getColumnVariableName() { return _m.getColumnVariableName(); }
  public String getRowVariableName() { return _m.getRowVariableName(); }
  public String getRowLabel(int row) { return _m.getRowLabel(row); }
  public int getRowCount() { return _m.getRowCount(); }
  public int getColumnCount() { return _m.getColumnCount(); }
  public double getRangeLow() { return _m.getRangeLow(); }
  public double getRangeHigh() { return _m.getRangeHigh(); }
  public void dataUpdate() { _m.dataUpdate(); }
  public void addDataUpdateListener(DataUpdateListener l) { _m.addDataUpdateListener(l); }
  public void removeDataUpdateListener(DataUpdateListener l) { _m.removeDataUpdateListener(l); }
}
