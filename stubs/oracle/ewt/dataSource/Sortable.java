// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a data source that sorts its rows by a column.
package oracle.ewt.dataSource;

public interface Sortable
{
  void sort(int column, boolean ascending);
}
