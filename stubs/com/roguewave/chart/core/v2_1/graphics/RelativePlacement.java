// Stand-in for the JChart charting library (com.roguewave.chart v2_1) over Java2D: marks a component that places chart parts by
// relative positions.
package com.roguewave.chart.core.v2_1.graphics;

public interface RelativePlacement
{
}
