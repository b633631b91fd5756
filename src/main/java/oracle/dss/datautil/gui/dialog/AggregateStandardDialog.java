/*
 * Hosts an AggregateCalcStepPanel in a dialog and keeps its own reference to it alongside the one
 * handed to the superclass. Each time the window is activated, the panel reloads its controls from
 * the step with updateData(true). OK writes the controls back into the step with updateData(false)
 * and then disposes the dialog. Cancel and Close dispose without writing anything back.
 */
package oracle.dss.datautil.gui.dialog;

import java.awt.Frame;
import java.awt.event.WindowEvent;

import oracle.dss.datautil.gui.StandardDialog;
import oracle.dss.datautil.gui.panel.AggregateCalcStepPanel;

public class AggregateStandardDialog extends StandardDialog
{
  //member data...
  AggregateCalcStepPanel m_aggregateCalcStepPanel;

  public AggregateStandardDialog( Frame frame
                                , String title
                                , boolean isModal
                                , AggregateCalcStepPanel aggregateCalcStepPanel
                                )
  {
    super( frame, title, isModal, aggregateCalcStepPanel);


    // processWindowEvent and doOK dereference this field, so passing a null panel makes them throw
    // a NullPointerException.
    setAggregateCalcStepPanel( aggregateCalcStepPanel);

    setSize(0);
  }

  public void setAggregateCalcStepPanel( AggregateCalcStepPanel aggregateCalcStepPanel)
  {
    m_aggregateCalcStepPanel = aggregateCalcStepPanel;
  }

  public AggregateCalcStepPanel getAggregateCalcStepPanel()
  {
    return m_aggregateCalcStepPanel;
  }

  //-----------------------------------------------------------------------------
  //Events
  //-----------------------------------------------------------------------------
  protected void processWindowEvent( WindowEvent event)
  {
    // The superclass runs first, so the standard window handling and listeners see the event
    // before the panel reloads.
    super.processWindowEvent( event);

    switch( event.getID())
    {
      case WindowEvent.WINDOW_ACTIVATED:
        // Reloading on every activation shows any change made to the step while the dialog was in
        // the background. The boolean result is ignored.
        m_aggregateCalcStepPanel.updateData( true);
        break;
      case WindowEvent.WINDOW_CLOSED:
        break;
      case WindowEvent.WINDOW_CLOSING:
        break;
    }
  }

  //-----------------------------------------------------------------------------
  //StandardDialog methods
  //-----------------------------------------------------------------------------
  protected void doOK()
  {
    // The edits must reach the step before dispose releases the window. Otherwise OK would behave
    // the same as Cancel.
    m_aggregateCalcStepPanel.updateData( false);
    dispose();
  }

  protected void doCancel()
  {
    dispose();
  }

  protected void doApply()
  {
  }

  protected void doClose()
  {
    dispose();
  }

  protected void doHelp()
  {
  }

  protected void doNext()
  {
  }

  protected void doBack()
  {
  }

  protected void doFinish()
  {
  }
}
