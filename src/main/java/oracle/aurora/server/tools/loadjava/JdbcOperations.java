/*
 * Runs the SQL work of the loading tools over the connection held by the shared LoadJavaState. It
 * handles MD5 table rows, public synonyms, DDL, class invocation, BTL start and stop, the verifier
 * switch, and checks for users and tables. Most operations catch SQLException and report it
 * through err, and the boolean ones return a success flag instead of throwing. executeDDL(String)
 * and closeStatement(Statement) instead let SQLException propagate. Schema-qualified table names
 * are built by double-quoting the schema and prefixing it to a fixed table name.
 */
package oracle.aurora.server.tools.loadjava;

import java.io.PrintWriter;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

// This class does the JDBC processing for the tools (including
// checking for the existence of user names).

class JdbcOperations 
   extends oracle.aurora.server.tools.loadjava.Base {

   JdbcOperations(LoadJavaState state) {
      super(state);
   }

   //  ---------------------------------------------------------------------------

   static final String lobTableName = "CREATE$JAVA$LOB$TABLE";

   /**
    * Both table names are unqualified; md5Table and lobTable prefix them with the quoted schema.
    */
   static final String md5TableName = "JAVA$CLASS$MD5$TABLE";

   //  ---------------------------------------------------------------------------

   void closeStatement(Statement stmt) 
      throws SQLException {
         // A null statement is skipped, so callers can close in a finally block even when creating
         // the statement failed.
         if (stmt != null) {
            stmt.close();
         }
   }

   //  ---------------------------------------------------------------------------

   void closeStatement(Statement stmt, String what) {
      try {
            this.closeStatement(stmt);     
      } catch (SQLException sqlex) {
        // Close errors are reported instead of thrown, so a failed close never changes what the
        // caller returns.
        err(sqlex, what);
      }
   }

   //  ---------------------------------------------------------------------------

   // delete the row associated with our entry in the MD5 table, if any.
   boolean deleteMD5(SchemaObject schemaObject) {
      // Makes sure the MD5 table exists before deleting from it.
      getState().createMD5Table(schemaObject.getSchema());
      Connection    conn     = getState().getConnection();
      // Rows are keyed by getNameForMD5Table, the same key updateMD5 inserts with.
      String        classname = schemaObject.getNameForMD5Table();
      int           objtype   = schemaObject.getType();
      PreparedStatement pstmt = null;
      boolean       ok = true;
      JdbcOperations jdbc
         = schemaObject.getJdbc();
      String tableName = md5Table(schemaObject.getSchema());
      try {
          try {
            pstmt = conn.prepareStatement(
            "DELETE FROM " + tableName + " WHERE NAME = ? ");
            pstmt.setString(1, classname);    
            // Deleting zero rows is not an error, so an entry with no stored MD5 still gives true.
            pstmt.executeUpdate();
          } finally {
            if (pstmt != null) pstmt.close();
          }
      } catch (SQLException e) {
        ok = false;
        getState().err(e, "deleting MD5 of " + classname);
      }
      return ok;
   }

   //  ---------------------------------------------------------------------------

   static final String doubleQuote(String w) {
      // String.valueOf turns null into the text null, which is then quoted like any other name.
      String s = String.valueOf(w);
      StringBuffer buf = new StringBuffer(s.length() + 2);
      buf.append('"');
      for (int i = 0; i < s.length(); i++) {
         char c = s.charAt(i);
         // Embedded double quotes are doubled; for example a"b becomes "a""b" including the outer
         // quotes.
         if (c == '"') {
            buf.append('"');
         }
         buf.append(c);
      }
      buf.append('"');
      return buf.toString();

   }

   //  ---------------------------------------------------------------------------

   public boolean dropSynonym(SchemaObject schemaObject) {
      String classname = schemaObject.getName();
      Connection conn = getConnection();
      Statement stmt = null;
      boolean done = false;
      try {
         stmt = conn.createStatement();
         // The name is double-quoted, so its case and characters are kept exactly.
         stmt.execute("drop public synonym " + 
                          doubleQuote(classname));
         done = true;
      } catch (SQLException e) {
        if (e.getErrorCode()!=1432) { // 1432 means there was no synonym
          err(e, "dropping synonym " + classname);
        } else {
          done = true; // it wasn't really an error
        }
      } finally {
                closeStatement(stmt, "dropping synonym " + classname);
      }
      // done is true on success or when there was no synonym; any other error is reported and
      // gives false.
      return done;
   }

   //  ---------------------------------------------------------------------------

   void executeDDL(String ddl) 
      throws SQLException {
        // Any SQLException reaches the caller; the finally block still runs before it does.
        Connection conn = getConnection();
        Statement stmt = null;
        try {
            stmt = conn.createStatement();
            stmt.execute(ddl);

            stmt.close();

        } finally {
            closeStatement(stmt);
        }
   }

   //  ---------------------------------------------------------------------------

   boolean executeDDL(String ddl, String what) {
      boolean ok;
      try {
         this.executeDDL(ddl);
         ok = true;
      } catch (SQLException sqlex) {
        ok = false;
        // This overload turns the exception into a reported error and a false result.
        err(sqlex,what);
      }
      return ok;
   }

   //  ---------------------------------------------------------------------------

   boolean invokeClass(SchemaObject schemaObject) {
      String schema    = schemaObject.getSchema();
      String classname = schemaObject.getName();
      boolean       done = false;
      Connection    conn = getConnection();
      msg("invoking  : " + classname);		 

      try {
          CallableStatement invokeStmt = null;
          try {
                invokeStmt = conn.prepareCall(
                    "{? = call dbms_java.deploy_invoke(?,?) }");
                invokeStmt.registerOutParameter(1, java.sql.Types.VARCHAR);
                invokeStmt.setString(2, schema);
                // Slash-separated names are passed with dots; for example a/b/C becomes a.b.C.
                invokeStmt.setString(3, classname.replace('/','.'));
                invokeStmt.execute();

                String result = invokeStmt.getString(1);
                // The function returns null on success; any non-null text is reported as the
                // invocation result and leaves done false.
                if(result!=null) {
                    err("result of invoking class " + classname + ": " + result);
                } else {
                    done = true;
                }
            } finally {
              closeStatement(invokeStmt, "invoking class " + classname);
            }
        } catch (SQLException e) {
          err(e, "invoking class " + classname);
        }
      return done;
   }

   //  ---------------------------------------------------------------------------

   static final String lobTable(String schema) {
      return schemaAsPrefix(schema) + lobTableName;
   }

   //  ---------------------------------------------------------------------------

   static final String md5Table(String schema) {
    // For example schema APP gives "APP".JAVA$CLASS$MD5$TABLE, while a null or empty schema gives
    // the bare table name.
    return schemaAsPrefix(schema) + md5TableName;
   }

   //  ---------------------------------------------------------------------------

   static final String schemaAsPrefix(String sName) {
      String prefix = "";
      // Null and empty schemas both mean no prefix.
      if(sName != null && sName.length() > 0) {
          prefix = doubleQuote(sName) + ".";
      } /* end if */
      return prefix;
   }

   //  ---------------------------------------------------------------------------

   static final String singleQuote(String w) {
      return "\'" + w + "\'";
   }

   //  ---------------------------------------------------------------------------

   public void startBTL(String prefix) {
                Connection conn = getConnection();
	        CallableStatement call=null;
            try {
                try {
                    call = conn.prepareCall("begin :1 := dbms_java.init_btl(:2, :3, :4, :5); end;");
                    call.registerOutParameter(1, java.sql.Types.NUMERIC);
                    call.setString(2, prefix);
                    call.setInt(3, 0);
                    call.setInt(4, 0);
                    call.setInt(5, 0);
                    call.execute();
                    // getBoolean reads the NUMERIC result, so zero counts as failure and is
                    // reported, yet start_btl below still runs.
                    if(!call.getBoolean(1)) {
                        err("Initializing BTL " + prefix);
                    }
                    // Closed here so the variable can hold the second call; the finally closes
                    // whichever call is current.
                    call.close();
		    call = conn.prepareCall("begin dbms_java.start_btl(); end;");
		    call.execute();
                } finally {
                    if (call != null) call.close();
                }
	    } catch (SQLException e) {
                err(e, "initializing and starting btl " + prefix);
            }
   }

   //  ---------------------------------------------------------------------------

   void startJDBCLogging(PrintWriter out) {
          // Driver log output goes to the given writer; the two calls below set the driver's
          // logging configuration.
          oracle.jdbc.driver.OracleLog.setLogWriter(out);

          oracle.jdbc.driver.OracleLog.config(20, 1, 32); 
          oracle.jdbc.driver.OracleLog.setSubmodMask(1, 156); 
   }

   //  ---------------------------------------------------------------------------

    public boolean synonym(SchemaObject schemaObject) {
      String classname = schemaObject.getName();
      Connection conn = getState().getConnection();
      msg("synonym  : " + classname);
      boolean ok = true;
      // Any existing synonym is dropped first so the create does not fail on a duplicate; a failed
      // drop is reported but the create is still tried.
      this.dropSynonym(schemaObject);
      try {
          Statement stmt = null;
          try {
                stmt = conn.createStatement();
                // The public synonym gets the same quoted name as the object it points to.
                stmt.execute("create public synonym " + 
                            doubleQuote(classname) + 
                            " for " + 
                            doubleQuote(classname));
           } finally {
             if (stmt != null)         
               stmt.close();
           }
        } catch (SQLException e) {
          err(e, "creating public synonym for " + classname);
          ok = false;
        }
      return ok;
    }

   //  ---------------------------------------------------------------------------

   boolean tableExists(String table) {
        boolean exists = false;
        Connection conn = getConnection();
        Statement stmt = null;
        String when = "testing for existence of " + table;
        try {
            try {
                stmt = conn.createStatement();
                // Any successful select, even one with no rows, proves the table exists; the rows
                // are never read.
                stmt.execute("select * from " + table);
                exists = true;
            } finally {
                if (stmt != null) stmt.close();
            }
        } catch (SQLException sqlex) {
          // Error code 942 is not reported and any other SQLException is logged; in both cases
          // exists stays false.
          if(!getLog().checkCode(sqlex,942)) {
             getLog().err(sqlex, when);
         }
        }
        return exists;
   }  

   //  ---------------------------------------------------------------------------

   void terminateBTL(String prefix) {
                Connection conn = getConnection();
	        CallableStatement call=null;
            try {
                try {
                   // prefix is used only in the error text.
                   call = conn.prepareCall("begin dbms_java.terminate_btl(); end;");
                   call.execute();
                } finally {
                    if (call != null) call.close();
                }
	    } catch (SQLException e) {
                err(e, "terminating btl " + prefix);
            }
   }

   //  ---------------------------------------------------------------------------

   void turnVerifier(boolean on) {
        // The flag goes into the call text as 1 or 0.
        int  flag = on ? 1 : 0;
        Connection conn = getConnection();
        Statement stmt = null;
        try {
            try {
                stmt = conn.createStatement();
                stmt.execute("call dbms_java.set_verifier("+flag+")");
                msg("verifier off: " );
            } finally {
              if (stmt != null) stmt.close();
            }
        } catch (SQLException e) {
          err(e, "turning off verifier");
        }
        
   }

   //  ---------------------------------------------------------------------------

   boolean updateMD5(SchemaObject schemaObject, byte[] newMD5) {
      // Makes sure the MD5 table exists before inserting into it.
      getState().createMD5Table(schemaObject.getSchema());
      String when = "updating MD5 of " + schemaObject;
      JdbcOperations jdbc
         = schemaObject.getJdbc();
      String tableName = md5Table(schemaObject.getSchema());
      Connection    conn     = getState().getConnection();
      String        classname = schemaObject.getNameForMD5Table();
      int           objtype   = schemaObject.getType();
      PreparedStatement pstmt = null;
      boolean       done    = false;
      try {
        try {
           // A null digest skips the insert and gives false without any error report.
           if (newMD5 != null) {
              pstmt = conn.prepareStatement(
                 "INSERT INTO " + tableName + " (NAME, MD5) " + 
                 "VALUES(?, ?)");
              pstmt.setString(1, classname);
              pstmt.setBytes(2, newMD5);
              pstmt.executeUpdate();
              done = true;
           }
        } finally {
          schemaObject.closeStatement(pstmt, when);
        }
      } catch (SQLException e) {
         getState().err(e, when);
      }
      return done;
   }

   //  ---------------------------------------------------------------------------

   boolean userExists(String user) {
        Connection conn = getConnection();
        boolean exists = false;
        PreparedStatement stmt = null;
        String when = "checking for existence of user " + user;
        try {
            String sql = "select count(*) from all_users where username = ?";
            stmt = conn.prepareStatement(sql);
            stmt.setString(1, user);
            ResultSet rset = stmt.executeQuery();
            // count(*) always returns exactly one row, so the result of next() is not checked.
            rset.next();
            // Any positive count means the name was found in all_users.
            exists = (rset.getInt(1) > 0);
        } catch (SQLException sqlex) {
           err(sqlex,when);
        } finally {
           closeStatement(stmt,when);
        }
        return exists;
   }  

}
