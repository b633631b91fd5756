/*
 * Swing action that asks its StepTreeShuttlePanel to move the selected node down by calling
 * moveSelectedNode(false).
 */
package oracle.dss.queryBuilder;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class MoveDownAction extends AbstractAction
{
  protected StepTreeShuttlePanel m_parent;

  public MoveDownAction(StepTreeShuttlePanel parent)
  {
    m_parent = parent;
  }

  public void actionPerformed(ActionEvent ae)
  {
    m_parent.moveSelectedNode(false);
  }
}
