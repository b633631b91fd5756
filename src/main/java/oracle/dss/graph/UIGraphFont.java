/*
 * Colour and int style of one graph text, read and set as a pair.
 */
package oracle.dss.graph;

import java.awt.Color;

/**
 * Colour and style (Font style bits, 4 for underline) of a graph text.
 */
public interface UIGraphFont {
    public Color getGraphFontColor();

    public void setGraphFontColor(Color color);

    public int getGraphFontStyle();

    public void setGraphFontStyle(int style);
}
