// Stand-in for the management console SDK (common.tasks): V1TaskTranslator
package oracle.sysman.emSDK.common.tasks;

/**
 * A task the agent runs as a backend script.
 */
public interface V1TaskTranslator
{
  public String getV1TaskScript();

  public String[] getV1TaskParameters();

  public TaskInputFile[] getV1TaskInputFiles();
}
