/*
 * Composite action that forwards each event to the owning panel's select-up action and then to its
 * editing action, in that order.
 */
package oracle.dss.queryBuilder;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class SelectUpEditAction extends AbstractAction {
  protected StepTreeShuttlePanel m_parent;
  public SelectUpEditAction(StepTreeShuttlePanel parent) {
     m_parent = parent;
  }
  public void actionPerformed(ActionEvent e) {
    m_parent.m_selectUpAction.actionPerformed(e);
    m_parent.m_editingAction.actionPerformed(e);
  }
}
