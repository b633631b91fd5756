/*
 * Fills ManageObjectCollection nodes with the instance's parameter keys, users and log pagers,
 * each read from a CORBA admin object. The overloads that take an adminObject convert it first
 * through getLegacyObjectFromAdminObject, which reads its "legacyAttributes" attribute and returns
 * the legacy CORBA object. They then narrow that object to the specific manager interface and call
 * the matching overload. Node labels come from static lookup helpers that map fixed internal names
 * to messages from Global.getMessage and return the input unchanged when nothing matches. The
 * populate methods are synchronized on the AdminManage instance, so calls through one instance do
 * not interleave; the static helpers are not synchronized.
 */
package oracle.olap.express.XpInsMgr;

import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManager;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerHelper;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyObject;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.UserManager;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.UserManagerHelper;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.UserObject;
import oracle.olap.express.Admin.ExpressAdmin.LogPager;
import oracle.olap.express.Admin.ExpressAdmin.LogPagerHelper;
import oracle.olap.express.Admin.adminFactory;
import oracle.olap.express.Admin.adminObject;
import oracle.olap.express.Admin.legacyAdminObjectHelper;
import oracle.olap.express.Admin.legacyAttributesHelper;
import oracle.olap.express.Admin.legacyPagerAdminObjectHelper;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.ManageObjectCollection;
import oracle.olap.express.Instance.HostInstance;

/**
 * This class manages the manage admin functions for the instance
 */
public class AdminManage 
{
    /************************************************** parameter functions ********************************************************/
    /**
     * To get parameter information
     * This version takes a adminObject as a parameter; cast to legacy object
     * then calls method that takes KeyManager as a parameter
     * @exception Exception
     * @param dbColl object that contains the element to be placed in the parameter manager
     * @param adminObj adminObject to be cast to KeyManager then 'populated'
     */
    public synchronized void param_populate ( 
                ManageObjectCollection dbColl,
                adminObject adminObj
     ) throws Exception
    {
        // Any exception from narrowing or from the delegate is rethrown unchanged, so the caller
        // sees the original failure.
        try
        {
            // Converts in two steps, admin object to legacy object and then to KeyManager, and
            // passes the result to the KeyManager overload; that call re-enters the monitor this
            // thread already holds, so it does not block.
            param_populate(dbColl,
                                                      KeyManagerHelper.narrow(getLegacyObjectFromAdminObject
                                                                           (adminObj)));
        }
        catch (Exception adminEx)
        {
            throw (adminEx);
        }
    }

    /**
     * To get paramter information
     * This version takes KeyManager as a parameter
     * @exception Exception
     * @param dbColl object that contains the element to be placed in the parameter manager
     * @param keyMgr KeyManager to populate
     */
    public synchronized void param_populate ( 
                ManageObjectCollection dbColl,
                KeyManager keyMgr
         ) throws Exception
    {
        KeyObject[] keyList;
        int loop1;
        String tempObj = "";

        try
        {
            // The top-level keys are enumerated once, and the result drives the loop; an empty
            // array adds no nodes.
            keyList = keyMgr.EnumKeyObjects();
            for (loop1 = 0; loop1 <keyList.length; loop1++)
            {
                boolean  haveSub = false;
                // Each key's sub keys are enumerated a second time only to test whether any exist;
                // the sub keys themselves are added later by subparam_populate.
                if (keyList[loop1].EnumSubKeyObjects().length > 0)
                {
                    haveSub = true;
                }
                // The label is the display name of the key's sName and the third argument is the
                // text "true" or "false". For example, a key named "Security" with two sub keys is
                // added under message 12708 with "true".
                dbColl.addNode(ParamTypeToString(keyList[loop1].sName()),
                         keyList[loop1],
                         Boolean.toString(haveSub));
            }
        }
        catch (Exception adminEx)
        {
            throw(adminEx);
        }
    }

