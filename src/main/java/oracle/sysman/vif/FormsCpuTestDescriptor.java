/*
 * Describes the Forms CPU test to the console: its facility, display name and description message
 * IDs, display class name, task class name and resource package. Both classes are resolved by name
 * on first construction and cached in static fields for later instances. getResultString joins the
 * result arguments with spaces.
 */
package oracle.sysman.vif;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestDescriptor;

public class FormsCpuTestDescriptor extends EventTestDescriptor
{
    static Class cpuTestDisplayClass;
    static Class cpuTestClass;

    /**
     * A missing class becomes NoClassDefFoundError, an unchecked Error, so the constructor
     * declares no checked exception.
     */
    static Class classForName(String s)
    {
        Class  class1;
        try
        {
            class1 = Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
        return class1;        
    }

    public FormsCpuTestDescriptor()
    {
        ((BaseTaskDescriptor) this).facility = "Forms";
        ((BaseTaskDescriptor) this).displayName = FormsMsgID.CPU_TEST_DISP_NAME;
        ((BaseTaskDescriptor) this).description = FormsMsgID.CPU_TEST_DESC;
        Class class1;
        // The Class object is cached after the first lookup; only its name is stored in the
        // descriptor.
        if(cpuTestDisplayClass != null)
            class1 = cpuTestDisplayClass;
        else
        {
            cpuTestDisplayClass = class1 = classForName("oracle.sysman.vif.FormsCpuTestDisplay");
        }
        ((BaseTaskDescriptor) this).className = class1.getName();
        if(cpuTestClass != null)
            class1 = cpuTestClass;
        else
        {
            cpuTestClass = class1 = classForName("oracle.sysman.vif.FormsCpuTest");
        }
        ((BaseTaskDescriptor) this).taskClassName = class1.getName();
        ((BaseTaskDescriptor) this).resourcePackage = "oracle.sysman.vif";
    }

    /**
     * resultCode is not used. For example, args {"90", "3"} gives "90 3", and null or empty args
     * give "".
     */
    public String getResultString(int resultCode, String args[])
    {
        String msg = "";
        if(args != null && args.length != 0)
        {
            StringBuffer sb = new StringBuffer(args[0]);
            for(int i = 1; i < args.length; i++)
            {
                sb.append(" ");
                sb.append(args[i]);
            }

            msg = sb.toString();
        }
        return msg;
    }
}
