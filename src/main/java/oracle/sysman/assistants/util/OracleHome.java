/*
 * Wraps a home directory path and builds tool paths under its bin subdirectory by string
 * concatenation, choosing a different gsd command on Windows. It also records whether the home is
 * shared across cluster nodes. The node-list constructor asks Cluster.isShared, the one-argument
 * constructor starts unshared, and setShared can override either result. toString and getHome both
 * return the raw path.
 */
package oracle.sysman.assistants.util;

import java.io.File;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.SharedDeviceException;
import oracle.ops.mgmt.trace.Trace;

public class OracleHome {

   //---------------------------------------------------------------------------
   // Properties
   //---------------------------------------------------------------------------
   private String  m_oracleHome;
   /**
    * Read only through isShared; stays false unless the cluster check or setShared sets it to
    * true.
    */
   private boolean m_bShared;

   //---------------------------------------------------------------------------
   // Constructor
   //---------------------------------------------------------------------------
   public OracleHome(String oracleHome) {
      m_oracleHome = oracleHome;
      m_bShared = false;
   }

   /**
    * Constructor.
    *
    * @param nodeList - null or empty leaves the home unshared
    */
   public OracleHome(String oracleHome, String nodeList[]) {

     m_oracleHome = oracleHome;

     Trace.out("m_oracleHome =" + m_oracleHome);
     Trace.out("nodeList =" + nodeList);

     // With no nodes to compare, the cluster query is skipped and the home counts as unshared.
     if ( nodeList == null || nodeList.length == 0 ) {
       m_bShared = false;
     } else {
       try {
         // A trailing separator is appended before the check; for example, /u01/db is passed as
         // /u01/db/ on Unix.
         m_bShared = Cluster.isShared(m_oracleHome + File.separator, nodeList);
       } catch(SharedDeviceException sde) {
         Trace.out(sde);
         m_bShared = false;
       }
     }
   }

   //---------------------------------------------------------------------------
   // Public Methods
   //---------------------------------------------------------------------------
   public String getGsdCmd() {
     // On Windows the result carries a -start argument, making it a command line; elsewhere it is
     // just the gsd path.
     if ( OsUtilsBase.isWindows() ) {
        return(m_oracleHome + File.separator + "bin" + File.separator +
                     "gsdservice -start");
     } else {
        return(m_oracleHome + File.separator + "bin" + File.separator +
                     "gsd");
     }
   }

   public String getHome() {
      return(m_oracleHome);
   }

   public String getListenerControl() {
      // Paths have no file extension; for example, home /u01/db gives /u01/db/bin/lsnrctl.
      return(m_oracleHome + File.separator + "bin" + File.separator +
            "lsnrctl");
   }

   public String getOCopyCmd() {
      return(m_oracleHome + File.separator + "bin" + File.separator +
                 "OCOPY");
   }

   public String getOrapwd() {
      return(m_oracleHome + File.separator + "bin" + File.separator +
                 "orapwd");
   }

   public String getSqlplus() {
      return(m_oracleHome + File.separator + "bin" + File.separator +
                 "sqlplus");
   }

   public boolean isShared() {
     return(m_bShared);
   }

   /**
    * Overrides whatever the constructor decided, including the result of the cluster check.
    */
   public void setShared(boolean bValue) {
     m_bShared = bValue;
   }

   public String toString() {
     return (m_oracleHome);
   }

}
