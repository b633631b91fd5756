// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a table of values (column, row) that tells listeners about changes.
package oracle.ewt.dataSource;

public interface TwoDDataSource
{
  int getColumnCount();
  int getRowCount();
  Object getData(int column, int row);
  void setData(int column, int row, Object value);
  void addDataSourceListener(TwoDDataSourceListener l);
  void removeDataSourceListener(TwoDDataSourceListener l);
}
