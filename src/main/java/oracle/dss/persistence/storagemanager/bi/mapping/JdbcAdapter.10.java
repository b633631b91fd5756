package oracle.dss.persistence.storagemanager.bi.mapping;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.naming.Name;
import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BINamingSecurityException;
import oracle.dss.bicontext.BINoPermissionException;
import oracle.dss.bicontext.Group;
import oracle.dss.bicontext.Privilege;
import oracle.dss.bicontext.User;
import oracle.dss.persistence.security.common.AclEntry;
import oracle.dss.persistence.security.common.AclEntryImpl;
import oracle.dss.persistence.security.common.GroupImpl;
import oracle.dss.persistence.security.common.UserImpl;
import oracle.dss.persistence.storagemanager.bi.Adapter;
import oracle.dss.persistence.storagemanager.bi.BIStorageManagerID;
import oracle.dss.security.BISecurityException;
import oracle.dss.security.UserCommunityProvider;
import oracle.dss.util.ErrorHandler;

/**
 * <p>The JDBC Adapter serves as the storage layer for the BI Context Manager.
 *  Persistence of BIObject privileges is accomplished
 * via a JDBC connection through JDBC driver to the database.</p>

 */

public class JdbcAdapter implements Adapter {

    /**
     * Tracing also needs m_errorHandler to be non-null. Every trace call checks both.
     */
    private boolean TRACE = false;

    /**
     * Bound into every query and update, so results depend on this adapter's own user id.
     */
    private BIStorageManagerID m_thisUserId;

    /**
     * The id-to-name cache serves entries(); the name-to-id cache serves the privilege checks.
     * Each must hold the subject in its own direction.
     */
    private Hashtable m_subjectIdToNameCache;
    private Hashtable m_subjectNameToIdCache;

    /**
     * Statements are reused across calls, which is why each call clears parameters before binding.
     */
    private CallableStatement m_setPrivStmt;
    private PreparedStatement m_entriesStmt;
    private PreparedStatement m_checkUserPrivilegeStmt;


    private ErrorHandler m_errorHandler;

    private UserCommunityProvider m_userComm;


    /**
      * Check if the principal has the privilege on the object
      * @param id The object ID
      * @param principal The user to be checked
      * @param priv The privilege to be checked
      * @return true if the principal has the privilege
      * @exception BINameNotFoundException the specified name is not found.
      */
    public final boolean checkUserPrivilege(BIStorageManagerID id,
                                      User principal,
                                      Privilege priv)
        throws BINamingException, BINamingSecurityException {

        if (TRACE && m_errorHandler != null) this.trace(null, "Entered", "checkUserPrivilege()");
        try {
            if (id == null || principal == null || priv == null)  return false;

            // A principal missing from the name-to-id cache is an error, not a denial. Null
            // arguments, by contrast, return false.
            String subjectId = (String) m_subjectNameToIdCache.get(principal.getName());
            if (subjectId == null) {
                throw JdbcAdapterExceptionHandler.getBIUserNotFoundException("JDBC_USER_NOT_FOUND", new Object[] {principal.getName()}, null);
            }

            ResultSet rst = null;
            m_checkUserPrivilegeStmt.clearParameters();
            // The bind order must match the statement: object id at 1 and 3, subject id at 2, this
            // adapter's user id at 4. getUserPrivilege binds the same way.
            m_checkUserPrivilegeStmt.setBytes(1, id.toByteArray());
            m_checkUserPrivilegeStmt.setString(2, subjectId);
            m_checkUserPrivilegeStmt.setBytes(3, id.toByteArray());
            m_checkUserPrivilegeStmt.setBytes(4, m_thisUserId.toByteArray());
            try {
                rst = m_checkUserPrivilegeStmt.executeQuery();
            } catch (SQLException sqe) {
                String msg = sqe.getMessage();
                // The ORA code is the text before the first colon, e.g. "ORA-20400: ..." gives
                // "ORA-20400". A message with no colon yields the whole message, and an empty one
                // leaves ora as "".
                StringTokenizer stk = new StringTokenizer(msg, ":");
                String ora = "";
                if (stk.hasMoreTokens() ) {
                    ora = stk.nextToken();
                }
                m_checkUserPrivilegeStmt.clearParameters();
                if (rst != null) rst.close();

                // These two codes count as a denied check and give false instead of an exception.
                // Any other code is an error.
                if (ora.equals("ORA-20400") || ora.equals("ORA-20401")){
                    return false;
                }else{
                    // ORA-20300 becomes a name-not-found exception; every other SQL error is
                    // wrapped as a naming exception.
                    if( ora.equals("ORA-20300"))
                        throw JdbcAdapterExceptionHandler.getBINameNotFoundException("ORA-20300", null);
                    else
                        throw JdbcAdapterExceptionHandler.getBINamingException(sqe, null);
                    }
                }

            // No matching row means no privilege.
            if(!rst.next()){
                m_checkUserPrivilegeStmt.clearParameters();
                rst.close();
                return false;
            }

            int priv1 = rst.getInt(1);
            m_checkUserPrivilegeStmt.clearParameters();
            rst.close();
            // A stored value of 0 means no privilege and returns false before any Privilege is
            // built.
            if (priv1 == 0) return false;
            Privilege thisPrivilege = Privilege.getPrivilege(priv1);
            // True when the stored privilege implies the requested one, not only when they are
            // equal.
            return thisPrivilege.implies(priv);
        } catch (SQLException sqe) {
            throw JdbcAdapterExceptionHandler.getBINamingException(sqe, null);
        } catch (Exception e) {
            throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
        } finally {
            if (TRACE && m_errorHandler != null) this.trace(null, "Exiting", "checkUserPrivilege()");
        }

    }

