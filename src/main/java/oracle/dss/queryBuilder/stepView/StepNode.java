/*
 * Pairs a Step with its StepView and the selected and enabled flags shown in the tree. Its text
 * comes from the step's own descriptions by level: 1 when selected, 0 otherwise, and 2 for the
 * long form. The view is looked up through the query builder and cached. The constructor has the
 * view generate the step's description so the text exists before the node is displayed.
 */
package oracle.dss.queryBuilder.stepView;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.selection.step.Step;

public class StepNode {
   private QueryBuilder m_queryBuilder;
   private Step m_step;
   private StepView m_stepView;
   private ImageIcon m_icon;
   private boolean m_blnSelected;
   private boolean m_blnEnabled;

   public StepNode(Step step, QueryBuilder queryBuilder, boolean selected, boolean enabled) {
      super();
      m_queryBuilder = queryBuilder;
      m_step = step;
      m_blnSelected = selected;
      m_blnEnabled = enabled;
      // m_queryBuilder must be assigned before this call, since getStepView looks the view up
      // through it.
      m_stepView = getStepView();
      if (m_stepView != null) {
         m_stepView.generateDesc(m_step);
      }
   }

   public String toString() {
      if (isSelected()) {
         return m_step.getDescription(1);
      }
      return m_step.getDescription(0);
   }

   public String getLongDesc() {
      return m_step.getDescription(2);
   }

   /**
    * Cached after the first non-null lookup; a null result is looked up again on every call.
    */
   public StepView getStepView() {
      if (m_stepView == null) {
         m_stepView = m_queryBuilder.getStepViewManager().getStepView(m_step);
      }
      return m_stepView;
   }

   public Step getStep() {
      return m_step;
   }

   /**
    * The view's icon takes precedence; the icon from setIcon is used only when no view was found.
    */
   public Icon getIcon() {
      if (m_stepView != null) {
         return m_stepView.getIcon(m_step);
      }
      return m_icon;
   }

   public void setIcon(ImageIcon icon) {
      m_icon = icon;
   }

   public boolean isEnabled() {
      return m_blnEnabled;
   }

   public void setEnabled(boolean value) {
      m_blnEnabled = value;
   }

   public boolean isSelected() {
      return m_blnSelected;
   }

   public void setSelected(boolean value) {
      m_blnSelected = value;
   }
}
