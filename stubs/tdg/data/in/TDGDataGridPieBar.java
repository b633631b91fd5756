/* Stand-in for the chart engine's TDGDataGridPieBar: the label of a pie-bar chart. */
package tdg.data.in;

public interface TDGDataGridPieBar {
    String getPieBarLabel();
}
