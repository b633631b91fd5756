// Stand-in for the management console SDK (client.integration): IntegrationComponent
package oracle.sysman.emSDK.client.integration;

/**
 * A plug-in part the console initializes when it starts and cleans up when it ends.
 */
public abstract class IntegrationComponent
{
  private ClientRuntime m_runtime;

  public void initialize(ClientRuntime runtime)
  {
    m_runtime = runtime;
    if (this instanceof ResourceProvider)
      runtime.addResourceProvider((ResourceProvider)this);
  }

  public ClientRuntime getClientRuntime()
  {
    return m_runtime;
  }

  public abstract void cleanUp();
}