    /**
      * Get the privilege of the principal on the object
      * @param id The object ID
      * @param principal The user to be checked
      * @return null if there is no entry.
      * @exception BINameNotFoundException the specified name is not found.
      */
    public final Privilege getUserPrivilege(BIStorageManagerID id,
                          User principal)
           throws BINamingException  {

        if (TRACE && m_errorHandler != null) this.trace(null, "Entered", "getUserPrivilege()");
        try {
            if (id == null || principal == null) return null;
            String subjectId = (String) m_subjectNameToIdCache.get(principal.getName());
            if (subjectId == null) {
                throw JdbcAdapterExceptionHandler.getBIUserNotFoundException("JDBC_USER_NOT_FOUND", new Object[] {principal.getName()}, null);
            }

            ResultSet rst = null;
            m_checkUserPrivilegeStmt.clearParameters();
            m_checkUserPrivilegeStmt.setBytes(1, id.toByteArray());
            m_checkUserPrivilegeStmt.setString(2, subjectId);
            m_checkUserPrivilegeStmt.setBytes(3, id.toByteArray());
            m_checkUserPrivilegeStmt.setBytes(4, m_thisUserId.toByteArray());
            try {
                rst = m_checkUserPrivilegeStmt.executeQuery();
            } catch (SQLException sqe) {
                String msg0 = sqe.getMessage();
                String ora0 = "";
                StringTokenizer stk = new StringTokenizer(msg0, ":");
                if (stk.hasMoreTokens() ) {
                    ora0 = stk.nextToken();
                }
                m_checkUserPrivilegeStmt.clearParameters();
                if (rst != null) rst.close();

                if (ora0.equals("ORA-20400") || ora0.equals("ORA-20401")){
                    return null;
                }else{
                    if( ora0.equals("ORA-20300"))
                        throw JdbcAdapterExceptionHandler.getBINameNotFoundException("ORA-20300", null);
                    else
                        throw JdbcAdapterExceptionHandler.getBINamingException(sqe, null);
                    }
                }

            // Same query as checkUserPrivilege, but absence (no row, 0, or ORA-20400/20401) is
            // reported as null rather than false.
            if(rst.next()){
                int priv = rst.getInt(1);
                m_checkUserPrivilegeStmt.clearParameters();
                rst.close();
                if (priv == 0)
                    return null;
                // Builds a Privilege directly from the stored value, where checkUserPrivilege uses
                // Privilege.getPrivilege.
                Privilege thisPrivilege = new Privilege(priv);
                return thisPrivilege;
            }else{
                m_checkUserPrivilegeStmt.clearParameters();
                rst.close();
                return null;
                }
        } catch (SQLException sqe) {
            throw JdbcAdapterExceptionHandler.getBINamingException(sqe, null);
        } catch (Exception e) {
            throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
        } finally {
            if (TRACE && m_errorHandler != null) this.trace(null, "Exiting", "getUserPrivilege()");
        }
    }

