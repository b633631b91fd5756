package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import oracle.olap.express.Admin.ExpressAdmin.AgentException;

/**
 * Stateful file browser. ChangeCurrentDir and BackupOneDir move a current directory that
 * currentDir reports and getFiles lists. Paths are arrays of String, one element per level, while
 * ConvertPathnameToOraFile takes a single pathname string and throws InvalidPathname when it
 * cannot map one. GetPathSeparator and the wildcard getters expose conventions of the file system
 * behind the view.
 */
public interface OraFileSystemView extends com.inprise.vbroker.CORBA.Object {
    // this method is used to get the current directory.
    String[] currentDir();

    // This  method is used to get the current user's home directory.
    String[] getHomeDirectory() throws AgentException;

    // this method is used to get the name of service module dir.
    String[] getServiceModuleDir(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ClientSpecificServiceAdminObject ClientAdminPeerObject) throws AgentException;


    // This method is used to change the current directory.
    void ChangeCurrentDir(String [] dir) throws AgentException;

    // This method is used to go back to the one upper directory from current directory.
    void BackupOneDir() throws AgentException;


    // This method returns an array containing file objects in the current dir.
    OraFile[] getFiles(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.FileAttributes fileAttr ) throws AgentException;

    // This method is called to get the character used as path separator.
    char GetPathSeparator() throws AgentException;

    // This method is used to get list of disk drives.
    OraFile[] GetListOfDrives() throws AgentException;

    // This method is used to get wildcard string used to retrive module files in a directory.
    String  getModuleWildCard() throws AgentException;

    // This method is used to get wildcard string used to retrive executable files list in a directory.
    String getExecutableWildCard() throws AgentException;

    //This method gets a file's full path and returns an OraFile object based on its name.
    OraFile ConvertPathnameToOraFile(String pathName) throws InvalidPathname,  AgentException;

    // This method is used to release self object
    void ReleaseSelf();
}
