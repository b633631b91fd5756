/*
 * Collects directed edges between user objects, keyed by reference identity, and orders the
 * strongly connected components so that components reached by cross-component edges follow the
 * components they come from. sort runs five passes in a fixed order. A walk numbers nodes in
 * prefix order, a walk computes each node's upOne link, a walk groups nodes under an SCC entry, a
 * walk counts cross-component edges into each entry, and a queue pass releases entries whose count
 * reaches zero. Each walk depends on fields the earlier passes set and on the walker that
 * initWalker creates. enumerate returns one inner cursor of user objects for each component.
 */
package oracle.aurora.util;

import java.io.IOException;
import java.io.StreamTokenizer;

/**
 * Topological Sort with strongly-connected components.
 **/

public class TopSort {

    class Node {
	/**
	 * Node fields: number is the prefix order, upOne is the lowest-numbered node found in the
	 * upOne pass, sccEntry is the component's representative, and count is the number of
	 * unreleased incoming cross-component edges.
	 */
	Object userNode;
	OrderedCollection targets = new OrderedCollection();
	int number;
	Node upOne;
	Node sccEntry;
	OrderedCollection members; // only present on sccEntry nodes.
	int count;

	public Node(Object userNode) { this.userNode = userNode; }
	boolean isSccEntry() { return sccEntry == this; }
	public String toString() {
           return "Node[ " + userNode + " ]"; }
    }

    /**
     * Hashing and matching both go through the user object's reference, so two equal but distinct
     * objects become separate nodes.
     */
    DynaHash nodeTable = new DynaHash(new Identifier() {
	public int findHash(Object key) { return System.identityHashCode(key); }
	public boolean findIdentify(Object node, Object key) {
	    return ((Node) node).userNode == key; }
	public int hash(Object node) { return System.identityHashCode(((Node) node).userNode); }
	public boolean identify(Object node1, Object node2) {
	    return ((Node) node1).userNode == ((Node) node2).userNode; }
     });
    OrderedCollection allNodes = new OrderedCollection();
    OrderedCollection sorted;

    GraphWalker walker;

    public void addEdge(Object from, Object to) {
	Node fromNode = lookup(from);
	Node toNode = lookup(to);
	fromNode.targets.append(toNode);
    }

    private void doCount() {
	walk(new Actor() {
	    protected void suffix(Node n) {
		// Every edge whose target lies in another component adds one to that component's count.
		// Duplicate edges are counted once for each occurrence.
		for (Cursor targets = n.targets.enumerate(); targets.next(); ) {
		    Node targetEntry = ((Node) targets.get()).sccEntry;
		    if (targetEntry != n.sccEntry) targetEntry.count++;
		}
	    }
	});
	for (Cursor e = allNodes.enumerate(); e.next(); ) {
	    Node node = (Node) e.get();
	    if (node.isSccEntry()) {
	    }
	}
    }

    private void doNumber() {
	walk(new Actor() {
	    int nextNumber;
	    protected void prefix(Node n, NodeStat s) {
		// Numbers start at 0 and follow the order in which the walk first enters each node.
		n.number = nextNumber++;
	    }
	});
    }

    private void doSccEntry() {
	walk(new Actor() {
	    protected void prefix(Node n) {
		Node entry;
		// A node that is its own upOne starts a new component. Any other node joins the component
		// of its upOne, which has a lower number and so gets its entry first.
		if (n.upOne == n) {
		    entry = n;
		    n.members = new OrderedCollection();
		} else {
		    entry = n.upOne.sccEntry;
		}
		n.sccEntry = entry;
		entry.members.append(n);
	    }
	});
    }

    public void doSorted() {
	sorted = new OrderedCollection();
	OrderedCollection roots = new OrderedCollection();

	for (Cursor e = allNodes.enumerate(); e.next(); ) {
	    Node node = (Node) e.get();
	    // Components with no incoming cross-component edges are ready at once.
	    if (node.isSccEntry() && node.count == 0) {
		sorted.append(node);
		roots.append(node);
	    }
	}

	while ( ! roots.isEmpty() ) {
	    Node root = (Node) roots.pop();
	    for (Cursor e = root.members.enumerate(); e.next(); ) {
		Node member = (Node) e.get();
		for (Cursor e2 = member.targets.enumerate(); e2.next(); ) {
		    Node targetEntry = ((Node) e2.get()).sccEntry;
		    if (targetEntry != root) {
			// Each decrement undoes one increment from doCount. When a component's count reaches
			// 0, all of its predecessors have been emitted.
			if (--targetEntry.count == 0) {
			    roots.append(targetEntry);
			    sorted.append(targetEntry);
			}
		    }
		}
	    }
	}
    }