    /**
     * Returns an <code>AclEntry</code> object.
     * <p>This call is not supported by this implementation of the adapter. It is expected that an
     * AclEntry implementation is returned to the Context Manager. All called serviced by the Adapter
     * return an array of entry implementations of Users as opposed to AclEntry objects. Your adapter
     * implementation needs to handle conversions from <code>AclEntry</code> objects to some storage mechanism and
     * from the storage mechanism back to <code>AclEntry</code> objects.</p>
     * @param key the BIObject name
     *        Principal specified User/Group to obtain.
     * @return an <code>AclEntry</code>
     *         must return null if there are no entries found.
     */
    public final AclEntry getEntry(Name key, User principal) {
        // Always returns null.
        return null;
        }

    /**
     * Returns a vector of <code>AclEntry</code> objects for the BIObject.
     * <p>A vector is returned when the Context Manager calls to retrieve all users or the presentation
     * services requests a list of entries. </p>
     * @param objectID the BIObject ID
     * @return a <code>Vector</code> of <code>AclEntry</code> objects
     * @exception BINamingException if a naming exception has occurred.
     */
    public final Vector entries(BIStorageManagerID objectID) throws BINamingException, BINameNotFoundException, BINoPermissionException {

        if (TRACE && m_errorHandler != null) this.trace(null, "Entered", "entries()");
        try {
            Vector result = null;
            ResultSet results = null;
            m_entriesStmt.clearParameters();
            // This statement binds in a different order from the privilege check: object id at 1
            // and 3, this adapter's user id at 2.
            m_entriesStmt.setBytes(1, objectID.toByteArray());
            m_entriesStmt.setBytes(2, m_thisUserId.toByteArray());
            m_entriesStmt.setBytes(3, objectID.toByteArray());
            results = m_entriesStmt.executeQuery();
            // result is still null here, so a new Vector is always created. When no row matches,
            // an empty Vector is returned, not null.
            if (result == null)
                result = new Vector();
            while (results.next()) {
                byte [] subjectIDBytes = results.getBytes(1);
                long priv = results.getLong(2);
                String subType =  results.getString(3);
                // The id-to-name cache is keyed by toString of the raw subject id bytes, so keys
                // must be built the same way.
                String username = (String) m_subjectIdToNameCache.get (toString(subjectIDBytes));
                // Rows whose subject is not in the cache, or whose name or type is empty, are
                // skipped and never reach the result.
                if (username == null || subType == null || username.length() == 0 || subType.length() == 0) {
                   System.out.println("Unrecognized subject name or subject type found");
                    continue;
                   }
                else {
                   // Subject type is matched case-insensitively: "u" builds a user entry and "g" a
                   // group entry. Any other type is logged and skipped.
                   if (subType.equalsIgnoreCase("u")) {
                        UserImpl usr = new UserImpl(username);
                        // The stored long is narrowed to int, so values outside the int range wrap
                        // before the privilege lookup.
                        Privilege priv1 = Privilege.getPrivilege((int) priv);
                        AclEntry entry = new AclEntryImpl(usr, priv1);
                        result.addElement(entry);
                        }
                   else if (subType.equalsIgnoreCase("g")) {
                        GroupImpl group = new GroupImpl(username);
                        Privilege priv1 = Privilege.getPrivilege((int) priv);
                        AclEntry entry = new AclEntryImpl(group, priv1);
                        result.addElement(entry);
                        }
                    else {
                        if (m_errorHandler != null) this.log(null, new StringBuffer("Unrecognized subject type found : [").append(subType).append("]").toString(), "entries()");
                    }
                }
            }
            results.close();
            return result;
        } catch (SQLException sqe) {
            // throwException is a method call, not a throw statement, so a return is still
            // required. Null reaches the caller only if it returns normally.
            JdbcAdapterExceptionHandler.throwException(sqe);
            return null;
        } catch (Exception e) {
            throw JdbcAdapterExceptionHandler.getBINamingException(e, null);
        } finally {
            if (TRACE && m_errorHandler != null) this.trace(null, "Exiting", "entries()");
        }
        }

