/*
 * Represents a Java class loaded from the client into the database. Its name is either given
 * directly or, for stream input, read lazily from the class bytes through a CommonClassObject
 * helper. create, drop, grant and resolve each build a DDL string from that name and the options
 * and run it.
 */
package oracle.aurora.server.tools.loadjava;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

class ClientClassObject extends ClientSchemaObject
{

    /**
     * Null until known when the object is built from a stream; getName fills it in and caches it.
     */
    String name;
    CommonClassObject helper; 

    ClientClassObject(SchemaObjectFactory aux, LoadJavaOptions opt, String name) {
	super(aux, opt, 29, null, name);
	this.name = name;
    }

    ClientClassObject(SchemaObjectFactory aux, LoadJavaOptions opt, 
                      String externalName, InputStream in) 
                        throws IOException {
        super(aux, opt, 29, in, externalName);
    }


    public boolean create() { 
	String classname = getName();
	Connection conn = getConnection();
	Statement stmt = null; 

	// load file into blob before any statements are created
	load();

        try { 
                  stmt = conn.createStatement();
		  String command = "create or replace "
                                + getOpts().andresolveClause()
                                + " java class "
                                + getOpts().schemaClause()
                                + getOpts().definerClause()
                                + getOpts().resolverClause()
                                + usingClause();

		  stmt.execute (command);
		  // Commits before returning true; a SQLException is recorded through err and yields
		  // false, and the statement is closed either way.
		  conn.commit();
		  return true;
		
	} catch (SQLException se) { 
		err(se, "creating class " + classname); 
	} finally {
		closeStatement(stmt, "creating class " + classname);
	}
	return false;
    }

    public boolean drop() { 
	String className = getName();
        return executeDDL("DROP JAVA CLASS " + getOpts().loadSchemaAsPrefix(className),
                          "dropping " + this);
    }

    CommonClassObject getClassHelper() {
        if (helper == null)
            helper = new CommonClassObject(this);
        return helper;
    }

    String getName() {
        if (name == null) {
            // The first call with stream input reads the class bytes through
            // getRepeatableInputStream to find the name.
            name = getClassHelper().getClassName(getRepeatableInputStream());
        }
        return name;
    }

    public boolean grant(String grantee) { 
	String name   = getName();         
        boolean ok = executeDDL ("grant execute on " 
			    + getOpts().loadSchemaAsPrefix(name)
			    + " to " 
			    + grantee,
                            "granting execute on " + name + " to " + grantee);
        return ok;
    }  

    public boolean resolve() { 
	String classname = getName();
        // Resolution is done by recompiling the class with alter java class ... compile.
        boolean result = executeDDL ( "alter java class " 
                            + getOpts().loadSchemaAsPrefix(classname) 
                            + " compile",	
                            "resolving " + classname );
        return result;
    }

    public boolean synonym()                       {
         return getHelper().synonym(this);
    }
}
