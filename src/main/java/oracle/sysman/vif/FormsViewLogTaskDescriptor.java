/*
 * Fills the BaseTaskDescriptor fields for the view-log task: facility, message ids, icon, resource
 * package and the display and task class names. Both classes are resolved once with Class.forName
 * and cached in static fields.
 */
package oracle.sysman.vif;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

/**
 * Describes various properties about a task.
 *
 * @see BaseTaskDescriptor
 */
public class FormsViewLogTaskDescriptor extends BaseTaskDescriptor
{
	static Class taskClass;
    static Class displayClass;

	public FormsViewLogTaskDescriptor()
	{
		super();
		super.facility = "Forms";
		super.displayName	= FormsMsgID.INTERNAL_SERVICE_DISP_NAME;
		super.description	= FormsMsgID.INTERNAL_SERVICE_DESC;
		super.icon = "1000";
		// Loading the class only to read back its name makes a missing class fail here with
		// NoClassDefFoundError. It also caches the Class object for later descriptors.
		super.className = (displayClass != null ? displayClass: (displayClass = classForName("oracle.sysman.vif.FormsViewLogTaskDisplay"))).getName();
		super.taskClassName = (taskClass != null ? taskClass: (taskClass = classForName("oracle.sysman.vif.FormsViewLogTask"))).getName();
		super.resourcePackage = "oracle.sysman.vif";
	}

    static Class classForName(String s)
        throws NoClassDefFoundError
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException exception)
        {
            // Turns the checked exception into an Error, so the lookup can run inline in the
            // constructor's field assignments.
            throw new NoClassDefFoundError(((Throwable) (exception)).getMessage());
        }
    }
}