    /**
     * To set parameter information for sub keys
     * @exception Exception
     * @param subDbColl object that contains the element to be placed in the parameter manager
     * @param keyObj KeyObject whose sub keys are added, followed by the key itself
     */
    public synchronized void subparam_populate ( 
                ManageObjectCollection subDbColl,
                KeyObject keyObj
         ) throws Exception
    {
        int loop2;
        KeyObject[] subKeyList;

        try
        {
            // Sub keys are added in the order EnumSubKeyObjects returns them, without the
            // true/false flag used for top-level keys.
            subKeyList = keyObj.EnumSubKeyObjects();
            for (loop2 = 0; loop2 < subKeyList.length; loop2++)
            {
                subDbColl.addNode(ParamTypeToString(subKeyList[loop2].sName()),
                            subKeyList[loop2]);
            }
            // The key itself is added after all of its sub keys, so it is always the last node; a
            // key without sub keys produces this one node only.
            subDbColl.addNode(ParamTypeToString(keyObj.sName()),
                        keyObj);
        }
        catch (Exception adminEx)
        {
            throw(adminEx);
        }
    }

    /************************************************** user functions **************************************************/

    /**
     * To set user information
     * This version takes an adminObject and calls method that takes UserManager as a parameter
     * @exception Exception
     * @param UserColl ManageObjectCollection to populate
     * @param adminObj adminObject to be cast to userManager then 'populated'
     */
    public synchronized void user_populate ( 
                ManageObjectCollection UserColl,
                adminObject adminObj
         ) throws Exception
    {
        try
        {
            // Writes a debug line before the manager lookup, so the trace shows whether a failure
            // happened during the conversion.
            Debug.println(this, "user_populate(): getUserManager");
            // Uses the same legacy-object path as param_populate, narrowed to UserManager this
            // time.
            user_populate(UserColl, UserManagerHelper.narrow
                                            (AdminManage.getLegacyObjectFromAdminObject
                                              (adminObj)));
        }
        catch (Exception adminEx)
        {
            throw(adminEx);
        }
    }

    /**
     * To set user information
     * This version takes UserManager as a parameter
     * @exception Exception
     * @param UserColl ManageObjectCollection to populate
     * @param UserMgr UserMgr to populate 'from'
     */
    public synchronized void user_populate ( 
                ManageObjectCollection UserColl,
                UserManager UserMgr
         ) throws Exception
    {
        int loop2 = 0;
        UserObject[] UserObjList;

        String tempObj = "";

        try
        {
            // One node is added per returned user object, in the order the manager returns them.
            UserObjList = UserMgr.GetUserObjects();

            for (loop2 = 0; loop2 < UserObjList.length; loop2++)
            {
                // Kinds are compared exactly and case-sensitively against "DEFAULT", "INITIALIZE"
                // and "DBA". tempObj is declared outside the loop, so a kind matching none of them
                // keeps the previous user's label, or the empty string for the first user.
                if (UserObjList[loop2].UserObjectKind().equals("DEFAULT"))
                {
                    tempObj = Global.getMessage ("10908");
                }
                if (UserObjList[loop2].UserObjectKind().equals("INITIALIZE"))
                {
                    tempObj = Global.getMessage ("10909");
                }
                if (UserObjList[loop2].UserObjectKind().equals("DBA"))
                {
                    tempObj = Global.getMessage ("10910");
                }

                // The node label is the message chosen above and the node object is the UserObject
                // itself.
                UserColl.addNode(tempObj,
                           UserObjList[loop2]);
            }
        }
        catch (Exception adminEx)
        {
            throw(adminEx);
        }
}

    /******************************************************** log *****************************************/

    /**
     * To set the log information
     * @exception Exception
     * @param LogColl log ManageObjectCollection to populate
     * @param adminObj pager adminObject whose log pagers are populated 'from'
     * @param instance The host instance
     */
    public synchronized void log_populate ( 
                        ManageObjectCollection LogColl,
                        adminObject adminObj,
                        HostInstance instance
         ) throws Exception
    {
        int loop2 = 0;
        String logName = "";

        try
        {
            // Narrows the given object as a pager admin object and casts it to adminFactory, then
            // asks the factory for its admin objects, one per log.
            adminObject LogObjList[] = ((adminFactory)
                                     legacyPagerAdminObjectHelper.narrow
                                     (adminObj)).getAdminObjects("");

            for (loop2 = 0; loop2 < LogObjList.length; loop2++)
            {              
               // Each log admin object goes through the legacy-object conversion and is narrowed
               // to LogPager.
               LogPager logPager = LogPagerHelper.narrow
                         (AdminManage.getLegacyObjectFromAdminObject
                                (LogObjList[loop2]));

                // The instance type selects the lookup table; the same log type string gets a
                // different message code for an OLAP server. For example, "DISKFILE xsauth.log"
                // yields 00715 there and 00705 otherwise.
                if (instance.isOLAPServer())
                {
                   logName = OLAPServerLogTypeToString (logPager.LogType());
                }
                else
                {
                   logName = LogTypeToString (logPager.LogType());
                }

                // The node is keyed by the display name and holds the LogPager.
                LogColl.addNode(logName, logPager);
            }
        }
        catch (Exception adminEx)
        {
            throw(adminEx);
        }
    }

