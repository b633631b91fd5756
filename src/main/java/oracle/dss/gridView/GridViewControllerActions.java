/*
 * The model implements these actions to receive drill-out gestures that the controller reports on
 * headers and the databody.
 */
package oracle.dss.gridView;

import oracle.dss.dataView.ControllerActions;

/**
 * The drill-out actions a grid view's controller asks of the model.
 */
public interface GridViewControllerActions extends ControllerActions
{
  /**
   * The type is passed through as the header's edge, as HeaderDrillOutEvent carries it.
   */
  public void headerDrillOutGestureHappened(Object source, int c, int r, int type);

  public void databodyDrillOutGestureHappened(Object source, int c, int r);
}
