// Stand-in for the management console SDK (client.guiComponent.validation): ValidationProblem
package oracle.sysman.emSDK.client.guiComponent.validation;

import java.awt.Component;

/**
 * One invalid input: who found it, the message and the component to fix.
 */
public class ValidationProblem
{
  private Object    m_source;
  private String    m_message;
  private Component m_component;

  public ValidationProblem(Object source, String message, Component component)
  {
    m_source = source;
    m_message = message;
    m_component = component;
  }

  public Object getSource()
  {
    return m_source;
  }

  public String getMessage()
  {
    return m_message;
  }

  public Component getComponent()
  {
    return m_component;
  }
}