    /**************************************************** general *****************************************/

    public static org.omg.CORBA.Object getLegacyObject (
      HostInstance hostInstance,
      String objectUrl)
      throws Exception
   {
      try {
         if (hostInstance.m_clientSpecificInstanceAdminObject == null) {
            Debug.println(
              "oracle.olap.express.XpInsMgr.AdminManage.getLegacyObject(): hostInstance.m_clientSpecificInstanceAdminObject == NULL");
         }
         // Looks up an existing admin object by URL through the instance's client-specific admin
         // object, cast to adminFactory, then returns its legacy CORBA object for the caller to
         // narrow.
         adminObject adminObj = ((adminFactory)
                                 hostInstance.m_clientSpecificInstanceAdminObject).getExistingAdminObject
                                                     (objectUrl);
         // The debug line is printed only after the lookup returns, so its presence in the trace
         // shows that the lookup succeeded.
         Debug.println(
           "oracle.olap.express.XpInsMgr.AdminManage.getLegacyObject(): After hostInstance.m_clientSpecificInstanceAdminObject");
         return AdminManage.getLegacyObjectFromAdminObject(adminObj);
      }
      catch (Exception adminEx)
      {
         throw(adminEx);
      }

   }   

    /**
      * This method converts a log type string to a display string
      * @param logName The log type string
      */
    public static String LogTypeToString(String logName)
    {
       // Each test is an independent exact match, and the literals differ, so at most one sets
       // retVal. Any other string, such as "DISKFILE other.log", is returned as given; a null
       // argument throws NullPointerException from equals.
       String retVal = logName;
       if (logName.equals("DISKFILE OESEVENTLOG")) retVal = Global.getMessage ("00701");
       if (logName.equals("EVENTLOG OESEVENTLOG")) retVal = Global.getMessage ("00702");
       if (logName.equals("MEMORYFILE EXPRESSAGENTLOG")) retVal = Global.getMessage ("00703");
       if (logName.equals("DISKFILE xsdaemon.log")) retVal = Global.getMessage ("00704");
       if (logName.equals("DISKFILE xsauth.log")) retVal = Global.getMessage ("00705");
       if (logName.equals("DISKFILE xsdpmon.log")) retVal = Global.getMessage ("00707");
       if (logName.equals("DISKFILE xsagent.log")) retVal = Global.getMessage ("00709");

       return retVal;
    }

    /**
      * This method converts a log type string to a display string for an OLAP server
      * @param logName The log type string
      */
    public static String OLAPServerLogTypeToString(String logName)
    {
       // Matches the same strings as LogTypeToString but returns the OLAP-server message codes.
       String retVal = logName;
       if (logName.equals("DISKFILE OESEVENTLOG")) retVal = Global.getMessage ("00711");
       if (logName.equals("EVENTLOG OESEVENTLOG")) retVal = Global.getMessage ("00712");
       if (logName.equals("MEMORYFILE EXPRESSAGENTLOG")) retVal = Global.getMessage ("00713");
       if (logName.equals("DISKFILE xsdaemon.log")) retVal = Global.getMessage ("00714");
       if (logName.equals("DISKFILE xsauth.log")) retVal = Global.getMessage ("00715");
       if (logName.equals("DISKFILE xsdpmon.log")) retVal = Global.getMessage ("00717");
       if (logName.equals("DISKFILE xsagent.log")) retVal = Global.getMessage ("00719");

       return retVal;
   }

