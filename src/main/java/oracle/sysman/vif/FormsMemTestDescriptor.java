/*
 * Describes the memory event test to the console, filling the inherited facility, message-key,
 * display-class, task-class and resource-package fields. It also formats the test's output lines
 * as one result string.
 */
package oracle.sysman.vif;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class FormsMemTestDescriptor extends EventTestDescriptor
{
	static Class displayClass = null;
	static Class taskClass = null;

	public FormsMemTestDescriptor()
	{
		super();

		facility = "Forms";
		displayName = FormsMsgID.MEM_TEST_DISP_NAME;
		description = FormsMsgID.MEM_TEST_DESC;

		// Lookups happen only on the first construction; after that the cached Class objects
		// supply the names.
		className =
			((displayClass != null) ? displayClass : (displayClass = classForName("oracle.sysman.vif.FormsMemTestDisplay")))
				.getName();

		taskClassName = ((taskClass != null) ? taskClass : (taskClass = classForName("oracle.sysman.vif.FormsMemTest")))
			.getName();

		resourcePackage = "oracle.sysman.vif";
	}

	static Class classForName(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	public String getResultString(int result, String[] outputLines)
	{
		// The text depends only on the lines. For example, {"12", "MB"} gives "12 MB", and null or
		// empty input gives an empty string.
		if (outputLines != null && outputLines.length != 0)
		{
			// Join all output lines, separated by spaces
			StringBuffer s = new StringBuffer(outputLines[0]);

			for (int i = 1; i < outputLines.length; i++)
			{
				s.append(" ");
				s.append(outputLines[i]);
			}

			return s.toString();
		}
		return "";
	}
}
