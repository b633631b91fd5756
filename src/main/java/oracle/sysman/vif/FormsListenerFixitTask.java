package oracle.sysman.vif;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

/**
 *  This class contains all information needed by the Forms Listener fixit task
 */
public
class FormsListenerFixitTask extends Task implements V1TaskTranslator
{
    /**
     * Both fields start as empty strings, so a fresh task sends empty parameters rather than null.
     */
    private String m_connectString = "";
    private String m_oracleHome = "";


    public
        FormsListenerFixitTask()
    {
        super();
        try
        {
            // If the name is rejected, the error is only printed and the task keeps no such name.
            // getV1TaskScript derives the backend script from this name.
            super.setTaskName(new TaskName("oracle", "forms", "general", "frmlnfix"));
        }
        catch (InvalidTaskNameException e)
        {
            e.printStackTrace();
        }
    } 

/**
 *  Get connect string
 *
 * @return    String connect string
 */

    public
    final String getConnectString()
    {
        return m_connectString;
    }

/**
 *  Get Oracle Home
 *
 * @return    String Oracle Home
 */

    public
    final String getOracleHome()
    {
        return m_oracleHome;
    }

    /*
     *  V1 TRANSLATOR INTERFACE METHODS
     */

    public
    TaskInputFile[] getV1TaskInputFiles()
    {
        return null;
    }

    /*
     *  <b>Create and return a list of v1 agent proxy parameters.</b><br><br>
     *  The parameters are returned in a container based on the fields in the task object.
     *
     *  @return  string[]  Collection of parameter fields for v1 agent proxy
     */

    public
    String[] getV1TaskParameters()
    {
        // The positions are fixed: the connect string comes first, then the protected Oracle Home.
        String[] strArray = new String[2];

        strArray[0] = getConnectString();
        strArray[1] = V1TranslatorHelper.protectParameter(getOracleHome());

        return strArray;
    }

    /*
     *  <b>Return the name of the v1 agent proxy script.</b>
     *
     *  @return String v1 agent task proxy script name
     */

    public
    String getV1TaskScript()
    {
        return V1TranslatorHelper.getBackendScript(super.getTaskName());
    }

/**
 *  Read information from a stream
 *
 * @param ois  ObjectInputStream
 *
 * @throws    IOException 
 * @throws    ClassNotFoundException 
 */

    public
    void readExternal(ObjectInput ois)
        throws java.io.IOException, ClassNotFoundException
    {
        // Populate all the members of the object with data from the ObjectInput stream.
        this.setConnectString((String)ois.readObject());
        // Reads in the same order that writeExternal writes, connect string then Oracle Home.
        // Reordering either method breaks streams written by the other.
        this.setOracleHome((String)ois.readObject());
    }

/**
 *  Set connect string
 *
 * @param aStr  connect string
 */

    public final void setConnectString(String aStr)
    {
        m_connectString = aStr;
    }

/**
 *  Set Oracle Home
 *
 * @param aStr  Oracle Home
 */

    public final void setOracleHome(String aStr)
    {
        m_oracleHome = aStr;
    }

/**
 *  No validation is done
 *
 * @return     Object always null
 */

    public
    Object validate()
    {
        // Returning null means this task is never rejected at validation.
        return null;
    }

/**
 *  Write data into a stream
 *
 * @param os   ObjetOutputStream
 *
 * @throws    IOException 
 */

    public
    void writeExternal(ObjectOutput os)
        throws java.io.IOException
    {
        // Write all of the members of the object to the stream.
        os.writeObject(this.getConnectString());
        os.writeObject(this.getOracleHome());
    }
}
