/*
 * Gives the walker the same scan mode for every node and, on each visit, the node's slot cursor
 * rewound to its start; ending a visit needs no work.
 */
package oracle.aurora.memstat;

import oracle.aurora.util.Cursor;
import oracle.aurora.util.NodeStat;
import oracle.aurora.util.NodeTraverser;

/**
 * Leads a GraphWalker from an object to the objects in its non-primitive fields or elements,
 * through the slot cursor of the object's MemStatResult (the node's userData).
 */
class ObjectTraverser implements NodeTraverser {
    protected int mode;

    ObjectTraverser(int mode) { this.mode = mode; }

    public int scanMode(Object userNode) { return mode; }

    public Cursor beginTraverse(Object userNode, NodeStat status) {
	Cursor c = ((MemStatResult)status.userData).cursor;
	// Rewound so every visit starts from the first slot; a null cursor is returned as is.
	if (c != null) c.reset();
	return c; }

    public void endTraverse(Object userNode, NodeStat status) {}
}
