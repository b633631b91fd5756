/*
 * Composite action that forwards each event to the owning panel's select-down action and then to
 * its editing action, in that order.
 */
package oracle.dss.queryBuilder;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class SelectDownEditAction extends AbstractAction {
  protected StepTreeShuttlePanel m_parent;
  public SelectDownEditAction(StepTreeShuttlePanel parent) {
     m_parent = parent;
  }
  public void actionPerformed(ActionEvent e) {
    m_parent.m_selectDownAction.actionPerformed(e);
    m_parent.m_editingAction.actionPerformed(e);
  }
}
