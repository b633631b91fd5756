/*
 * Static helpers for Swing trees made of DefaultMutableTreeNode objects: they expand paths, read
 * StepNode user objects and the steps and views they hold, flatten subtrees in preorder, clear
 * children and find nodes that match another node. All matching goes through searchNode, which
 * compares MDObject unique IDs, taken directly or from inside a BISearchResult, and falls back to
 * toString for other user objects. The expand and remove helpers cast the tree's model to
 * DefaultTreeModel, so the tree must use that model class.
 */
package oracle.dss.queryBuilder;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import oracle.dss.bicontext.BISearchResult;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.queryBuilder.stepView.StepNode;
import oracle.dss.queryBuilder.stepView.StepView;
import oracle.dss.selection.step.FavoriteStep;
import oracle.dss.selection.step.Step;

/**
 * Utility method to handle common operations with Trees.
 */
public class TreeUtils {
	private static final boolean DEBUG = false;

	/**
	 * Expands the first child of the root node.
	 */
	public static void expandFirstNode(JTree tree) {
		DefaultTreeModel model = (DefaultTreeModel) tree.getModel();
		if (model != null) {
			DefaultMutableTreeNode root = (DefaultMutableTreeNode) model.getRoot();
			// Only the first child's own path is expanded, so its children become visible while
			// deeper levels keep their state; a root without children leaves the tree unchanged.
			if (root.getChildCount() > 0)
				tree.expandPath(new TreePath(model.getPathToRoot((DefaultMutableTreeNode) root.getFirstChild())));
		}
	}

	/**
	 * Expand to the specified level.
	 */
	public static void expandLevel(JTree tree, int level) {
		DefaultTreeModel model = (DefaultTreeModel) tree.getModel();
		if (model != null) {
			DefaultMutableTreeNode root = (DefaultMutableTreeNode) model.getRoot();
			Object nodes[] = null;
			Vector vNodes = null;
			// The preorder walk visits every node, and getLevel counts edges from the root, so
			// level 0 expands the root, level 1 each child of the root, and so on; expandPath also
			// makes the node's ancestors expanded.
			for (Enumeration en = root.preorderEnumeration(); en.hasMoreElements();) {
				DefaultMutableTreeNode node = (DefaultMutableTreeNode) en.nextElement();
				if (node.getLevel() == level)
					tree.expandPath(new TreePath(model.getPathToRoot(node)));
			}
		}
	}

