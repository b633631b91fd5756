/*
 * Keeps the graph's style rules in the base RuleManager and writes them to XML under the
 * StyleManager name.
 */
package oracle.dss.graph.managers;

import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.managers.RuleManager;
import oracle.dss.graph.GraphStyleManager;
import oracle.dss.util.xml.ObjectNode;

/**
 * The default style manager of a Graph: it keeps the style rule bundles.
 */
public class GraphRuleStyles extends RuleManager implements GraphStyleManager {

    public ObjectNode getXML(boolean recursive, DataviewCommon dc) {
        // The base's XML writer does the work under the StyleManager element name.
        return getXML(recursive, "StyleManager", dc);
    }
}
