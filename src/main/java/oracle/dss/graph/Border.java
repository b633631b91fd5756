/*
 * Components with an outline expose a getter and setter for its colour.
 */
package oracle.dss.graph;

import java.awt.Color;

/**
 * A graph component with a border colour.
 */
public interface Border {
    public Color getBorderColor();

    public void setBorderColor(Color color);
}
