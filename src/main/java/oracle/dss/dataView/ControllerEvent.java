/*
 * Carries the firing source and the ComponentHandle of the selected part; fireComponentSelected
 * builds one per firing and hands it to every ControllerListener.
 */
package oracle.dss.dataView;

import java.util.EventObject;

/**
 * Fired by a view's controller when a component is selected.
 */
public class ControllerEvent extends EventObject
{
  private ComponentHandle m_handle;

  public ControllerEvent(Object source, ComponentHandle handle)
  {
    super(source);
    m_handle = handle;
  }

  public ComponentHandle getComponentHandle()
  {
    return m_handle;
  }
}
