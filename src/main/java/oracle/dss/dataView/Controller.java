/*
 * Contract for a view's controller: selection, key and mouse-motion listeners are added and
 * removed in matching pairs, and Dataview.cleanUp calls cleanUp when the view is released.
 */
package oracle.dss.dataView;

/**
 * The controller of a view: it turns input on the view into selection events.
 */
public interface Controller
{
  public void addControllerListener(ControllerListener l);

  public void removeControllerListener(ControllerListener l);

  public void addViewKeyListener(ViewKeyListener l);

  public void removeViewKeyListener(ViewKeyListener l);

  public void addViewMouseMotionListener(ViewMouseMotionListener l);

  public void removeViewMouseMotionListener(ViewMouseMotionListener l);

  public void cleanUp();
}
