package oracle.sysman.emSDK.common.taskLibrary.database;

import oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource;
import oracle.sysman.emSDK.common.registry.Folder;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;

/**
 * Registers the single RunExpressCmd task for database targets. It supplies no tests or folders.
 */
public class RunExpressCmdDataSource implements TestsDataSource {

	/**
	  * Method returns the registered tasks.
	  *
	  * @algorthim
	  * 1. Create the task definitions for the task.
	  * 2. Return the task definition.
	  *
      * returns - array of task definitions.
	  */
	public TaskDefinition[] getRegisteredTasks()
	{
		// Must equal the parts given to TaskName in the RunExpressCmd constructor, joined by '/'.
		String TaskName = "oracle/rdbms/general/runexpresscmd";
		String DescClass = "oracle.sysman.vtcConsole.vtcJob.vtcjTasks.RunExpressCmdDescriptor";
		// Names the RunExpressCmd class, so keep it in step if that class is moved or renamed.
		String TaskClass = "oracle.sysman.emSDK.common.taskLibrary.database.RunExpressCmd";
		String [] Targets = { "oracle_sysman_database" };
		String ObjectName = "oracle_sysman_database_runexpresscmd";

		TaskDefinition[] td = new TaskDefinition[1];
		td[0] = new TaskDefinition(TaskName, DescClass, TaskClass, Targets, ObjectName);
		return( td );
	}

	/**
	  * Method returns the registered tests.
	  *
	  * @algorthim
	  * 1. No tests.
	  *
      * returns - null.
	  */
	public TestDefinition[] getRegisteredTests()
	{ return(null); }

	/**
	  * Method returns the registered folders.
	  *
	  * @algorthim
	  * 1. No folders.
	  *
      * returns - null.
	  */
	public Folder[] getRegisteredFolders()
	{ return(null); }

}
