/*
 * Describes the metrics client up/down event test to the console: its facility, the message ids
 * for its name and description, and the class names of its display and task, each resolved once
 * and cached in a static field.
 */
package oracle.sysman.vif;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class FormsMetricsClientUpdwnTestDescriptor extends EventTestDescriptor {

    static Class displayClass = null;  // Display class
    static Class taskClass = null;  // TaskClass

    public FormsMetricsClientUpdwnTestDescriptor() {

       facility = "Forms"; 
        displayName = FormsMsgID.MC_UPDWN_TEST_DISP_NAME;
        description = FormsMsgID.MC_UPDWN_TEST_DESC;
        // The class is loaded only on the first construction; later descriptors reuse the cached
        // Class.
        className = (displayClass != null ? displayClass :
            (displayClass =
            loadClass("oracle.sysman.vif.FormsMetricsClientUpdwnTestDisplay")))
            .getName();
        taskClassName = (taskClass != null ? taskClass : (taskClass =
            loadClass("oracle.sysman.vif.FormsMetricsClientUpdwnTest")))
            .getName();
        resourcePackage = "oracle.sysman.vif";
    }

    /**
     * A missing class becomes NoClassDefFoundError, an unchecked Error, so the constructor needs
     * no throws clause.
     */
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Joins the results with single spaces and ignores code: {"up","3"} gives "up 3", while null
     * or an empty array gives an empty string.
     */
    public String getResultString(int code, String results[]) {

        if (results == null || results.length == 0) {
            return "";
        }
 
        StringBuffer strBuf = new StringBuffer(results[0]);
        for (int i = 1; i < results.length; i++) {
            strBuf.append(" ");
            strBuf.append(results[i]);
        }

        return strBuf.toString();
    }
}