    /**
     * Serves both top-level keys and sub keys in this class. An unmatched name is returned
     * unchanged, and a null name throws NullPointerException.
     */
    public static String ParamTypeToString (String paramName)
    {
       String retVal = paramName;
       if (paramName.equals("DatabasePagingManagement")) retVal = Global.getMessage ("12701");
       if (paramName.equals("DefaultDriveMap")) retVal = Global.getMessage ("12702");
       if (paramName.equals("ExceptionManagement")) retVal = Global.getMessage ("12703");
       if (paramName.equals("I/O Management")) retVal = Global.getMessage ("12704");
       if (paramName.equals("Identifiers")) retVal = Global.getMessage ("12705");
       if (paramName.equals("Locale")) retVal = Global.getMessage ("12706");
       if (paramName.equals("MemoryManagement")) retVal = Global.getMessage ("12707");
       if (paramName.equals("Security")) retVal = Global.getMessage ("12708");
       if (paramName.equals("DBA")) retVal = Global.getMessage ("12717");
       if (paramName.equals("ServerInitialization")) retVal = Global.getMessage ("12709");
       if (paramName.equals("ServerTermination")) retVal = Global.getMessage ("12710");
       if (paramName.equals("SessionManagement")) retVal = Global.getMessage ("12711");
       if (paramName.equals("InitialSessionOperations")) retVal = Global.getMessage ("12712");
       if (paramName.equals("WebAgent")) retVal = Global.getMessage ("12713");
       if (paramName.equals("Olapi")) retVal = Global.getMessage ("12714");
       if (paramName.equals("ConnectionPool")) retVal = Global.getMessage ("12715");
       if (paramName.equals("SQLManagement")) retVal = Global.getMessage ( "12716");
       return retVal;
    }

    /**
     * Uses the same pattern of independent exact matches, falling back to the given module name.
     */
    public static String GetModuleNameDisplay (String moduleName)
    {
       String retVal = moduleName;
       if (moduleName.equals("Workspace Manager")) retVal = Global.getMessage ("12801");
       if (moduleName.equals("Memory Manager")) retVal = Global.getMessage ("12802");
       if (moduleName.equals("Exception Manager")) retVal = Global.getMessage ("12803");
       if (moduleName.equals("Stack Manager")) retVal = Global.getMessage ("12804");
       if (moduleName.equals("International Character")) retVal = Global.getMessage ("12805");
       if (moduleName.equals("I/O Manager")) retVal = Global.getMessage ("12806");
       if (moduleName.equals("Thread Pool Manager")) retVal = Global.getMessage ("12807");
       if (moduleName.equals("Paging Manager")) retVal = Global.getMessage ("12808");
       if (moduleName.equals("Security Manager")) retVal = Global.getMessage ("12809");
       if (moduleName.equals("Express Engine")) retVal = Global.getMessage ("12810");
       if (moduleName.equals("Oracle Call")) retVal = Global.getMessage ("12811");
       if (moduleName.equals("SQL")) retVal = Global.getMessage ("12812");
       if (moduleName.equals("Session Manager Init/Term")) retVal = Global.getMessage ("12813");
       if (moduleName.equals("Init / Term")) retVal = Global.getMessage ("12814");
       if (moduleName.equals("Shell Command")) retVal = Global.getMessage ("12815");
       if (moduleName.equals("Persistent Session")) retVal = Global.getMessage ("12816");
       if (moduleName.equals("External Call")) retVal = Global.getMessage ("12817");
       if (moduleName.equals("Corba Session Manager")) retVal = Global.getMessage ("12818");
       if (moduleName.equals("XCA")) retVal = Global.getMessage ("12819");
       if (moduleName.equals("Snapi RPC")) retVal = Global.getMessage ("12820");
       if (moduleName.equals("Snapi Engine")) retVal = Global.getMessage ("12821");
       if (moduleName.equals("Web Agent")) retVal = Global.getMessage ("12822");
       if (moduleName.equals("Web Agent RPC")) retVal = Global.getMessage ("12823");
       return retVal;
    }

    /**
      * This method converts an adminObject to the legacy object.
      * @param adminObj The adminObject to convert
      * @return org.omg.CORBA.Object The legacy object
      */
    private static org.omg.CORBA.Object getLegacyObjectFromAdminObject(
            adminObject adminObj)
            throws Exception
    {
        try
        {
            // Narrows the object to the legacy admin object type and reads its "legacyAttributes"
            // attribute. It then narrows that attribute to legacyAttributes and returns
            // legacyObject() as a plain CORBA object, which callers narrow to KeyManager,
            // UserManager or LogPager.
            return legacyAttributesHelper.narrow(((adminObject)
                                                legacyAdminObjectHelper.narrow
                                                (adminObj)).getAttributes
                                                ("legacyAttributes"))
                                                .legacyObject();
        }
        catch (Exception adminEx)
        {
            throw(adminEx);
        }
    }

}
