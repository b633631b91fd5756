/*
 * Shuttle side that shows a dimension's steps as children of one root in a CustomTree; each node's
 * user object is a StepNode, drawn by StepRenderer and edited by StepEditor. Activating the panel
 * calls loadSteps, which subclasses fill by calling loadStep once per step, and changing the
 * dimension empties the tree. Getting the step, editing in a dialog, moving and removing all act
 * on the node at the end of the tree's first selected path.
 */
package oracle.dss.queryBuilder;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import oracle.dss.queryBuilder.stepView.StepEditor;
import oracle.dss.queryBuilder.stepView.StepNode;
import oracle.dss.queryBuilder.stepView.StepRenderer;
import oracle.dss.selection.step.Step;

/**
 * A shuttle side that lists steps of a dimension as a tree of StepNodes, each drawn and edited
 * in place by its StepView. The keyboard moves the selection and the edited row together
 * (CustomTree), and ctrl-up/down moves the selected step.
 */
public class StepTreeShuttlePanel extends ShuttlePanel
{
	protected CustomTree m_Tree;
	protected DefaultMutableTreeNode m_root = new DefaultMutableTreeNode();
	protected DefaultTreeModel m_treeModel;
	protected JScrollPane m_scrollPane;
	protected JComboBox m_cmbAction;
	protected String m_currentDimension;
	protected boolean m_blnIsActive, m_blnSelected;
	ActionListener m_editingAction, m_selectUpAction, m_selectDownAction, m_traverseLeftAction, m_traverseRightAction;

	/**
	 * @param selected the steps are shown as selected ones
	 */
	public StepTreeShuttlePanel(QueryBuilder queryBuilder, String dimension, boolean selected)
	{
		super(queryBuilder, new BorderLayout());
		m_currentDimension = dimension;
		m_blnSelected = selected;
		m_Tree = new CustomTree(m_root, this);
		// The model is taken from the tree rather than built here; the cast requires CustomTree to
		// hold a DefaultTreeModel whose root is m_root, so that insertions below appear in the
		// tree.
		m_treeModel = (DefaultTreeModel)m_Tree.getModel();
		m_Tree.setCellRenderer(new StepRenderer());
		m_Tree.setCellEditor(new StepEditor());
		m_Tree.setEditable(true);
		m_scrollPane = new JScrollPane(m_Tree);
	}

	public CustomTree getTree()
	{
		return m_Tree;
	}

	public void setCurrentDimension(String dimension)
	{
		m_currentDimension = dimension;
		removeAllItems();
	}

	/** Fills the tree with the steps; the subclasses load theirs. */
	protected void loadSteps()
	{
	}

	protected void loadStep(Step step)
	{
		// New steps are appended unselected; each node carries the panel's selected flag and the
		// panel's enabled state at the time of loading.
		addNode(new DefaultMutableTreeNode(new StepNode(step, m_queryBuilder, m_blnSelected, isEnabled())), false);
	}

	public boolean setActive(boolean active)
	{
		m_blnIsActive = active;
		// Steps are loaded on every activation, before the superclass's own activation runs.
		if (active)
			loadSteps();
		return super.setActive(active);
	}

	/** Adds the node at the end of the root; selected and shown if asked. */
	public void addNode(DefaultMutableTreeNode node, boolean select)
	{
		// Inserting at getChildCount keeps the load order, and going through the model fires the
		// event the tree needs to show the node.
		m_treeModel.insertNodeInto(node, m_root, m_root.getChildCount());
		// The root is expanded so that its children are visible.
		m_Tree.expandPath(new TreePath(m_root.getPath()));
		if (select)
		{
			TreePath path = new TreePath(node.getPath());
			m_Tree.setSelectionPath(path);
			m_Tree.scrollPathToVisible(path);
		}
	}

	private DefaultMutableTreeNode getSelectedNode()
	{
		TreePath path = m_Tree.getSelectionPath();
		// Null when nothing is selected.
		return path == null ? null : (DefaultMutableTreeNode)path.getLastPathComponent();
	}

	public Step getSelectedStep()
	{
		return TreeUtils.getStep(getSelectedNode());
	}

	/** Edits the selected step in its view's dialog and redraws its row. */
	public void editNodeInDialog()
	{
		DefaultMutableTreeNode node = getSelectedNode();
		if (node != null && node.getUserObject() instanceof StepNode)
		{
			StepNode sn = (StepNode)node.getUserObject();
			// The row is redrawn only when showEditDialog returns true.
			if (sn.getStepView().showEditDialog(sn.getStep(), sn.isSelected(), sn.isEnabled()))
				m_treeModel.nodeChanged(node);
		}
	}

	/** Moves the selected node one place up or down among its siblings. */
	public void moveSelectedNode(boolean up)
	{
		DefaultMutableTreeNode node = getSelectedNode();
		if (node == null || node.getParent() == null)
			return;
		DefaultMutableTreeNode parent = (DefaultMutableTreeNode)node.getParent();
		// Example: a node at index 2 of 4 moves to 1 when going up and to 3 when going down; index
		// 0 going up gives -1 and index 3 going down gives 4, and both are ignored.
		int i = parent.getIndex(node), j = up ? i - 1 : i + 1;
		if (j < 0 || j >= parent.getChildCount())
			return;
		// Removing and reinserting through the model fires both events so the tree redraws; the
		// selection is set again afterwards because removal drops it.
		m_treeModel.removeNodeFromParent(node);
		m_treeModel.insertNodeInto(node, parent, j);
		m_Tree.setSelectionPath(new TreePath(node.getPath()));
	}

	public void removeSelectedItems()
	{
		DefaultMutableTreeNode node = getSelectedNode();
		// The parent check keeps the root from being removed.
		if (node != null && node.getParent() != null)
			m_treeModel.removeNodeFromParent(node);
	}

	public void removeAllItems()
	{
		m_root.removeAllChildren();
		// removeAllChildren fires no events, so reload tells the tree that the whole structure
		// changed.
		m_treeModel.reload();
	}

	public void clearSelection()
	{
		m_Tree.clearSelection();
	}
}
