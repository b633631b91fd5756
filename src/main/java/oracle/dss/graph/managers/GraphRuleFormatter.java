/*
 * Formats graph values using the format rules kept in the base RuleManager, and writes those rules
 * to XML under the FormatManager name.
 */
package oracle.dss.graph.managers;

import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.Model;
import oracle.dss.dataView.managers.RuleManager;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.graph.GraphFormatManager;
import oracle.dss.util.xml.ObjectNode;

/**
 * The default format manager of a Graph: values in the view format given.
 */
public class GraphRuleFormatter extends RuleManager implements GraphFormatManager {

    /** The rules stay; the values are formatted again on the next paint. */
    public void dataSourceChanged() {
    }

    /**
     * Only numbers are formatted: a Double with a view format becomes vf's string, while a String
     * such as "abc" comes back as it is.
     */
    public Object formatDataValue(Model model, Object item, int col, int row, int[] measures, ViewFormat vf) {
        // A null item, a missing view format or a non-numeric item is returned untouched, so no
        // conversion is attempted.
        if (item == null || vf == null || !(item instanceof Number))
            return item;
        return vf.ObjectToString(item);
    }

    public ObjectNode getXML(boolean recursive, DataviewCommon dc) {
        // The base's XML writer does the work under the FormatManager element name.
        return getXML(recursive, "FormatManager", dc);
    }
}
