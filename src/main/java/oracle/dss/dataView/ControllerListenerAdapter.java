/*
 * Does nothing on selection; subclasses override componentSelected to react.
 */
package oracle.dss.dataView;

/**
 * Empty ControllerListener to subclass.
 */
public class ControllerListenerAdapter implements ControllerListener
{
  public void componentSelected(ControllerEvent e)
  {
  }
}
