// Stand-in for the management console SDK (client.omsClient): ClientData
package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.vxx.VxxOEMKey;

/**
 * What the console hands a task display: the session key and the targets of the job.
 */
public class ClientData
{
  public VxxOEMKey sessionKey;
  public Object targets;
}
