/*
 * Receives rule bundles for a dataview: a list through setBundles and a single UI bundle through
 * setUIBundle.
 */
package oracle.dss.graph;

import java.util.Vector;

import oracle.dss.dataView.DataviewCommon;
import oracle.dss.rules.RuleBundle;

/**
 * Holds the style rules of a Graph.
 */
public interface GraphStyleManager {
    public void setBundles(DataviewCommon dataview, Vector bundles);

    public void setUIBundle(DataviewCommon dataview, RuleBundle ruleBundle);
}
