/*
 * Holds StateAgents in a graph of nodes in which each node keeps arrays of its children and of its
 * parents, so one node can sit under several parents. setChild appends a child and links this node
 * into that child's parents, while search and destroy walk the children recursively.
 */
package oracle.dss.persistence.storagemanager.bi.filemapping;

import oracle.dss.persistence.state.StateAgent;

/** Internal Tree data structure */
public class TreeNode {
    private StateAgent m_obj;
    /**
     * Both arrays start at 10 slots and grow by 10. Slots past the count are null, so callers of
     * getParents and getChildren must use the counts.
     */
    private TreeNode[] m_parents;
    private TreeNode[] m_children;
    private int m_parentCount;
    private int m_childrenCount;

    /** Constructor */
    public TreeNode (StateAgent obj) {
        m_obj = obj;
    }

    /**
     * Set the parent
     */
    public void setParent (TreeNode parent) {
        // A null parent is ignored and not counted.
        if (parent == null) {
            return;
        }
        if (m_parents == null) {
            m_parents = new TreeNode[10]; // 10 internal default
        }
        if (m_parentCount == m_parents.length) {
            // grow
            TreeNode[] tmpParents = new TreeNode[m_parents.length+10];
            // Example: adding an 11th parent copies the first 10 into a new 20-slot array.
            System.arraycopy (m_parents, 0, tmpParents, 0, m_parents.length);
            m_parents = tmpParents;
        }
        m_parents[m_parentCount++] = parent;
    }

    /**
     * Set the child
     */
    public void setChild (TreeNode child) {
        if (m_children == null) {
            m_children = new TreeNode[10]; // 10 internal default
        }
        if (m_childrenCount == m_children.length) {
            // grow
            TreeNode[] tmpChildren = new TreeNode[m_children.length+10];
            System.arraycopy (m_children, 0, tmpChildren, 0, m_children.length);
            m_children = tmpChildren;
        }
        m_children[m_childrenCount++] = child;
        // Keeps the link two-way; adding the same node twice records it twice on both sides.
        child.setParent (this);
    }

    public TreeNode[] getParents () {
        return m_parents;
    }

    public TreeNode[] getChildren () {
        return m_children;
    }

    /**
     * Depth-first search by identity, not equals, over this node and its descendants; returns the
     * first match or null.
     */
    public TreeNode search (Object obj) {
        if (m_obj == obj) {
            return this;
        }
        TreeNode n = null;
        for (int i = 0; n == null && i < m_childrenCount; i++) {
            n = m_children[i].search (obj);
        }
        return n;
    }

    public StateAgent getStateAgent () {
        return m_obj;
    }

    public int getParentCount () {
        return m_parentCount;
    }

    public int getChildCount () {
        return m_childrenCount;
    }

    /**
     * Clear the elements before letting the object go away
     */
    public void destroy () {
        // Clears the whole subtree below this node. The parents' own child arrays still hold this
        // node.
        for (int i = 0; i < m_childrenCount; i++) {
            m_children[i].destroy ();
        }
        m_parents = null;
        m_children = null;
        m_childrenCount = 0;
        m_obj = null;
    }
}
