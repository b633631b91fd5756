/*
 * Runs the parent panel's traverse-left action and then its editing action, both with the same
 * event and in that order.
 */
package oracle.dss.queryBuilder;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class TraverseLeftEditAction extends AbstractAction {

    protected StepTreeShuttlePanel m_parent;

    public TraverseLeftEditAction(StepTreeShuttlePanel parent) {
        m_parent = parent;
    }

    public void actionPerformed(ActionEvent e) {
        m_parent.m_traverseLeftAction.actionPerformed(e);
        m_parent.m_editingAction.actionPerformed(e);
    }
}
