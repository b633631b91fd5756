/*
 * Loads a non-class file into the database as a Java resource (type 30), named by its external
 * name exactly as given.
 */
package oracle.aurora.server.tools.loadjava;

import java.io.InputStream;

class ClientResourceObject extends ClientSchemaObject
{
    ClientResourceObject(SchemaObjectFactory aux, LoadJavaOptions opt, String externalName, InputStream in) {
             // 30 is the resource object type
             super(aux, opt, 30, in, externalName);
    }


    boolean create() { 
	String resourceName = getName();                

	//get the connection
	getConnection();

        //load the object into the blob
	boolean ok = load();

	// The DDL runs only if loading the data succeeded, while finishedWithLob runs on both paths.
	if (ok) { 
	  ok = executeDDL("create or replace java resource named "
			  + getOpts().loadSchemaAsPrefix(resourceName)
			  + usingClause(),
			  "creating resource " + resourceName);
        }
        finishedWithLob();
	return ok;
    }

    boolean drop() {
	String name = getName();                
	return executeDDL ( "DROP JAVA RESOURCE " + getOpts().loadSchemaAsPrefix(name),
                            "dropping " + this);
    }

    String getName() { 
	return getExternalName();                
    }

    public boolean grant(String grantee) { 
	String resourceName = getName();
	boolean ok = executeDDL ( "grant execute on java resource " 
                             + getOpts().loadSchemaAsPrefix(resourceName)
                             + " to " 
                             + grantee,
                             "granting execute on " + resourceName + " to "
                             + grantee);
        return ok;

    }

    boolean resolve() {
        return true;
    }

    public boolean synonym() {
        // Instead of creating a synonym, this grants execute on the resource to PUBLIC.
        return grant("PUBLIC");
    }
}
