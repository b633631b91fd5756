/*
 * Shuttle side whose items are the children of one root node, supplied by generateRootNode.
 * Because the constructor calls generateRootNode, an override runs before subclass fields are set.
 * A DirTreeNode root supplies its own DirTreeModel, shown in a DirTree; any other root gets a
 * DefaultTreeModel in a JTree. Items arrive through insertItems, which wraps each one in a fresh
 * node and skips duplicates by user object, and they leave through removeSelectedItems or
 * removeAllItems; selection changes and clicks are passed on to the shuttle's listeners.
 */
package oracle.dss.queryBuilder;

import java.awt.BorderLayout;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import oracle.dss.bicontext.gui.DirTree;
import oracle.dss.bicontext.gui.DirTreeModel;
import oracle.dss.bicontext.gui.DirTreeNode;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.metadataManager.common.MDObject;

/**
 * A shuttle side that shows its items as a tree. The root comes from generateRootNode; a
 * catalog node brings its own (lazily loaded) model and a DirTree, any other root a plain model.
 * Items are the tree nodes.
 */
public class TreeShuttlePanel extends ShuttlePanel
{
	protected JTree m_tree;
	protected TreeModel m_model;
	protected DefaultMutableTreeNode m_dmtnRoot;
	/** The tree reloads its nodes from the catalog as they open. */
	protected boolean m_bDynamic;

	public TreeShuttlePanel(QueryBuilder queryBuilder)
	{
		this(queryBuilder, false);
	}

	public TreeShuttlePanel(QueryBuilder queryBuilder, boolean bDynamic)
	{
		super(queryBuilder, new BorderLayout());
		m_bDynamic = bDynamic;
		m_dmtnRoot = generateRootNode();
		if (m_dmtnRoot instanceof DirTreeNode)
		{
			m_model = ((DirTreeNode)m_dmtnRoot).getModel();
			m_tree = new DirTree((DirTreeModel)m_model);
		}
		else
		{
			m_model = new DefaultTreeModel(m_dmtnRoot);
			m_tree = new JTree(m_model);
		}
		// The root is hidden and the handles are shown, so the items look like top-level nodes.
		m_tree.setRootVisible(false);
		m_tree.setShowsRootHandles(true);
		add(new JScrollPane(m_tree), BorderLayout.CENTER);
		// the shuttle hears a new selection as this side taking the focus, and the clicks on the tree
		m_tree.addTreeSelectionListener(new TreeSelectionListener()
		{
			public void valueChanged(TreeSelectionEvent e) { fireFocusEvent(new FocusEvent(TreeShuttlePanel.this, FocusEvent.FOCUS_GAINED)); }
		});
		m_tree.addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e) { fireMouseEvent(e); }
		});
	}

	public DefaultMutableTreeNode generateRootNode()
	{
		return new DefaultMutableTreeNode();
	}

	public JTree getTree()
	{
		return m_tree;
	}

	/** The items whose metadata object type (or catalog object type) is one of types. */
	protected Object[] keepFilter(Object[] items, String[] types)
	{
		// Null items give null; an empty array gives an empty result.
		if (items == null)
			return null;
		Vector v = new Vector();
		for (int i = 0; i < items.length; i++)
		{
			MDObject mdo = Utils.getMDObject(items[i]);
			// The type comes from the item's metadata object when Utils finds one, otherwise from
			// a DirTreeNode's own object type; any other item has no type and is dropped.
			String type = mdo != null ? mdo.getObjectType() : items[i] instanceof DirTreeNode ? ((DirTreeNode)items[i]).getObjectType() : null;
			for (int t = 0; type != null && t < types.length; t++)
				if (type.equals(types[t]))
				{
					v.addElement(items[i]);
					break;
				}
		}
		return v.toArray();
	}

	public Object[] getSelectedItems()
	{
		TreePath[] paths = m_tree.getSelectionPaths();
		// No selection gives an empty array rather than null.
		if (paths == null)
			return new Object[0];
		Object[] items = new Object[paths.length];
		for (int i = 0; i < paths.length; i++)
			items[i] = paths[i].getLastPathComponent();
		return items;
	}

	public Object[] getAllItems()
	{
		Vector v = new Vector();
		// Only direct children of the root count as items; nested nodes are not included.
		for (Enumeration e = m_dmtnRoot.children(); e.hasMoreElements(); )
			v.addElement(e.nextElement());
		return v.toArray();
	}

	/** Adds a node for each item: on its metadata object where it has one (a catalog node's). */
	public void insertItems(Object[] items)
	{
		// Each item becomes a new node: one wrapping its metadata object when Utils finds one,
		// otherwise one copying a tree node's user object, otherwise one wrapping the item itself,
		// so the source node is never moved out of its own tree.
		for (int i = 0; items != null && i < items.length; i++)
			insertNode(Utils.getMDObject(items[i]) != null ? new DefaultMutableTreeNode(Utils.getMDObject(items[i]))
			           : items[i] instanceof DefaultMutableTreeNode
			           ? new DefaultMutableTreeNode(((DefaultMutableTreeNode)items[i]).getUserObject())
			           : new DefaultMutableTreeNode(items[i]));
	}

	/** Adds the node (a DefaultMutableTreeNode) under the root, once, and shows it. */
	protected void insertNode(Object item)
	{
		DefaultMutableTreeNode node = (DefaultMutableTreeNode)item;
		Object o = node.getUserObject();
		// Duplicates are found by equals on the user objects of the root's children; a node with a
		// null user object is always added.
		for (Enumeration e = m_dmtnRoot.children(); o != null && e.hasMoreElements(); )
			if (o.equals(((DefaultMutableTreeNode)e.nextElement()).getUserObject()))
				return;
		// With a DefaultTreeModel the insert fires a model event; a DirTreeModel's root is changed
		// directly, without one.
		if (m_model instanceof DefaultTreeModel)
			((DefaultTreeModel)m_model).insertNodeInto(node, m_dmtnRoot, m_dmtnRoot.getChildCount());
		else
			m_dmtnRoot.add(node);
		// The root path is expanded so the new child can be seen.
		m_tree.expandPath(new TreePath(m_dmtnRoot.getPath()));
	}

	public void removeSelectedItems()
	{
		TreePath[] paths = m_tree.getSelectionPaths();
		for (int i = 0; paths != null && i < paths.length; i++)
		{
			DefaultMutableTreeNode n = (DefaultMutableTreeNode)paths[i].getLastPathComponent();
			// Nodes are removed only through a DefaultTreeModel; with a DirTreeModel, the selected
			// items stay in place.
			if (n.getParent() != null && m_model instanceof DefaultTreeModel)
				((DefaultTreeModel)m_model).removeNodeFromParent(n);
		}
	}

	public void removeAllItems()
	{
		m_dmtnRoot.removeAllChildren();
		// Only a DefaultTreeModel is reloaded after the children are cleared.
		if (m_model instanceof DefaultTreeModel)
			((DefaultTreeModel)m_model).reload();
	}

	public void clearSelection()
	{
		m_tree.clearSelection();
	}

	public boolean isSelectableItemPresent()
	{
		// True when the root has any children, whether or not any of them is selected.
		return m_dmtnRoot.getChildCount() > 0;
	}
}
