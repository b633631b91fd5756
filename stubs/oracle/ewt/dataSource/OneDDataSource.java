// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a list of values that tells listeners about changes.
package oracle.ewt.dataSource;

public interface OneDDataSource
{
  int getItemCount();
  Object getData(int index);
  void setData(int index, Object value);
  void addDataSourceListener(OneDDataSourceListener l);
  void removeDataSourceListener(OneDDataSourceListener l);
}
