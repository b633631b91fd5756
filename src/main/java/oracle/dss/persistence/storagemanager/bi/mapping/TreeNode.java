/*
 * Builds a graph of StateAgent nodes in which each node keeps growable arrays of its children and
 * parents, and setChild records the link in both directions. search and destroy walk downward
 * through children only, so a node under several parents is visited once per path.
 */
package oracle.dss.persistence.storagemanager.bi.mapping;

import oracle.dss.persistence.state.StateAgent;

public class TreeNode {
	private StateAgent m_obj;
	private TreeNode[] m_parents;
	private TreeNode[] m_children;
  private int m_parentCount;
  private int m_childrenCount;
	public TreeNode(StateAgent obj) {
		m_obj = obj;
	}

	public void setParent(TreeNode stateAgentHolder) {
		if (stateAgentHolder == null)
			return;

		if (m_parents == null)
			m_parents = new TreeNode[10];

		// Arrays start with ten slots and grow by ten when full: an eleventh parent copies ten
		// entries into a twenty-slot array.
		if (m_parentCount == m_parents.length) {
			TreeNode[] t = new TreeNode[m_parents.length + 10];
			System.arraycopy(m_parents, 0, t, 0, m_parents.length);
			m_parents = t;
		}

		m_parents[m_parentCount++] = stateAgentHolder;
	}

	public void setChild(TreeNode stateAgentHolder) {
		if (m_children == null)
			m_children = new TreeNode[10];

		if (m_childrenCount == m_children.length) {
			TreeNode[] t = new TreeNode[m_children.length + 10];
			System.arraycopy(m_children, 0, t, 0, m_children.length);
			m_children = t;
		}

		m_children[m_childrenCount++] = stateAgentHolder;

		stateAgentHolder.setParent(this);

	}

	/**
	 * Returns the backing array, which is null before any add and has trailing nulls afterwards;
	 * read only the first getParentCount entries.
	 */
	public TreeNode[] getParents() {
		return m_parents;
	}

	public TreeNode[] getChildren() {
		return m_children;
	}

	public TreeNode search(Object object) {
		// Matches by reference, not equals; the first match in depth-first child order wins.
		if (m_obj == object) {
			return this;
		} else {

			TreeNode stateAgentHolder = null;
			for (int i = 0; stateAgentHolder == null && i < m_childrenCount; i++) {
				stateAgentHolder = m_children[i].search(object);
			}

			return stateAgentHolder;
		}
	}

	public StateAgent getStateAgent() {
		return m_obj;
	}

	public int getParentCount() {
		return m_parentCount;
	}

	public int getChildCount() {
		return m_childrenCount;
	}

	public void destroy() {

		for (int i = 0; i < m_childrenCount; i++) {
			m_children[i].destroy();
		}
		m_parents = null;
		m_children = null;
		m_parentCount = 0;
		m_childrenCount = 0;
		m_obj = null;
	}
}
