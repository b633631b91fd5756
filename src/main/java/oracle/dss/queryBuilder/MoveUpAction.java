/*
 * Swing action that asks its StepTreeShuttlePanel to move the selected node up by calling
 * moveSelectedNode(true).
 */
package oracle.dss.queryBuilder;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class MoveUpAction extends AbstractAction
{
  protected StepTreeShuttlePanel m_parent;

  public MoveUpAction(StepTreeShuttlePanel parent)
  {
    m_parent = parent;
  }

  public void actionPerformed(ActionEvent ae)
  {
    m_parent.moveSelectedNode(true);
  }
}
