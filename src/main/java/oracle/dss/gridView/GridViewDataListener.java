/*
 * Receives drill-out events from a grid view model: header gestures arrive as HeaderDrillOutEvent,
 * databody gestures as DatabodyDrillOutEvent.
 */
package oracle.dss.gridView;

import oracle.dss.dataView.DataListener;

/**
 * Told of drill-out gestures on the headers and databody of a grid view.
 */
public interface GridViewDataListener extends DataListener
{
  public void viewHeaderDrillOut(HeaderDrillOutEvent event);

  public void viewDatabodyDrillOut(DatabodyDrillOutEvent event);
}
