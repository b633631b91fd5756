// Stand-in for the JChart charting library (com.roguewave.chart v2_1) over Java2D: the default series colors, repeating.
package com.roguewave.chart.core.v2_1.graphics;

import java.awt.Color;

public class StandardColors
{
  static final Color[] COLORS = { Color.blue, Color.red, Color.green.darker(), Color.orange, Color.magenta,
                                  Color.cyan.darker(), Color.pink, Color.yellow.darker(), Color.gray };

  public Color color(int i)
  {
    return COLORS[Math.abs(i) % COLORS.length];
  }
}
