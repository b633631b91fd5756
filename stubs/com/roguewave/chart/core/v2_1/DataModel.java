// Stand-in for the JChart charting library (com.roguewave.chart v2_1) over Java2D: a table of values
// with row and column labels that a chart draws.
package com.roguewave.chart.core.v2_1;

import com.roguewave.chart.core.v2_1.events.DataUpdateListener;

public interface DataModel
{
  double getValue(int row, int col);
  String getName();
  String getColumnVariableName();
  String getRowVariableName();
  String getRowLabel(int row);
  String getColumnLabel(int col);
  int getRowCount();
  int getColumnCount();
  double getRangeLow();
  double getRangeHigh();
  void dataUpdate();
  void addDataUpdateListener(DataUpdateListener l);
  void removeDataUpdateListener(DataUpdateListener l);
}
