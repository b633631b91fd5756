/*
 * Shared base for client-side class and resource objects, holding the operations that read or
 * maintain their database state: the stored MD5 checksum, the short name, the object status and
 * synonym handling. Most steps run one statement on the shared connection, record any SQLException
 * through err, close the statement in finally and return a neutral value instead of throwing.
 */
package oracle.aurora.server.tools.loadjava;

import java.io.InputStream;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

// This is an abstract superclass of ClientClassObject and ClientResourceObject

abstract class ClientSchemaObject extends SchemaObject
{

  /**
   * Cached result of getShortname; once set, including to the long-name fallback, it is never
   * recomputed.
   */
  private String shortname; 

  ClientSchemaObject(SchemaObjectFactory aux, LoadJavaOptions opt, int type, 
                     InputStream in, String externalName) {
      super(aux, opt, type, in, externalName);
  }

  boolean deleteMD5() {
      return getHelper().deleteMD5(this);
  }


  public boolean dropSynonym() {
      return getJdbc().dropSynonym(this);
  }

    // Get the old MD5SUM for a file.  If none, return null;  If any error,
    // record it and return null. 
    // If the md5 table does not exist, we create it.

    byte[] getOldMD5() {

        getState().createMD5Table(getSchema());


        String className = getNameForMD5Table();
        String when = "getting old MD5 of "+className;
        Connection conn = getConnection();
        byte[] md5 = null;
        PreparedStatement stmt = null;

        try {
            stmt = conn.prepareStatement("SELECT MD5 FROM " + getJdbc().md5Table(getSchema()) 
                         + " WHERE NAME = ?");
            stmt.setString(1, className);
            stmt.execute();
            ResultSet rs = stmt.getResultSet();
            if (rs.next()) {
                // Only the first matching row is read; if there is no row, md5 stays null.
                md5 = rs.getBytes(1);
            } 
            
        } catch (SQLException sql) {
            err(sql, when);
        } finally {
            closeStatement(stmt,when);
        }

        return md5;

    }

  String getShortname() { 
      String longname = getName();

      String when = "computing shortname of "+longname;
      if (shortname == null)    {
          String s;
          try {
              Connection conn = getConnection();
              CallableStatement stmt = null;

              // The inner finally closes the statement before the outer catch records the error
              // and falls back to the long name.
              try {
                  stmt = conn.prepareCall("{? = call dbms_java.shortname(?) }");
                  stmt.setString(2, longname);
                  stmt.registerOutParameter(1, java.sql.Types.VARCHAR);
                  stmt.execute();
                  s = stmt.getString(1);
              } finally {
                  closeStatement(stmt, when);
              }
          } catch (SQLException e) {
              err(e, "computing shortname of " + longname);
              s = longname;
          }
          shortname = s;
      }
      return shortname;
  }

    boolean invoke() { 
	return getJdbc().invokeClass(this);
    }

    // Returns 1 if valid, 0 if not valid, not loaded or on error,
    // 3 if not found.
    public int status() {

        String classname = getName();
        int category = getType();
        int result = 0;
        String when = "checking status of "+classname;
        if (classname == null) 
            return 0;

        Connection conn = getConnection();
	PreparedStatement statusStmt = null;
        try {
	    String selectStatus, shortName;
	    shortName = getShortname();

	    String typeString = null;
	    switch (category) {
	    case 28:
		 typeString = "JAVA SOURCE"; 
		 break;
	    case 29:
		 typeString = "JAVA CLASS"; 
		 break;
	    case 30:
		 typeString = "JAVA RESOURCE"; 
		 break;
	    default:
		 typeString = null;
		 break;
	    }

	    // A type code other than 28, 29 or 30 returns 3 without running a query.
	    if (typeString == null)
		result = 3;
	    else {
		// With no schema, the caller's own objects are searched in user_objects; otherwise
		// all_objects is filtered by owner.
		if (getSchema() == null) {
		    selectStatus = "select status from user_objects" +
			" where  object_type = ? " + 
			" and object_name = ? ";
		    statusStmt = conn.prepareStatement(selectStatus);
		    statusStmt.setString(1, typeString);
		    // object_name is matched against the short name from getShortname, not the full Java
		    // name.
		    statusStmt.setString(2, shortName);
		} else {
		    selectStatus = "select status from all_objects" +
			" where  object_type = ? " + 
			" and object_name = ? " + 
			" and owner = ? ";
		    statusStmt = conn.prepareStatement(selectStatus);
		    statusStmt.setString(1, typeString);
		    statusStmt.setString(2, shortName);
		    statusStmt.setString(3, getSchema());
		}

		ResultSet rs = statusStmt.executeQuery();
		if (rs.next()) {
		    String status = rs.getString(1);
		    // Any status other than VALID, including null, counts as 0.
		    if (status != null && status.equals("VALID")) 
			result = 1;
		    else
			result = 0;
		} else {
		    // no row returned
		    result = 3;
		}
	    }

        } catch (SQLException e) { 
            // A SQL error leaves result at 0, because result is assigned only after the query has
            // returned.
            err (e, when);
	} finally {
            closeStatement(statusStmt, when);
        }

        return result;
    }

    // Update the MD5SUM for a file.
    boolean updateMD5(boolean ok) {
        // The stored checksum is deleted first, so when ok is false or the new checksum is null no
        // value is stored and ok is returned unchanged.
        deleteMD5();
        if (ok) { 
            byte[] newMD5 = getNewMD5();
            if (newMD5 != null)
                ok = getHelper().updateMD5(this, newMD5);
        }
        return ok;
    }
}
