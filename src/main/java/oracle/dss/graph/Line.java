/*
 * Components drawn as lines expose a getter and setter for that colour.
 */
package oracle.dss.graph;

import java.awt.Color;

/**
 * A graph component drawn as a line, such as an axis.
 */
public interface Line {
    public Color getLineColor();

    public void setLineColor(Color color);
}
