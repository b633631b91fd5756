/*
 * Parses orclACI values through the parse helper and checks the target, the users, permissions and
 * bind modes of the by clauses, and that the toString text parses back to the same target.
 */
package oracle.ldap.admin;

import static org.junit.Assert.*;

import org.junit.Test;

/** Access items (orclACI values) are parsed into target and by clauses and written back. */
public class AccessItemTest
{
  private static AccessItem parse(String aci)
  {
    return new AccessItem(new Root("localhost", 1), aci, new int[1], null);
  }

  @Test
  public void namesContainingByParseAndWriteBack() throws Exception
  {
    AccessItem item = parse("access to filter=(ou=Lobby) by dn=\"ou=Hobby,dc=x\" (browse) by * (noadd)");
    assertEquals("filter=(ou=Lobby) entry", item.getProp(AccessItem.PR_TO_WHAT));
    // A quoted DN comes back lowercased and quoted again, while the * clause stays as written.
    assertArrayEquals(new String[] { "dn=\"ou=hobby,dc=x\"", "*" }, item.getUsers());
    assertArrayEquals(new String[] { "(browse)", "(noadd)" }, item.getUserPermissions());
    // a second parse of the written text gives the same target
    assertEquals("filter=(ou=Lobby) entry", parse(item.toString()).getProp(AccessItem.PR_TO_WHAT));
  }

  @Test
  public void bindModeAfterUnquotedDnIsNotPartOfTheDn()
  {
    AccessItem item = parse("access to entry by dn=cn=Bob,dc=x bindmode=simple (browse)");
    // The unquoted DN is quoted and lowercased, and bindmode=simple is split off and reported as
    // Simple.
    assertArrayEquals(new String[] { "dn=\"cn=bob,dc=x\"" }, item.getUsers());
    assertArrayEquals(new String[] { "Simple" }, item.getBindModes());
  }
}
