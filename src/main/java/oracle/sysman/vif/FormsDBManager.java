package oracle.sysman.vif;

import java.net.InetAddress;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Keeps the Forms repository tables under the FORMS_USER schema through one session opened in the
 * constructor. Most methods catch every exception, print it and return null or a 0 status;
 * runtimeInstanceHasConnection instead lets session errors propagate.
 */
public class FormsDBManager implements FormsConst {
    private static final String FORMS_USER = "vif_developer";

        private static final String FORMS_USER_PWD = "PASSWORD_PLACEHOLDER";

    // standard RDBMS port number
    public final static String DEFAULT_SERVER_PORT = "1521";

    /**
     * Used with DEFAULT_SERVER_PORT only when getRepositoryConnectDescriptor finds no TNS entry
     * and builds a descriptor itself.
     */
    public final static String DEFAULT_SID = "ORCL";

    /**
     * Name of the table used to keep track of Forms instances
     */
    private static final String smp_forms_instances =
            "smp_forms_instances";

    /**
     * Name of the table used to keep track of environment variables
     */
    private static final String smp_forms_envvar =
            "smp_forms_envvar";

    /**
	   * Name of the table used to track forms runtime instances
	   */
      private static final String smp_forms_runtime_instances =
              "smp_forms_runtime_instances";

    /**
     * Name of the sequence used to retrieve new instance IDs
     */
    private static final String smp_forms_instance_id_seq =
            "smp_forms_instance_id_seq";

    private VboDBServer m_vbods;

    /**
     * Obtained from m_vbods with m_emKey and held until cleanup; every query and update in this
     * class goes through it.
     */
    private VdbCORBASession m_IDLSess;

    private EMClient m_client;

    private VxxOEMKey m_emKey;


    /**
     * Construct a new FormsDBManager instance.
     *
     * @param  emkey Key used to connect to the repository.
     *
     * @exception VxxInvalidOEMKeyException if the key is not valid
     */
    public FormsDBManager(VxxOEMKey emkey) throws
            VxxInvalidOEMKeyException {

        // get the local key used for our connections
        m_emKey = emkey;

        // get the backend server to use to get repository connections
        m_vbods = EMClient.getBackendVboDBServer();

        // get the actual connection/session
        m_IDLSess = m_vbods.getRepositorySession(m_emKey);

    }


