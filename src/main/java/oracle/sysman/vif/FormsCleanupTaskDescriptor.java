/*
 * Registers the cleanup task with the console: facility, message IDs for name and description,
 * icon, the display and task class names, and the resource package. Class lookups are cached in
 * static fields, and a missing class becomes NoClassDefFoundError.
 */
package oracle.sysman.vif;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class FormsCleanupTaskDescriptor extends BaseTaskDescriptor
{

    /* constructor */
    public
    FormsCleanupTaskDescriptor()
    {
        super();

        super.facility  = "Forms";
        super.displayName  = FormsMsgID.CLEANUP_DISP_NAME;
        super.description  = FormsMsgID.CLEANUP_DESC;
        super.icon = "1006";
        // The first descriptor looks each class up and caches it; later descriptors reuse the
        // cached Class.
        super.className =
            (formsCleanupTaskDisplayClass != null ? formsCleanupTaskDisplayClass : (formsCleanupTaskDisplayClass = loadClass("oracle.sysman.vif.FormsCleanupTaskDisplay"))).getName();
        super.taskClassName =
            (formsCleanupTaskClass != null ? formsCleanupTaskClass : (formsCleanupTaskClass = loadClass("oracle.sysman.vif.FormsCleanupTask"))).getName();
        super.resourcePackage = "oracle.sysman.vif";
    }

    static Class loadClass(String s) {
        Class class1;
        try
        {
            class1 = Class.forName(s);
        }
        catch(ClassNotFoundException _ex)
        {
            // Turns the checked exception into an Error, so a missing class fails descriptor
            // construction.
            throw new NoClassDefFoundError(_ex.getMessage());
        }
        return class1;
    }


    static Class formsCleanupTaskDisplayClass;

    static Class formsCleanupTaskClass;
}
