/*
 * Registers the refresh task with the console by filling the base descriptor's fields: facility,
 * message IDs for name and description, icon, resource package, and the names of the display class
 * and task class. Both classes are loaded on first construction and cached in static fields for
 * later instances.
 */
package oracle.sysman.vif;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

/**
 *Registry of the forms service task through EMConsole
 */

public class FormsRefreshServiceTaskDescriptor extends BaseTaskDescriptor {

    static Class displayClass;
    static Class taskClass;

    public FormsRefreshServiceTaskDescriptor() {
        facility = "Forms";
        displayName = FormsMsgID.INTERNAL_SERVICE_DISP_NAME;
        description = FormsMsgID.INTERNAL_SERVICE_DESC;
        icon = "1000";
        // Loading the class instead of writing the name as a string makes construction fail with
        // NoClassDefFoundError if the class is absent; getName then returns the same qualified
        // name.
        className =
                (displayClass != null ? displayClass :
                        (displayClass =
                                classForName("oracle.sysman.vif.FormsRefreshServiceTaskDisplay"))
                ).getName();
        taskClassName =
                (taskClass != null ? taskClass :
                        (taskClass =
                                classForName("oracle.sysman.vif.FormsRefreshServiceTask"))
                ).getName();
        resourcePackage = "oracle.sysman.vif";
    }
    // Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
