/*
 * Asks each node's step view for the tree cell editing component, passing the step, its selected
 * and enabled flags, the row and a width limit. It keeps the node and view from the last request.
 * isCellEditable checks that node, and getCellEditorValue uses that view to regenerate
 * descriptions.
 */
package oracle.dss.queryBuilder.stepView;

import java.awt.Component;
import java.awt.Rectangle;
import java.util.EventObject;

import javax.swing.JTree;
import javax.swing.event.CellEditorListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellEditor;

import oracle.dss.queryBuilder.TreeUtils;

public class StepEditor implements TreeCellEditor {
   private DefaultMutableTreeNode m_node;
   private StepView m_stepView;

   public Component getTreeCellEditorComponent(JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row) {
      m_node = (DefaultMutableTreeNode) value;
      Object userObj = ((DefaultMutableTreeNode) value).getUserObject();
      if (userObj != null && userObj instanceof StepNode) {
         StepNode stepNode = (StepNode) userObj;
         m_stepView = stepNode.getStepView();
         Rectangle rc = tree.getVisibleRect();
         // The limit is the right edge of the tree's visible area: a visible rectangle at x 20
         // with width 300 gives 320.
         int maxComboBoxWidth = rc.x + rc.width;
         return m_stepView.getStepEditor(stepNode.getStep(), stepNode.isSelected(), stepNode.isEnabled(), row, maxComboBoxWidth);
      }
      // A node whose user object is not a StepNode gets no editor component.
      return null;
   }

   /**
    * The returned value is always null; the call serves to regenerate the last view's description.
    */
   public Object getCellEditorValue() {
      if (m_stepView != null) m_stepView.generateDesc();
      return null;
   }

   /**
    * Checks the node from the latest getTreeCellEditorComponent call, not anything in the event.
    */
   public boolean isCellEditable(EventObject event) {
      return TreeUtils.hasStepNode(m_node);
   }

   public boolean shouldSelectCell(EventObject event) {
      return true;
   }

   public boolean stopCellEditing() {
      return true;
   }

   public void cancelCellEditing() {
   }

   public void addCellEditorListener(CellEditorListener listener) {
   }

   public void removeCellEditorListener(CellEditorListener listener) {
   }
}
