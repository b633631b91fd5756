/*
 * Runs the DBMS_AQADM grant and revoke system-privilege procedures over the JDBC connection held
 * by an AQOracleSession. Each method gets the connection from the session and prepares an
 * anonymous PL/SQL block. It binds the privilege and grantee as parameters, executes the block,
 * then closes the statement. Any SQLException is traced and rethrown wrapped in an
 * AQOracleSQLException.
 */
package oracle.AQ;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

/** AQOracleAdmin implements the static grant and revoke system
 * privilege methods for Oracle AQ.
 */
public class AQOracleAdmin
{
  // only static methods should be used.
  private AQOracleAdmin()
  {
  }

  /** This method grants the system level privilege to grantee.
   */
  public static void grantSystemPrivilege(AQSession aq_sess,
            String privilege, String grantee)
    throws AQException
  {
    // Delegates with admin_option false.
    grantSystemPrivilege(aq_sess, privilege, grantee, false);
  }

  /** This method grants a system level privilege to the specified grantee.
  */
  public static void grantSystemPrivilege(AQSession aq_sess,
            String privilege, String grantee, boolean admin_option)
    throws AQException
  {
    Connection db_conn = null;
    CallableStatement grant_stmt = null;
    StringBuffer buf;
    String admin_flag = "false";

    try
    {
      try
      {
        // The cast fails for any session that is not an AQOracleSession, and that failure, like
        // any error from getDBConnection, is reported as AQ error 194.
        db_conn = ((AQOracleSession)aq_sess).getDBConnection();
      }
      catch(Exception e)
      {
        AQUtil.throwAQEx(194);
      }

      // The flag goes into the PL/SQL text as a literal rather than a bind parameter, and only the
      // fixed words true or false can reach it; with admin_option true the text ends in
      // "admin_option => true); end;".
      if(admin_option)
        admin_flag = "true";

      buf = new StringBuffer("begin dbms_aqadm.grant_system_privilege(");
      buf.append("privilege => ?, grantee => ?");
      buf.append(", admin_option => ");
      buf.append(admin_flag);
      buf.append("); end;");

      grant_stmt =
        db_conn.prepareCall(buf.toString());

      grant_stmt.setString(1, privilege);
      grant_stmt.setString(2, grantee);

      grant_stmt.execute();

      try { grant_stmt.close(); } catch (Exception ignore) {}

    }
    catch(SQLException sqlex)
    {
      // grant_stmt is still null if prepareCall itself failed; the exception from close is then
      // swallowed, so the original SQLException is the one traced and wrapped.
      try { grant_stmt.close(); } catch (Exception ignore) {}
      AQOracleDebug.traceEx(3, "AQOracleAdmin.grantSystemPrivilege",
                            sqlex);
      throw new AQOracleSQLException(sqlex);
    }
  }

  /** Revokes a system level privilege from the specified grantee.
  */
  public static void revokeSystemPrivilege(AQSession aq_sess,
            String privilege, String grantee)
    throws AQException
  {
    Connection db_conn = null;
    CallableStatement revoke_stmt = null;

    try
    {
      try
      {
        db_conn = ((AQOracleSession)aq_sess).getDBConnection();
      }
      catch(Exception e)
      {
        AQUtil.throwAQEx(194);
      }

      // Same block shape as the grant, without an admin option, and built as one constant string.
      revoke_stmt =
        db_conn.prepareCall("begin dbms_aqadm.revoke_system_privilege(" +
                            "privilege => ?, grantee => ?);" + " end;");

      revoke_stmt.setString(1, privilege);
      revoke_stmt.setString(2, grantee);

      revoke_stmt.execute();

      try { revoke_stmt.close(); } catch (Exception ignore) {}
    }
    catch(SQLException sqlex)
    {
      try { revoke_stmt.close(); } catch (Exception ignore) {}
      AQOracleDebug.traceEx(3, "AQOracleAdmin.revokeSystemPrivilege",
                            sqlex);
      throw new AQOracleSQLException(sqlex);
    }  
  }
}
