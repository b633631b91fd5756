// Stand-in for the JChart charting library (com.roguewave.chart v2_1) over Java2D: the bar chart kind, one bar per cell, columns side by
// side.
package com.roguewave.chart.standard.v2_1;

public class MultiColumnBarChart
{
}
