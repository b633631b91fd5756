/*
 * Plain serializable holder of one logon. Its fields are public and mutable, and
 * VxxTargCredComparator matches entries by service and username only.
 */
package oracle.sysman.vxx;

/**
 * Logon of a target database: user, password, service (TNS address), role and locale.
 */
public class VxxTargetCredentials implements java.io.Serializable
{
  public String username;
  public String password;
  public String service;
  public String role;
  public String locale;

  public VxxTargetCredentials(String username, String password, String service, String role, String locale)
  {
    this.username = username;
    this.password = password;
    this.service = service;
    this.role = role;
    this.locale = locale;
  }
}