    /**
     * Add a list of environment variables.
     *
     * @param id      the ID of the instance to add
     * @param envList the list of environment variables to add to the instance
     *
     * @return the number of environment variables added
     */
    public int addEnvList(long id, String[ ][ ] envList) {
        // A null list adds nothing and returns 0 without touching the database.
        if (envList == null)
            return 0;

        String stmt = new StringBuffer("INSERT INTO ").
                append(getFullName(smp_forms_envvar)).
                append(" (instance_id, name, value) VALUES (?, ?, ?)").
                toString();

        // Slot 0 holds the instance ID for every row; slots 1 and 2 are overwritten with each name
        // and value pair.
        String strings[] = new String[3];

        int numAdded = 0;

        strings[0] = String.valueOf(id);

        int length = envList.length;

        // Each pair is inserted on its own, and a failed insert is printed and skipped, so the
        // result counts only rows that went in. For example, three pairs with one failure return
        // 2.
        for (int i = 0; i < length; i++) {
            // Each entry needs at least a name and a value. These reads sit outside the try, so a
            // shorter entry ends the method with an exception.
            strings[1] = envList[i][0];
            strings[2] = envList[i][1];
            try {
                m_IDLSess.executeDMLWithBinds(stmt, strings);
                numAdded++;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return numAdded;

    }

    /**
     * Add a Forms instance to the database.
     *
     * @param formsData     the forms instance description
     * @param instance_type the type of the instance
     *
     * @return 1 if successful, 0 if not
     */
    public int addInstance(FormsBaseInstanceData formsData,
                           int instance_type) {
        // The wrappers below pass 0 for a Forms Listener and 1 for a Metrics Server.
        // getFormsInstances, getInstanceIDandName and isNameUnique filter on the same codes.
        String stype = Integer.toString(instance_type);

        // The node is stored without its domain, matching the lookups that strip it too;
        // "host1.dom" is stored as "host1".
        String nodename = getNodeName(formsData.node);

        String stmt = new StringBuffer("INSERT INTO ").
                append(getFullName(smp_forms_instances)).
                append(" (instance_id, name, node, parameters, ").
                append("type, pid, version) VALUES (?, ?, ?, ?, ?, ?, ?)").
                toString();

        // Bind order must follow the column list: id, name, node, parameters, type, pid, version.
        String strings[] = {
                                   String.valueOf(formsData.id),
                                   formsData.label, nodename,
                                   formsData.param, stype,
                                   String.valueOf(formsData.pid),
                                   formsData.version
                           };

        int numAdded = 1; // successful, unless failure detected

        try {
            // The environment list is written only after the instance row succeeds. addEnvList
            // catches its own failures, so they never turn this result into 0.
            m_IDLSess.executeDMLWithBinds(stmt, strings);
            // Add the environment list
            if (formsData.env != null)
                addEnvList(formsData.id, formsData.env.toStringList());
        } catch (Exception e) {
            e.printStackTrace();
            numAdded = 0;
        }

        return (numAdded);

    }

    /**
     * Add a Forms Listener instance to the database.
     *
     * @param fid the Forms Listener instance description
     *
     * @return 1 if successful, 0 if not
     */
    public int addInstance(FormsListenerInstanceData fid) {

        // Type code 0 marks a Forms Listener row.
        return (addInstance(fid, 0));

    }

    /**
     * Add a Forms Metrics Server instance to the database.
     *
     * @param mid the Forms Metrics Server instance description
     *
     * @return 1 if successful, 0 if not
     */
    public int addInstance(FormsMetricsServerInstanceData mid) {

        // Type code 1 marks a Metrics Server row.
        return (addInstance(mid, 1));

    }

    /**
     * Cleanup this object
     */
    public void cleanup() {

        // The session is handed back to the server before it is closed. Any exception from either
        // step is swallowed, so cleanup never throws.
        try {
            m_vbods.releaseRepositorySession(m_IDLSess);
            if (m_IDLSess != null)
                m_IDLSess.close();
        } catch (Exception e) {}

    }

    /**
     * Gets all the environment variables specific to an instance.
     *
     * @param id      the ID of the instance to get
     *
     * @return the list of environment variables for the instance with the
     *         specified id
     */
    public String[][] getEnvList(long id) {
        String stmt = new StringBuffer("SELECT name, value FROM ").
                append(getFullName(smp_forms_envvar)).
                append(" WHERE instance_id = ?").
                toString();

        // Stays null if the query throws; otherwise each row is a name, value pair.
        String result[][] = null;
        String strings[] = new String[1];

        strings[0] = String.valueOf(id);
        try {
            result = m_IDLSess.executeQueryWithBinds(stmt, strings);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;

    }


    /**
     * Gets all the Forms instances of the specified type for the specified
     * node.
     *
     * @param type the type of instance to get
     * @param node the node to get instances for
     *
     * @return the list of all the Forms instances matching the type and node
     *         description
     */
    public String[][] getFormsInstances(int type, String node) {
        // Reduced to the short name to match how addInstance stores nodes.
        String node_name = getNodeName(node);
        // SELECT * returns the columns in the table's own order, so callers index rows by that
        // order.
        String stmt = new StringBuffer("SELECT * FROM ").
                append(getFullName(smp_forms_instances)).
                append(" WHERE type = ? AND node = ?").
                toString();

        String result[][] = null;
        String strings[] = new String[2];
        String typestr;

        typestr = String.valueOf(type);

        strings[0] = typestr;
        strings[1] = node_name;

        try {
            result = m_IDLSess.executeQueryWithBinds(stmt, strings);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;

    }

    /**
     * Qualifies a table or sequence with the FORMS_USER schema; "smp_forms_envvar" becomes
     * "vif_developer.smp_forms_envvar".
     */
    private String getFullName(String name) {
        return new String(new StringBuffer(FORMS_USER).
                                  append(".").
                                  append(name).
                                  toString());

    }

    /**
     * Gets all the Forms instances of the specified type.
     *
     * @param type the type of instance to get
     *
     * @return the list of all the Forms instances matching the type description
     */
    public String[][] getInstanceIDandName(int type) {
        String stmt = new StringBuffer("SELECT instance_id, name FROM ").
                append(getFullName(smp_forms_instances)).
                append(" WHERE type = ?").
                toString();
        // Each row holds the instance ID, then the name; null if the query throws.
        String[][] retval = null;
        String strings[] = new String[1];

        strings[0] = Integer.toString(type);

        try {
            retval = m_IDLSess.executeQueryWithBinds(stmt, strings);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return retval;

    }

    /**
     * Gets the next available ID. The ID is allocated by the DB and can be used
     * for the next row.
     *
     * @return the next available ID
     */
    public long getNextID() {
        // Stays -1 if the sequence query fails; that failure is not printed.
        int retval = -1;

        // NEXTVAL advances the sequence on every call, so each call yields a new ID even if no row
        // is ever inserted with it.
        String stmt = new StringBuffer("SELECT ").
                append(getFullName(smp_forms_instance_id_seq)).
                append(".NEXTVAL from dual").
                toString();

        try {
            retval = m_IDLSess.executeSingletonIntQuery(stmt);
        } catch (Exception e) {
        }

        return retval;

    }

    /**
     * Get the node name without the domain name
     *
     * @param nodename The name of the node
     *
     * @return the node name without the domain name appended to it
     */
    private static String getNodeName(String nodename) {
        int ix = 0;

        if (nodename == null)
            return (null);

        // Cuts at the first dot, so "node1.dom.com" gives "node1" and ".x" gives an empty string.
        // A null name is returned as null.
        ix = nodename.indexOf(".");

        if (ix >= 0)
            return (nodename.substring(0, ix));

        return (nodename);

    }

    /**
     * Get the PID for the specified instance.
     *
     * @param id The ID of the instance
     *
     * @return the PID of the instance or -1 if not running.
     */
    public long getPID(long id) {

            long retval = -1;
            String result[][] = null;
            String stmt = new StringBuffer("SELECT pid FROM ").
                    append(getFullName(smp_forms_instances)).
                    append(" WHERE instance_id = ?").
                    toString();
            String strings[] = new String[1];

            strings[0] = Long.toString(id);
            try {
                result = m_IDLSess.executeQueryWithBinds(stmt, strings);
                // An empty result, a null value or a non-numeric value all land in the inner catch
                // and give -1. Surrounding spaces are trimmed before parsing.
                if (result != null)
                    try {
                        retval = Long.parseLong(result[0][0].trim());
                    } catch (Exception parseE) {

                        retval = -1;
                    }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return retval;

    }


    /**
     * Figures out the connect descriptor to use from java.
     *
     * @return the oracle connect descriptor to use to connect to the repository
     *         from java
     */
    public String getRepositoryConnectDescriptor() {
        String connDesc = m_IDLSess.getConnectDescriptor();
        String hostName, address;
        InetAddress local;

        // A value starting with "(" is already a full descriptor and is returned unchanged.
        if (connDesc.startsWith("("))
            return (connDesc);

        // The session's service is the name looked up among the TNS names. When it is blank, the
        // local host's short name is used instead.
        hostName = m_IDLSess.getService();
        local = null;

        // If the local host cannot be resolved, local stays null, and both fallbacks that use it
        // are skipped.
        try {
            local = InetAddress.getLocalHost();
        } catch (Exception e) { /* ignore */ }

        if (hostName == null || hostName.trim().length() == 0) {
            if (local != null) {
                hostName = local.getHostName();

                int ix = hostName.indexOf(".");
                // Unlike getNodeName, this tests ix > 0, so a name starting with a dot is kept
                // whole.
                if (ix > 0)
                    hostName = hostName.substring(0, ix);

            }
        }

        String desc = null;

        if (hostName != null)
            desc = FormsTNSNameFinder.findTNSName(hostName);

        // With no TNS match, a TCP descriptor is built on the default port and SID, e.g.
        // "(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(Host=<local
        // IP>)(Port=1521))(CONNECT_DATA=(SID=ORCL)))". If the local host is unknown, the session's
        // connect descriptor goes in as the host.
        if (desc == null) {
            address = connDesc;

            if (local != null)
                address = local.getHostAddress();

            desc = new String(
                    new StringBuffer("(DESCRIPTION=").
                            append("(ADDRESS=(PROTOCOL=TCP)(Host=").
                            append(address).
                            append(")(Port=").
                            append(FormsDBManager.DEFAULT_SERVER_PORT).
                            append("))").
                            append("(CONNECT_DATA=(SID=").
                            append(FormsDBManager.DEFAULT_SID).
                            append(")))").
                            toString());

        }

        return desc;

    }

    /**
     * Figures out the connect string to use to connect to the repository within
     * the JVM.
     *
     * @return the oracle connect string to use to connect to the repository
     *         from java
     */
    public String getRepositoryConnectString() {
        // Produces the user/password@descriptor form, using FORMS_USER and the descriptor chosen
        // by getRepositoryConnectDescriptor.
        return (new String(new StringBuffer(FormsDBManager.FORMS_USER).
                                   append("/").
                                   append(FormsDBManager.FORMS_USER_PWD).
                                   append("@").
                                   append(getRepositoryConnectDescriptor()).
                                   toString()));

    }

    /**
     * Gets all the runtime instances in the system.
     *
     * @return An array of tuples. Each tuple holds the node name, the process
     *         ID, the IP address of the connected client, the user name, the
     *         connect time, the log status, the memory usage, the CPU usage
     *         and the ID of the Forms Listener instance.
     */
    public String[][] getRuntimeInstances() {
        String result[][] = null;

        // There is no WHERE clause, so every runtime row is returned, with nine columns in the
        // order listed in the method comment.
        String stmt = new StringBuffer("SELECT node, pid, ipaddress, username, connect_time,").
                append("log, mem_usage, cpu_usage, listener_instance_id FROM ").
                append(getFullName(smp_forms_runtime_instances)).toString();
      
    // An empty bind array is passed because the statement has no placeholders.
    String strings[] = new String[0];

        try {
            result = m_IDLSess.executeQueryWithBinds(stmt, strings);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;

    }

    /**
     * Gets all the runtime instances of a specific Forms Listener instance.
     *
     * @param id the ID of the Forms Listener instance
     *
     * @return An array of tuples. Each tuple holds the node name, the process
     *         ID, the IP address of the connected client, the user name, the
     *         connect time, the log status, the memory usage and the CPU usage.
     */
    public String[][] getRuntimeInstances(long id) {
        String result[][] = null;

        // The listener ID column is left out because it is the filter value.
        String stmt = new StringBuffer("SELECT node, pid, ipaddress, username, connect_time, ").
                append("log, mem_usage, cpu_usage FROM ").
                append(getFullName(smp_forms_runtime_instances)).
                append(" WHERE listener_instance_id = ?").
                toString();
        String strings[] = new String[1];

        strings[0] = Long.toString(id);

        try {
            result = m_IDLSess.executeQueryWithBinds(stmt, strings);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;

    }


    /**
     * Gets all the runtime instances on a specific node.
     *
     * @param node the name of the node
     *
     * @return An array of tuples. Each tuple holds the node name, the process
     *         ID, the IP address of the connected client, the user name, the
     *         connect time, the log status, the memory usage, the CPU usage
     *         and the ID of the Forms Listener instance.
     */
    public String[][] getRuntimeInstances(String node) {
        String result[][] = null;
        // Short node name, matching how nodes are stored.
        String node_name = getNodeName(node);

        String stmt = new StringBuffer("SELECT node, pid, ipaddress, username, connect_time, ").
                append("log, mem_usage, cpu_usage, listener_instance_id FROM ").
                append(getFullName(smp_forms_runtime_instances)).
                append(" WHERE node = ?").
                toString();
        String strings[] = new String[1];

        strings[0] = node_name;

        try {
            result = m_IDLSess.executeQueryWithBinds(stmt, strings);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;

    }

    /**
     * Determines whether the Forms instance with the specified name is unique
     * on the node with the specified name.
     *
     * @param name the name of the Forms instance
     * @param node the name of the node
     * @param type the type of the instance
     *
     * @return true if no Forms instances with the specified name exist on the
     *         specified node, and false otherwise
     */
    public boolean isNameUnique(String name, String node, int type) {
        // If the query throws, result stays null and the name is reported as unique.
        boolean retval = true;
        String nodename = getNodeName(node);
        String result[][] = null;

        String stmt = new StringBuffer("SELECT name FROM ").
                append(getFullName(smp_forms_instances)).
                append(" WHERE name = ? AND node = ? AND type = ?").
                toString();
        String strings[] = new String[3];
        String stype = Integer.toString(type);

        strings[0] = name;
        strings[1] = nodename;
        strings[2] = stype;

        try {
            result = m_IDLSess.executeQueryWithBinds(stmt, strings);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (result != null && result.length > 0)
            retval = false;

        return retval;

    }

    /**
     * Determines whether the Forms Listener instance has any runtime instances.
     *
     * @param listenerInstanceID the ID of the Forms Listener instance
     *
     * @return true if at least one runtime instance is recorded
     */
    public boolean listenerHasRuntimeInstances(long listenerInstanceID) {
        String[ ][ ] retString = null;
        int numRTIs = 0;
        String stmt = new StringBuffer("SELECT node FROM ").
                append(getFullName(smp_forms_runtime_instances)).
                append(" WHERE listener_instance_id = ?").toString();

        String strings[] = new String[1];
        strings[0] = Long.toString(listenerInstanceID);

        try {
            retString = m_IDLSess.executeQueryWithBinds(stmt, strings);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A failed query leaves retString null, which reports no runtime instances.
        if (retString != null) {
            numRTIs = retString.length;
        }

        return (numRTIs > 0) ? true : false;

    }

    /**
     * Remove a list of environment variables.
     *
     * @param id the ID of the row to remove the environment list for
     *
     * @return 1 if successful, 0 if not
     */
    public int removeEnvList(long id) {
        String stmt = new StringBuffer("DELETE FROM ").
                append(getFullName(smp_forms_envvar)).
                append(" WHERE instance_id = ?").
                toString();
        String strings[] = new String[1];
        int retval = 1; // successful, unless failure detected

        strings[0] = Long.toString(id);

        // The status reflects only whether the statement threw, not how many rows it deleted;
        // failures are not printed.
        try {
            m_IDLSess.executeDMLWithBinds(stmt, strings);
        } catch (Exception e) {
            retval = 0;
        }

        return retval;

    }

    /**
     * Remove a Forms Instance from the database.
     *
     * @param formsData the instance whose record is removed
     *
     * @return 1 if successful, 0 if not
     */
    public int removeInstance(FormsBaseInstanceData formsData) {

        // Deletes only the instance row. Its environment rows are removed separately through
        // removeEnvList.
        String stmt = new StringBuffer("DELETE FROM ").
                append(getFullName(smp_forms_instances)).
                append(" WHERE instance_id = ?").
                toString();

        String strings[] = new String[1];
        strings[0] = Long.toString(formsData.id);

        int retval = 1; // Success, unless failed

        try {
            m_IDLSess.executeDMLWithBinds(stmt, strings);
        } catch (Exception e) {
            retval = 0;
        }

        return retval;

    }

    /**
     * Remove a runtime instance entry from a Forms Listener instance.
     *
     * @param listenerID      The ID of the Forms Listener Instance
     * @param runtimeInstance The PID of the RTI entry
     *
     * @return 0 if operation fails and 1 if it succeeds
     */
    public int removeRuntimeInstance(long listenerID, long runtimeInstance) {
        int retVal = 1;

        // Matches one runtime entry by listener and PID; the result is 1 even when no row matched.
        String stmt = new StringBuffer("DELETE FROM ").
                append(getFullName(smp_forms_runtime_instances)).
                append(" WHERE listener_instance_id = ? AND pid = ?").toString();

        String strings[] = new String[2];
        strings[0] = Long.toString(listenerID);
        strings[1] = Long.toString(runtimeInstance);

        try {
            m_IDLSess.executeDMLWithBinds(stmt, strings);
        } catch (Exception e) {
            retVal = 0;
        }

        return retVal;

    }

    /**
     * Check whether there is a connection to the runtime instance.
     *
     * @param listenerID - the ID of the Forms Listener entry
     * @param pid        - the PID of the runtime instance
     *
     * @return true if there is a connection to the runtime process
     * @throws VdbSQLException
     * @throws VdbLostConnectionException
     */
    public boolean runtimeInstanceHasConnection(long listenerID, long pid) throws
            VdbLostConnectionException, VdbSQLException {
        boolean retval = false;

        String result[][] = null;
        // A row counts as connected only when its ipaddress is set.
        String stmt = new StringBuffer("SELECT node FROM ").
                append(getFullName(smp_forms_runtime_instances)).
                append(" where listener_instance_id = ? AND pid = ? AND ipaddress IS NOT NULL").
                toString();
        String strings[] = new String[2];

        strings[0] = Long.toString(listenerID);
        strings[1] = Long.toString(pid);

        // Not wrapped in a try, so lost-connection and SQL errors reach the caller.
        result = m_IDLSess.executeQueryWithBinds(stmt, strings);

        if (result != null && result.length != 0) {
            retval = true;
        }

        return retval;

    }

    /**
     * Set the PID for the specified instance.
     *
     * @param id  The ID of the instance
     * @param pid The PID to store
     *
     * @return 0 on failure and 1 on success
     */
    public int setPID(long id, long pid) {

        // Set to 1 only after both the update and the trace line complete; a PID matching no row
        // still gives 1.
        int retval = 0;

        String stmt = new StringBuffer("UPDATE ").
                append(getFullName(smp_forms_instances)).
                append(" SET pid = ? WHERE instance_id = ?").
                toString();

        String strings[] = new String[2];

        strings[0] = Long.toString(pid);
        strings[1] = Long.toString(id);

        try {
            m_IDLSess.executeDMLWithBinds(stmt, strings);
            VxxtTRACE.out(
                    new StringBuffer("????????? SET PID, id, pid=").
                            append(id).
                            append(", ").
                            append(pid).
                            toString());
            retval = 1;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return retval;

    }

    /**
     * Set the log status of the runtime processes in the forms listener
     * instance specified by iid and the runtime instances on the host specified
     * by ipAddress
     *
     * @param iid       The ID of the Forms Listener Instance
     * @param ipAddress The IP address of the runtime instances
     * @param logStatus The log status of the RTIs
     *
     * @return 0 if operation fails and 1 if it succeeds
     */
    public int setRtiLogStatus(long iid, String ipAddress, String logStatus) {
        int retVal = 0;

        // Updates every runtime instance of this listener coming from the given IP address.
        String stmt = new StringBuffer("UPDATE ").
                append(getFullName(smp_forms_runtime_instances)).
                append(" SET log = ? WHERE ").
                append("listener_instance_id = ? AND ipaddress = ?").toString();

        String strings[] = new String[3];
        strings[0] = logStatus;
        strings[1] = Long.toString(iid);
        strings[2] = ipAddress;

        try {
            m_IDLSess.executeDMLWithBinds(stmt, strings);
            retVal = 1;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return retVal;

    }

    /**
     * Replace the list of environment variables of an instance.
     *
     * @param instData The Forms instance data which has the environment list
     *                 for the instance with the given id
     *
     * @return the number of environment variables added
     */
    public int updateEnvList(FormsBaseInstanceData instData) {
        int retval;

        // Old rows are deleted before the new list is inserted; the delete's status is not
        // checked.
        removeEnvList(instData.id);

        // instData.env must be non-null here. The result is the count addEnvList reports.
        retval = addEnvList(instData.id, instData.env.toStringList());

        return retval;

    }

    /**
     * Update a Forms instance in the database.
     *
     * @param formsData the forms instance description
     *
     * @return 1 if successful, 0 if not
     */
    public int updateInstance(FormsBaseInstanceData formsData) {

        // Only name and parameters change; node, type and version keep their stored values, and
        // the PID changes through setPID.
        String stmt = new StringBuffer("UPDATE ").
                append(getFullName(smp_forms_instances)).
                append(" SET name = ?, parameters = ? WHERE instance_id = ?").
                toString();

        String strings[] = new String[3];

        strings[0] = formsData.label;
        strings[1] = formsData.param;
        strings[2] = Long.toString(formsData.id);

        int retval = 1; // successful, unless fails

        try {
            m_IDLSess.executeDMLWithBinds(stmt, strings);
        } catch (Exception e) {
            e.printStackTrace();
            retval = 0;
        }

        return retval;

    }

}
