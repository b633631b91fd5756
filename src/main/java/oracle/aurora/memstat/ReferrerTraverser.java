/*
 * Expands a referrer node into a cursor over the referrers of its ref, and keeps no state:
 * scanMode always answers 0 and endTraverse does nothing.
 */
package oracle.aurora.memstat;

import oracle.aurora.util.Cursor;
import oracle.aurora.util.NodeStat;
import oracle.aurora.util.NodeTraverser;

/**
 * Leads a GraphWalker from a reference (MemStatReferrer) to the references to the object that
 * holds it, so a walk reaches every object the start is reachable from.
 */
class ReferrerTraverser implements NodeTraverser {
    public int scanMode(Object userNode) { return 0; }

    public Cursor beginTraverse(Object userNode, NodeStat status) {
	// The node must be a MemStatReferrer, or the cast throws.
	return ((MemStatReferrer)userNode).ref.getReferrers(); }

    public void endTraverse(Object userNode, NodeStat status) {}
}