	/**
	 * Traverse up the tree to determine if we have a Favorite Step ancestor.
	 */
	public static boolean hasAncestorWithFavoriteStep(DefaultMutableTreeNode rootNode) {
		Object nodes[] = null;
		Vector vNodes = null;
		// The walk starts at the parent, so a FavoriteStep on the given node itself does not
		// count; it ends after the root, whose parent is null.
		for (TreeNode node = rootNode.getParent(); node != null; node = ((DefaultMutableTreeNode) node).getParent()) {
			DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode) node;
			Step step = getStep(dmtn);
			// Nodes whose user object is not a StepNode give a null step and are skipped.
			if (step != null && step instanceof FavoriteStep)
				return true;
		}
		return false;
	}

	/**
	 * Return true if the node has a StepNode as the userobject.
	 */
	public static boolean hasStepNode(DefaultMutableTreeNode rootNode) {
		if (rootNode != null) {
			Object obj = rootNode.getUserObject();
			if (obj != null) {
				if (obj instanceof StepNode)
					return true;
			}
		}
		return false;
	}

	/**
	 * Return the StepNode object as the userobject.
	 */
	public static StepNode getStepNode(DefaultMutableTreeNode rootNode) {
		if (rootNode != null) {
			Object obj = rootNode.getUserObject();
			if (obj != null) {
				if (obj instanceof StepNode)
					return (StepNode) obj;
			}
		}
		return null;
	}

	/**
	 * Return the StepView object as the userobject.
	 */
	public static StepView getStepView(DefaultMutableTreeNode rootNode) {
		StepView stepView = null;
		if (rootNode != null) {
			Object obj = rootNode.getUserObject();
			if (obj != null) {
				if (obj instanceof StepNode)
					stepView = ((StepNode) obj).getStepView();
			}
		}
		return stepView;
	}

	/**
	 * Return the Step object as the userobject.
	 */
	public static Step getStep(DefaultMutableTreeNode rootNode) {
		Step step = null;
		if (rootNode != null) {
			Object obj = rootNode.getUserObject();
			if (obj != null) {
				if (obj instanceof StepNode)
					step = ((StepNode) obj).getStep();
			}
		}
		return step;
	}

	/**
	 * Two nodes match when their user objects give equal comparison keys; an MDObject gives its
	 * unique ID, a BISearchResult wrapping an MDObject gives that object's ID, and anything else
	 * gives its toString.
	 */
	private static boolean searchNode(DefaultMutableTreeNode node1, DefaultMutableTreeNode node2) {
		boolean contained = false;
		Object userObj1 = node1.getUserObject();
		Object userObj2 = node2.getUserObject();

		// we'll do these searches using the UniqueID for SearchServer objects,
		// otherwise use toString()
		String cmp1 = "a"; //$NON-NLS-1$
		// The defaults differ so that two BISearchResults that wrap non-MDObject values never
		// match each other.
		String cmp2 = "b"; //$NON-NLS-1$
		if (userObj1 instanceof MDObject) {
			cmp1 = ((MDObject) userObj1).getUniqueID();
		} else if (userObj1 instanceof BISearchResult) {
			Object searchObj = ((BISearchResult) userObj1).getObject();
			if (searchObj instanceof MDObject)
				cmp1 = ((MDObject) searchObj).getUniqueID();
		} else {
			cmp1 = userObj1.toString();
		}

		if (userObj2 instanceof MDObject) {
			cmp2 = ((MDObject) userObj2).getUniqueID();
		} else if (userObj2 instanceof BISearchResult) {
			Object searchObj = ((BISearchResult) userObj2).getObject();
			if (searchObj instanceof MDObject)
				cmp2 = ((MDObject) searchObj).getUniqueID();
		} else {
			cmp2 = userObj2.toString();
		}

		// For example, two distinct MDObject instances with the same unique ID count as the same
		// node.
		if (cmp1.equals(cmp2))
			contained = true;
		return contained;
	}

	/**
	 * User objects of the whole subtree in preorder, with tmp's own first; a node without a user
	 * object adds a null entry.
	 */
	public static Vector getUserObjects(DefaultMutableTreeNode tmp) {
		Vector vTrees = new Vector();
		Enumeration nodes = tmp.preorderEnumeration();
		while (nodes.hasMoreElements())
			vTrees.addElement(((DefaultMutableTreeNode) nodes.nextElement()).getUserObject());
		return vTrees;
	}

	/**
	 * Only exact class matches are kept, because the test compares Class objects; an instance of a
	 * subclass of type is left out.
	 */
	public static Vector getNodes(DefaultMutableTreeNode tmp, Class type) {
		Vector vTrees = new Vector();
		Enumeration nodes = tmp.preorderEnumeration();
		while (nodes.hasMoreElements()) {
			Object userObj = ((DefaultMutableTreeNode) nodes.nextElement()).getUserObject();
			if (userObj.getClass() == type)
				vTrees.addElement(userObj);
		}
		return vTrees;
	}

	/**
	 * Returns the nodes themselves, not their user objects, in preorder; the result is null only
	 * when node is null, because the enumeration always yields at least node.
	 */
	public static Object[] getNodes(DefaultMutableTreeNode node) {
		Object nodes[] = null;
		Vector vNodes = null;

		if (node != null) {
			vNodes = new Vector();

			Enumeration en = node.preorderEnumeration();
			while (en.hasMoreElements())
				vNodes.addElement((DefaultMutableTreeNode) en.nextElement());

			if (vNodes != null && vNodes.size() > 0) {
				nodes = new Object[vNodes.size()];
				vNodes.copyInto(nodes);
			}
		}
		return nodes;
	}

	/**
	 * Each child is emptied before the parent is, then nodeStructureChanged makes the tree reload
	 * everything below parentNode; a null tree, a null node or a leaf does nothing.
	 */
	public static void removeNodes(JTree tree, DefaultMutableTreeNode parentNode) {
		if (tree != null && parentNode != null && parentNode.getChildCount() > 0) {
			DefaultTreeModel treeModel = (DefaultTreeModel) tree.getModel();
			if (treeModel != null) {
				Enumeration e = parentNode.children();
				while (e.hasMoreElements()) {
					DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode) e.nextElement();
					dmtn.removeAllChildren();
				}
				parentNode.removeAllChildren();
				treeModel.nodeStructureChanged(parentNode);
			}
		}
	}

	/**
	 * Returns the first node in preorder, rootNode included, that searchNode matches with node, or
	 * null when none does.
	 */
	public static DefaultMutableTreeNode allNodeSearching(DefaultMutableTreeNode rootNode, DefaultMutableTreeNode node) {
		DefaultMutableTreeNode result = null;
		int count = 0;

		for (Enumeration en = rootNode.preorderEnumeration(); en.hasMoreElements();) {
			DefaultMutableTreeNode child = (DefaultMutableTreeNode) en.nextElement();
			if (searchNode(child, node)) {
				result = child;
				break;
			}

			count++;
		}

		return result;
	}

	/**
	 * Same preorder search as allNodeSearching, but it reports only whether a match exists.
	 */
	public static boolean contains(DefaultMutableTreeNode rootNode, DefaultMutableTreeNode rootNode1) {
		for (Enumeration en = rootNode.preorderEnumeration(); en.hasMoreElements();) {
			if (searchNode((DefaultMutableTreeNode) en.nextElement(), rootNode1)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A selected child is preferred; otherwise the first child is returned, and null comes back
	 * for a leaf or a null argument.
	 */
	public static DefaultMutableTreeNode getFirstChild(JTree tree, DefaultMutableTreeNode modelElement) {
		DefaultMutableTreeNode result = null;
		if (tree != null && modelElement != null) {
			result = getFirstSelectedChild(tree, modelElement);
			if (result != null)
				return result;

			if (modelElement.getChildCount() > 0)
				result = (DefaultMutableTreeNode) modelElement.getFirstChild();
		}
		return result;
	}

	public static DefaultMutableTreeNode getFirstSelectedChild(JTree tree, DefaultMutableTreeNode modelElement) {
		DefaultMutableTreeNode result = null;
		if (tree != null && modelElement != null) {

			for (int i = 0; i < modelElement.getChildCount(); i++) {
				DefaultMutableTreeNode node = (DefaultMutableTreeNode) modelElement.getChildAt(i);
				// getPath builds the path from the model root, and isPathSelected tests that exact
				// path, so a selected descendant of this child does not count.
				if (tree.isPathSelected(new TreePath(node.getPath()))) {
					result = node;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Only the root's direct children are compared, not the root itself or deeper nodes, unlike
	 * the other overload that walks the whole subtree.
	 */
	public static boolean contains(DefaultTreeModel cur, DefaultMutableTreeNode path) {
		boolean contains = false;
		if (cur != null && path != null) {
			// start with the root node
			Object parentNode = cur.getRoot();
			for (int i = 0; i < cur.getChildCount(parentNode); i++) {
				// check the nodes in order
				DefaultMutableTreeNode node = (DefaultMutableTreeNode) cur.getChild(parentNode, i);
				if (searchNode(node, path)) {
					contains = true;
					break;
				}
			}
		}
		return contains;
	}
}
