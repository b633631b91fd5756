package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import oracle.olap.express.Admin.ExpressAdmin.AgentException;

/**
 * Remote handle to one file-system node. Paths travel as arrays of String, and
 * OraFileHelper.narrow or read give typed references.
 */
public interface OraFile extends com.inprise.vbroker.CORBA.Object {
// this method returns the name of node.
String name() ;

// this method returns the description of node.
String description();

// this method returns the attribute of the selected node.
int fileAttribute() ;

// This method returns true if the node is the current dir
boolean isCurrent() ;

// This method is used to get the virtual parent directory (pathname) of node.
String[] parentDir();

// This method returns an array containing the files matching the given attributes.
OraFile[] getFiles(FileAttributes fileAttributes) throws AgentException;

// This method is used to release self object
void ReleaseSelf();
}
