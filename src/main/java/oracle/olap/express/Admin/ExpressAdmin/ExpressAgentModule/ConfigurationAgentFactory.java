/*
 * Declares the remote operations of a factory reached through a VisiBroker CORBA reference. Given
 * a ClientSpecificServiceAdminObject, it hands out key, user and module managers and log pagers,
 * and given a SessionAgentObject, a file-system view. It also deletes objects and offers Prm...
 * calls, most of which return an int and pass further results back through CORBA Holder arguments.
 * ConfigurationAgentFactoryHelper narrows or binds a plain reference to this type.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import oracle.olap.express.Admin.ExpressAdmin.LogPager;
import oracle.olap.express.Admin.ExpressAdmin.SessionAgentObject;

import org.omg.CORBA.CharHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

public interface ConfigurationAgentFactory extends com.inprise.vbroker.CORBA.Object {
    void SetOutputLogObject(OutputLog output_log_obj, String filepath) throws GeneralError;
    KeyManager GetKeyManager(ClientSpecificServiceAdminObject client_obj)
            throws InvalidClientSpecificServiceAdminObject, GeneralError;
    KeyManager GetKeyManagerOfType(String Type,
            ClientSpecificServiceAdminObject client_obj)
            throws InvalidClientSpecificServiceAdminObject, GeneralError;
    /**
     * Has the same signature as GetKeyManagerOfType; GetWaldenUserManager likewise mirrors
     * GetUserManager.
     */
    KeyManager GetWaldenKeyManagerOfType(String Type,
            ClientSpecificServiceAdminObject client_obj)
            throws InvalidClientSpecificServiceAdminObject, GeneralError;
    UserManager GetUserManager(ClientSpecificServiceAdminObject client_obj)
            throws InvalidClientSpecificServiceAdminObject, GeneralError;
    UserManager GetWaldenUserManager(ClientSpecificServiceAdminObject client_obj)
            throws InvalidClientSpecificServiceAdminObject, GeneralError;
    ModuleManager GetModuleManager(ClientSpecificServiceAdminObject client_obj)
            throws InvalidClientSpecificServiceAdminObject, GeneralError;
    OraFileSystemView GetOraFileSystemView(SessionAgentObject session_agent_obj)
            throws GeneralError;
    /**
     * Takes a plain CORBA Object, so a reference of any interface can be passed.
     */
    void DeleteObject(org.omg.CORBA.Object user_obj,
            ClientSpecificServiceAdminObject client_obj)
            throws GeneralError;
    LogPager GetLogPagerObject(ClientSpecificServiceAdminObject client_obj, String filepath)
            throws GeneralError;
    /**
     * The separator comes back in c.value, apart from the int return value.
     */
    int PrmGetPathSeparator(CharHolder c)
;
    /**
     * phkResult is an out parameter: the caller passes an IntHolder and reads the int from its
     * value field after the call, as PrmCreateKey also does.
     */
    int PrmOpenKey(int root_key, String subkey_name, int dwReserved,
            IntHolder phkResult)
;
    int PrmCloseKey(int key)
;
    int PrmSetValue(int key, String value_name, int type, String value,
            int data_size)
;
    int PrmDeleteValue(int key, String value_name)
;
    int PrmReadRegKeyValue(int key, String subkey, String value_name,
            StringHolder value)
;
    int PrmIsDirectory(String pathname)
;
    int PrmSystemType(StringHolder sysname)
;
    String PrmGetServerRegistryKeyBase();
    /**
     * Fills three holders at once: type, data and data_size.
     */
    int PrmQueryValue(int key, String value_name, IntHolder type,
            StringHolder data, IntHolder data_size)
;
    /**
     * Returns its text directly, with no holder, for the given start index and length.
     */
    String PrmReadLines(String filepath, int startindex, int length);
    /**
     * Fills nlines and lineLength, while truncate is passed in only.
     */
    int PrmGetNumLines(String filepath, IntHolder nlines, IntHolder lineLength,
            boolean truncate)
;
    int PrmCreateKey(int root_key, String subkey_name, int dwReserved,
            IntHolder phkResult)
;
    /**
     * Both this call and EnforceUniqueness report a clash by throwing ValueObjectsNotUnique.
     */
    void SearchForNonUniqueValue(PseudoServiceAdminObject parent,
            int parent_version, boolean strict)
            throws ValueObjectsNotUnique;
    void EnforceUniqueness(PseudoServiceAdminObject parent, boolean force_insertion,
            String parent_name)
            throws ValueObjectsNotUnique;
}
