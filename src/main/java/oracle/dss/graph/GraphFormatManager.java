package oracle.dss.graph;

import oracle.dss.dataView.FormatManager;

/**
 * Formats the values a Graph shows.
 */
public interface GraphFormatManager extends FormatManager {
}
