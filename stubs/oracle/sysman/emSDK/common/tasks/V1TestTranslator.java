// Stand-in for the management console SDK (common.tasks): V1TestTranslator
package oracle.sysman.emSDK.common.tasks;

/**
 * An event test the agent runs as a backend script.
 */
public interface V1TestTranslator
{
  public String getV1TaskScript();

  public String[] getV1TestParameters();
}