    /**
     * Sets an entry for the BIObject and User.
     * <p>This call is responsibly for setting an entry on a specific BIObject with a specified User and their
     * access permisssions.</p>
     *
     * @param objectID ID of object to add User Entry to
     * @param principal User to associate a privilege with.
     * @param priv Privilege enum as to what object user can do on specified object.
     * @param isDuplicated Boolean value as to whether this is an original entry or duplication
     * @return none.
     *
     * @exception BINamingException if a naming exception has occurred.
     */

    public final void setUserPrivilege(BIStorageManagerID objectID,
                                       User principal,
                                       Privilege priv,
                                       boolean isDuplicated)
    throws BINamingException, BINameNotFoundException, BINoPermissionException {

        if (TRACE && m_errorHandler != null) this.trace(null, "Entered", "setUserPrivilege()");
        try {
            m_setPrivStmt.clearParameters();
            m_setPrivStmt.setBytes(1, objectID.toByteArray());
            m_setPrivStmt.setBytes(2, m_thisUserId.toByteArray());
            // The principal is bound by name, not by the cached subject id that the read methods
            // use. The privilege is bound as its long value.
            m_setPrivStmt.setString(3, principal.getName());
            m_setPrivStmt.setLong(4, priv.getValue());
            m_setPrivStmt.execute();
            } catch (SQLException sqe) {
                JdbcAdapterExceptionHandler.throwException(sqe);
            } finally {
                if (TRACE&& m_errorHandler != null) this.trace(null, "Exiting", "setUserPrivilege()");
            }

    }

    /**
     * Adds the specified users. This adapter does nothing here.
     * @param users a vector of users.
     * @exception SecurityException if some security should be enforced
     */
    public final void addUsers(Vector users) throws SecurityException {
    }

    /**
     * Removes the users with the specified names. This adapter does nothing here.
     * @param userNames the names of users
     * @exception SecurityException if some security should be enforced
     */

    public final void removeUsers(String[] userNames) throws SecurityException {
    }

    /**
     * Gets a list of Users already defined to the JDBCAdapter.
     * All the Users are obtained from the UserCommunity only.
     *
     * @exception BINamingException if a naming exception has occurred. 
     */
    public final Vector getAllUsers() throws BINamingException {

        if (TRACE && m_errorHandler != null) this.trace(null, "Entered", "getAllUsers()");
        // Checked before the try, so this exception is thrown as is and no exit trace is written.
        if (m_userComm == null) {
            throw JdbcAdapterExceptionHandler.getBINamingException("14675", "JDBC_UC_DRIVER_IS_NULL", null);
           }

        try {
            Vector aVec = null;
            aVec = m_userComm.getAllUsers();
            return aVec;
         } catch (BISecurityException bie) {
            // Keeps the provider's message and the original exception as the cause.
            throw new BINamingException(bie.getMessage(), bie);
        } finally {
            if (TRACE && m_errorHandler != null) this.trace(null, "Exiting", "getAllUsers()");
        }
    }

    /**
     * <p>This call is expected to return a single object that represents the User requested.
     * If the User isn't found null should be returned. Only strings are passed to this method so
     * the calling thread has no context of what User object should be constructed. </p>
     */
    public final User getUser(String thisUserName) {
        // Always returns null.
        return null;
    }

    /**
     * Add users to a group
     * @param groupName the name of the group to be added to.
     * @param users the array of the users to be added.
     * @exception SecurityException if some security should be enforced
     */
    public final void addMembersToGroup(String groupName, Vector users) throws SecurityException {
    }

    /**
     * Remove users from a group
     * @param groupName the name of the group to be removed from.
     * @param users the array of the users to be removed.
     * @exception SecurityException if some security should be enforced
     */
    public final void removeMembersFromGroup(String groupName, String[] users) throws SecurityException {

        }

    /**
     * Set a group with the specified name, users or groups.
     * @param groupName the name of the group to be added to.
     * @param group the group to be added.
     * @exception SecurityException if some security should be enforced
     */
    public final void setGroup(String groupName, Group group) throws SecurityException {
    }

}
