/*
 * Contract for toolbar tools: selectedAction on each view selection, update to refresh, cleanUp
 * when the toolbar releases its view.
 */
package oracle.dss.dataView.gui;

import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.Dataview;

/**
 * A tool of a ToolBar. It is told each time a component of the view is selected.
 */
public interface DataviewTool
{
  public void selectedAction(ControllerEvent e, Dataview currentDataview, ToolBar toolbar);

  public void update();

  public void cleanUp();
}
