/*
 * Sends a deploy file (type 1001) to the server rather than creating a schema object. create opens
 * a server-side BLOB with dbms_java.deploy_open, streams the file into it and passes it to
 * dbms_java.deploy_copy. The other operations do nothing and report success, except invoke, which
 * reports false.
 */
package oracle.aurora.server.tools.loadjava;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.aurora.util.IOCopy;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.sql.BLOB;

class ClientDeploy extends SchemaObject
{

    InputStream input;
    String name;

    ClientDeploy(SchemaObjectFactory factory, LoadJavaOptions opt, String filename, 
                 InputStream input) {
        // 1001 is the deploy object type
        super(factory, opt, 1001, input, filename);
        this.input = input;
	this.name = filename;
    }

    boolean create() {
        String filename = getName();
        InputStream input = getInputStream();
        // Without a stream nothing is sent to the server; the error is recorded and false is
        // returned.
        if (input == null) {
            err("cannot determine input stream"); 
            return false;
        }

        String when = "deploying " + filename;
        Connection conn = getConnection();
	OracleCallableStatement openStmt = null;
        OracleCallableStatement copyStmt = null;
        OracleCallableStatement closeStmt = null;

        try {    
            msg("deploying  : " + filename);

            String openSQL = "{ call dbms_java.deploy_open(?,?) }";
            openStmt = ( OracleCallableStatement )conn.prepareCall(openSQL);
            ( ( OraclePreparedStatement )openStmt ).setString(1, filename);
            // deploy_open returns the BLOB through its second, OUT parameter, which must be
            // registered before execute.
            openStmt.registerOutParameter(2, java.sql.Types.BLOB);
            ( ( OraclePreparedStatement )openStmt ).execute();
            BLOB blob = openStmt.getBLOB(2);

            byte[] buffer = new byte[32000];

            //read input, write to the LOB
            OutputStream blobOut = blob.getBinaryOutputStream();
            new IOCopy().copy(blobOut, input);
            // The BLOB stream is closed before deploy_copy is called, so the writes are finished
            // first.
            blobOut.close();

            String copySQL = "{ call dbms_java.deploy_copy(?) }";
            copyStmt = ( OracleCallableStatement )conn.prepareCall(copySQL);
            ( ( OraclePreparedStatement )copyStmt ).setBLOB(1, blob);

            ( ( OraclePreparedStatement )copyStmt ).execute();
	    return true;
	    
	} catch (SQLException sql) {
	    err(sql, when);
	} catch (IOException ioe) {
	    err(ioe, when);
	} finally {
	    closeStatement(openStmt,  when);
	    closeStatement(copyStmt,  when);
	    closeStatement(closeStmt, when);
	}

        return false;
    }

    boolean drop() {
        return true;
    }

    String getName() { return name; }

    boolean grant(String grantee) {
        return true;
    }

    boolean resolve() {
        return true;
    }

    boolean synonym()                              { return true; }

    boolean invoke()          { return false; }

    boolean dropSynonym() { return true;}

    String getShortname() { return getName();}

    int status()          { return 2; }

    /**
     * Returns null, the same result ClientSchemaObject.getOldMD5 gives when no checksum is stored.
     */
    byte[] getOldMD5()    { return null; }

    boolean updateMD5(boolean ok) { return true; }

    boolean deleteMD5()   { return true; }

}
