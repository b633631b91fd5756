/*
 * Puts a PolicyTableProxy in front of a Table whose time stamp and grant the test sets directly,
 * then checks that the proxy's answers follow a change. Both getPermissions and implies are asked
 * after each change, since each has its own collection that must be rebuilt. The second test gives
 * the proxy no table at all.
 */
package oracle.aurora.rdbms.security;

import static org.junit.Assert.*;

import java.security.AllPermission;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.sql.SQLException;

import oracle.aurora.vm.Id;

import org.junit.Test;

public class PolicyTableProxyTest
{
  /** A policy table whose stamp and grant the test sets. */
  static class Table extends PolicyTable
  {
    long stamp;
    boolean grant;

    Table() throws SQLException
    {
      super(null, "jdbc:h2:mem:proxytest", "S", "T", "Q", null);
    }

    public long getTimeStamp() { return stamp; }

    public PermissionCollection getPermissions(Id user, Permission permission)
    {
      Permissions p = new Permissions();
      if (grant)
        p.add(new AllPermission());
      return p;
    }

    /**
     * Delegates with a null permission, so both lookups report the same grant.
     */
    public PermissionCollection getPermissionsFor(Id user)
    {
      return getPermissions(user, null);
    }
  }

  @Test
  public void aChangeSeenThroughGetPermissionsAlsoRebuildsTheTypeCollections() throws Exception
  {
    final Table table = new Table();
    PolicyTableProxy proxy = new PolicyTableProxy(null, new PolicyTableProxy.TableGetter() {
        public PolicyTable table() { return table; } });
    Permission p = new RuntimePermission("x");
    table.grant = true;
    assertTrue(proxy.getPermissions().implies(p));
    assertTrue(proxy.implies(p));
    // Changing the stamp as well as grant is what shows the proxy that the table changed.
    table.grant = false;
    table.stamp = 1;
    assertFalse(proxy.getPermissions().implies(p));
    assertFalse(proxy.implies(p));
  }

  @Test
  public void withoutATableNothingIsImplied()
  {
    PolicyTableProxy proxy = new PolicyTableProxy(null, new PolicyTableProxy.TableGetter() {
        public PolicyTable table() { return null; } });
    Permission p = new RuntimePermission("x");
    assertFalse(proxy.implies(p));
    // Asked twice, so a result kept from the first call must also be false.
    assertFalse(proxy.implies(p));
  }
}
