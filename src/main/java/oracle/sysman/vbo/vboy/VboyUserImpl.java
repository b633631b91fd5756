/*
 * Initializes a user in three reads: two single-row loads and one quota query. The results are
 * stored as attributes that the getters read back by name, and the first read also loads
 * temporaryTablespace.
 */
package oracle.sysman.vbo.vboy;

import java.util.Vector;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboy.VboyUserPackage.VboyUserQuota;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;

/**
 * A database user: default tablespace from sys.dba_users, the UNLIMITED TABLESPACE privilege
 * from sys.dba_sys_privs and quotas from sys.dba_ts_quotas.
 */
public class VboyUserImpl extends VboDBObjectImpl
{
  public void init(int flags) throws VboInitFailureException
  {
    String[] name = { getName() };
    loadRow("select default_tablespace, temporary_tablespace from sys.dba_users where username = ?", name,
            new String[] { "defaultTablespace", "temporaryTablespace" });
    // count(*) yields 0 or a positive count into unlimitedTablespace, which isUnlimitedTablespace
    // tests with > 0.
    loadRow("select count(*) from sys.dba_sys_privs where grantee = ? and privilege = 'UNLIMITED TABLESPACE'",
            name, new String[] { "unlimitedTablespace" });
    // max_bytes -1 is an unlimited quota; kept in kilobytes
    Vector quotas = new Vector();
    VdbAutoCommitSession s = getSession();
    // Rows come sorted by tablespace name, so the array keeps that order; for example, a quota of
    // 10485760 bytes becomes 10240.
    VdbStatement stmt = s.createStatement("select tablespace_name, case when max_bytes < 0 then -1 "
      + "else max_bytes/1024 end from sys.dba_ts_quotas where username = ? order by tablespace_name");
    stmt.bindParameter(getName());
    try
    {
      VdbResultSet rs = s.executeQuery(stmt);
      while (rs.next())
        quotas.addElement(new VboyUserQuota(rs.getString(1), rs.getInt(2), (short)2));
      rs.close();
    }
    catch (VdbSQLException e)
    {
      // Both database failures are rewrapped with their error code and reason, so init throws only
      // VboInitFailureException, and the statement still closes in finally.
      throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
    }
    finally
    {
      stmt.close();
    }
    // A user without quotas gets an empty array, not null.
    VboyUserQuota[] q = new VboyUserQuota[quotas.size()];
    quotas.copyInto(q);
    loadAttribute("quotas", q);
  }

  public String getDefaultTablespace() throws VboInsufficientInitException
  {
    return getStringAttribute("defaultTablespace");
  }

  public boolean isUnlimitedTablespace() throws VboInsufficientInitException
  {
    // True when the privilege row exists, since the count is then at least 1.
    return getIntAttribute("unlimitedTablespace") > 0;
  }

  public VboyUserQuota[] getAllUserQuota() throws VboInsufficientInitException
  {
    return (VboyUserQuota[])getAttribute("quotas");
  }
}
