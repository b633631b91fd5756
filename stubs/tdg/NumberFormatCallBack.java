/* Stand-in for the chart engine's number format callback: formats a value of a series/group. */
package tdg;

public interface NumberFormatCallBack {
    String formatNumber(double value, int series, int group);
}
