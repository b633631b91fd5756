/*
 * Describes the stop-runtime task to the console with the same facility, message IDs and icon as
 * the start-service descriptor, keeping the resolved display and task classes in its own static
 * fields.
 */
package oracle.sysman.vif;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class FormsStopRuntimeTaskDescriptor extends BaseTaskDescriptor
{
    public FormsStopRuntimeTaskDescriptor()
    {
        super();
        super.facility          = "Forms";
        super.displayName       = FormsMsgID.INTERNAL_SERVICE_DISP_NAME;
        super.description       = FormsMsgID.INTERNAL_SERVICE_DESC;
        super.icon              = "1000";
        // The class is loaded only while the cache is empty and later instances reuse it; when
        // loading succeeds, the stored name equals the literal.
        super.className         = (displayClassCache != null? displayClassCache:
            (displayClassCache = classForName("oracle.sysman.vif.FormsStopRuntimeTaskDisplay")))
            .getName();
        super.taskClassName     = (taskClassCache != null? taskClassCache:
            (taskClassCache = classForName("oracle.sysman.vif.FormsStopRuntimeTask")))
            .getName();
        super.resourcePackage   = "oracle.sysman.vif";
    }

    //helper function to compute class for name lazily
    static Class classForName ( String className ) 
    {
        try 
        {
            return Class.forName(className);
        }
        catch ( ClassNotFoundException e ) 
        {
            // A missing class is rethrown as NoClassDefFoundError, so the descriptor's constructor
            // fails instead of storing a name.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    //for lazy initialization
    static Class displayClassCache;
    static Class taskClassCache;

}
