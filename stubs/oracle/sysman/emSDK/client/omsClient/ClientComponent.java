// Stand-in for the management console SDK (client.omsClient): ClientComponent
package oracle.sysman.emSDK.client.omsClient;

import java.awt.Frame;

import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * The management server client of one tool. Launched without a launch context the tool runs
 * stand-alone.
 */
public class ClientComponent extends Client
{
  private Object          m_launchContext;
  private ApplicationName m_name;

  public ClientComponent(Frame frame, WebApplication app, Object launchContext,
                         ApplicationName name, WebApplication owner)
    throws BadParameterException, InitException, SecureCommException
  {
    if (app == null)
      throw new BadParameterException("app");
    m_launchContext = launchContext;
    m_name = name;
    Client.setInstance(this);
  }

  /**
   * Logs the tool in; the in-process server needs no login.
   */
  public void launch() throws InitException, SecureCommException
  {
  }

  public boolean wasLaunchedStandAlone()
  {
    return !(m_launchContext instanceof LaunchContext);
  }

  public ApplicationName getApplicationName()
  {
    return m_name;
  }
}
