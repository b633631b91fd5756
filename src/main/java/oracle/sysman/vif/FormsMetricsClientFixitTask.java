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
 * Task for frmmcfix that carries the repository connect string and the Oracle home. It also
 * supplies the script and parameters for the v1 task framework.
 */
public class FormsMetricsClientFixitTask extends Task implements V1TaskTranslator {
        private String m_oracleHome;
        private String m_connectString;


// Class Constructor
        public FormsMetricsClientFixitTask()
        {
                                 m_connectString = "";
                                m_oracleHome = "";

               try
                {
                        // If the name is rejected, the exception is only printed and construction
                        // continues without this name set.
                        setTaskName(new TaskName("oracle", "forms", "general", "frmmcfix"));
                }
                catch(InvalidTaskNameException tskNameExp)
                {
                        tskNameExp.printStackTrace();
                }
        }

        public Object validate()
        {
                return null;
        }

	/**
         * Overrides writeExternal() in Task class.
         * Serializes the connect string and oracle home.
         * @param out ObjectOutput for writing the object
         * @exception IOException Error writing the object
         */
        public void writeExternal(ObjectOutput out) throws IOException {
                // Written in the order connect string, then Oracle home. readExternal reads in the
                // same order, so both methods must change together.
                out.writeObject(getConnectString());
                out.writeObject(getOracleHome());
        }

        /**
         * Overrides readExternal() in Task class
         * DeSerializes the connect string and oracle home.
         * @param in ObjectInput for reading the object
         * @exception IOException Error Reading an object
         * @exception ClassNotFoundException Cant find byte code for object
         */
        public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
                String nameValue = null;
                // Each object read must be a String or null; anything else throws
                // ClassCastException.
                nameValue = (String) in.readObject();
                setConnectString(nameValue);
                nameValue = (String) in.readObject();
                setOracleHome(nameValue);
        };

        /**
         * Returns the connect String.
         *
         * @return String containing the connect String.
         */
        public final String getConnectString() {
                return m_connectString;
        }

        /**
         *  Set the command line Connect String
         *  @param parm0 Command line Connect String
         */
        public final void setConnectString(String parm0) {
                m_connectString = parm0;
        }

        public final String getOracleHome() {
                return m_oracleHome;
        }

         public final void setOracleHome(String parm1) {
                m_oracleHome = parm1;
        }

        /**
         * null means this task has no input files.
         */
        public TaskInputFile[] getV1TaskInputFiles() {
                return null;
        }

        /**
         * Returns task script - script(verb) used by task executer while running
         * this task in old (v1 client architecture) EM environment.
         *
         * @return String task script
         */
        public String getV1TaskScript() {
                return V1TranslatorHelper.getBackendScript(super.getTaskName());
        }

        /**
         * Parameters have fixed positions. Index 0 is the connect string as is; index 1 is the
         * Oracle home passed through protectParameter.
         */
        public String[] getV1TaskParameters() {
                String paramArr[] = new String[2];
		
                paramArr[0] = getConnectString();
                paramArr[1] = V1TranslatorHelper.protectParameter( getOracleHome());
                return paramArr;
        }

}
