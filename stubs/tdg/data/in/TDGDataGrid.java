/* Stand-in for the chart engine's TDGDataGrid: the data a chart reads, row by column. */
package tdg.data.in;

public interface TDGDataGrid {
    int getRows();
    int getColumns();
    Object getValue(int row, int column);
    String rowLabel(int row);
    String columnLabel(int column);
    String getTitle();
    String getSubtitle();
    String getFootnote();
    String getO1AxisTitle();
    String getY1AxisTitle();
}
