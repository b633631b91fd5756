/*
 * Public-field holder filled by getLogins from captured syslogins rows; suid links a login to the
 * database users that getUsers joins on it.
 */
package oracle.mtg.sybase.server;

/** A login of the source server: name, default database, last account date and suid. */
public final class Login
{
  public Login(String name, String defaultDB, String accountDate, int suid)
  {
    this.name = name;
    this.defaultDB = defaultDB;
    this.accountDate = accountDate;
    this.suid = suid;
  }

  public String name;
  public String defaultDB;
  public String accountDate;
  public int suid;
}