    private void doUpOne() {
	walk(new Actor() {
	    protected void prefix(Node n) {
		// Each node first points to itself. Its targets can lower this link once they have been
		// explored.
		n.upOne = n;
	    }
	    public boolean reset(Node n) { return true; }
	    protected void suffix(Node n) {
		Node best = n;
		for (Cursor e = n.targets.enumerate(); e.next(); ) {
		    Node tNode = (Node) e.get();
		    Node upCandidate = tNode.upOne;
		    // A target's link is taken only when the walker gives its node status 2 and its number
		    // beats the best so far. For example, in the cycle A→B→A with A=0 and B=1, B ends with
		    // upOne A.
		    if (nodeStat(upCandidate).status == 2
		     && upCandidate.number < best.number) {
			best = upCandidate;
		    }
		}
		n.upOne = best;
	    }
	});
    }

    public Cursor enumerate() {
	// The sort runs lazily on the first enumeration and is not rerun afterwards, even if more
	// edges are added.
	if (sorted == null) sort();
	return new MapCursor(sorted.enumerate()) {
	    public Object transform(Object _n) {
		Node n = (Node) _n;
		return new MapCursor(n.members.enumerate()) {
		    public Object transform(Object _m) {
			Node m = (Node) _m;
			return m.userNode;
		    }
		};
	    }
	};
    }

    void initWalker() { walker = new GraphWalker(false, null, null); }

    Node lookup(Object userNode) {
	Node result = (Node) nodeTable.find(userNode);
	if (result == null) {
	    // A new node is appended to allNodes, so walks offer roots in the order their objects were
	    // first mentioned.
	    result = new Node(userNode);
	    nodeTable.replace(result);
	    allNodes.append(result);
	}
	return result;
    }

    public static void main(String[] argv) throws IOException {
	TopSort ts = new TopSort();
	StreamTokenizer tk = new StreamTokenizer(System.in);
	// Digits, '-' and '.' are made ordinary and then word characters, so tokens such as 1.2 arrive
	// as strings in sval instead of being parsed as numbers.
	tk.ordinaryChars('-', '.');
	tk.ordinaryChars('0', '9');
	tk.wordChars('-', '.');
	tk.wordChars('0', '9');
	while (tk.nextToken() != StreamTokenizer.TT_EOF) {
	    // Interning is needed because nodes match by reference, so two readings of the same word
	    // must be one object. A lone trailing token is dropped.
	    String from = tk.sval.intern();
	    if (tk.nextToken() == StreamTokenizer.TT_EOF) break;
	    String to = tk.sval.intern();
	    ts.addEdge(from, to);
	}

	for (Cursor components = ts.enumerate(); components.next(); ) {
	    for (Cursor m = (Cursor) components.get(); m.next(); ) {
		System.out.print(m.get());
		System.out.print(" ");
	    }
	    System.out.println();
	}
    }

    NodeStat nodeStat(Node n) { return walker.getNodeStat(n); }

    public void sort() {
	initWalker();
	doNumber();
	doUpOne();
	doSccEntry();
	doCount();
	doSorted();
    }

    void walk(Actor t) {
	walker.reset();
	// Every node is offered as a root in insertion order, and the walker is then driven by calling
	// next until it returns false.
	for (Cursor allNodes = this.allNodes.enumerate(); allNodes.next(); ) {
	    Node n = (Node) allNodes.get();
	    if (t.reset(n)) {
		walker.walkRoot(n, t, false);
		while (walker.next()) {
		    walker.get();
		}
	    }
	}
    }

    class Actor implements NodeTraverser {

	protected void prefix(Node node) {}
	/**
	 * Each two-argument hook passes through to the one-argument form, so a pass can override
	 * whichever form it needs.
	 */
	protected void prefix(Node node, NodeStat s) { prefix(node); }
	protected void suffix(Node node) {}
	protected void suffix(Node node, NodeStat s) { suffix(node); }

	/** @return whether to walk from this root. */
	public boolean reset(Node root) { return true; }

	/** @return 0 */
	public int scanMode(Object userNode) { return 0; }

	/** Called before traversing a node's targets. */
	public Cursor beginTraverse(Object userNode, NodeStat status) {
	    prefix((Node) userNode, status);
	    // The node's own target list is what the walker follows from that node.
	    return ((Node) userNode).targets.enumerate();
	}

	/** Called after traversing a node's targets. */
	public void endTraverse(Object userNode, NodeStat status) {
	    suffix((Node) userNode, status);
	}
    }
}
