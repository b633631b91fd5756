package oracle.dss.graph;

import oracle.dss.dataView.UIFillColor;

/**
 * A graph component with a fill colour.
 */
public interface Fill extends UIFillColor {
}
