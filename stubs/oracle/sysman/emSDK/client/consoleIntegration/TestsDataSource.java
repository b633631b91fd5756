// Stand-in for the management console SDK (client.consoleIntegration): TestsDataSource
package oracle.sysman.emSDK.client.consoleIntegration;

import oracle.sysman.emSDK.common.registry.Folder;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;

/**
 * The tasks, tests and folders a plug-in registers.
 */
public interface TestsDataSource
{
  public TaskDefinition[] getRegisteredTasks();

  public TestDefinition[] getRegisteredTests();

  public Folder[] getRegisteredFolders();
}
