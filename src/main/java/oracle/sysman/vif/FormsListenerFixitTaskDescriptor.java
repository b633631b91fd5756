/*
 * Fills in the inherited descriptor fields for the Forms listener fixit task: facility, message-ID
 * display name and description, icon, resource package, and the names of its display and task
 * classes, each class looked up by name once and cached in a static field.
 */
package oracle.sysman.vif;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public
class FormsListenerFixitTaskDescriptor extends BaseTaskDescriptor
{
    static Class fixitTaskDisplayClass;

    static Class fixitTaskClass;

    public 
    FormsListenerFixitTaskDescriptor()
    {
        super();

        super.facility = "Forms";
        super.displayName = FormsMsgID.LNFIXIT_DISP_NAME;
        super.description = FormsMsgID.LNFIXIT_DESC;
        super.icon = "1007";
        // The first descriptor built loads the class and stores it; later ones reuse the cached
        // value.
        super.className = (  fixitTaskDisplayClass != null
                ? fixitTaskDisplayClass
                : (  fixitTaskDisplayClass = classForName(
                              "oracle.sysman.vif.FormsListenerFixitTaskDisplay")
                )
        )
        .getName();
        super.taskClassName = (  fixitTaskClass != null
                 ? fixitTaskClass
                 : (  fixitTaskClass = classForName(
                              "oracle.sysman.vif.FormsListenerFixitTask")
                )
        ).getName();
        super.resourcePackage = "oracle.sysman.vif";
    } 

    static Class classForName(String aClassName)
    {
        try
        {
            return Class.forName(aClassName);
        }
        catch (ClassNotFoundException ex)
        {
            // Rethrown as an Error so the constructor needs no checked throws clause.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    } 
}
