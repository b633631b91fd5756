/*
 * Reads, as strings, the security and authentication levels, the uuid, the port number and the
 * protocol that native clients use.
 */
package oracle.olap.express.Admin;

/**
 * IDL interface snapiConnectionAttributes: how native clients connect to an instance.
 */
public interface snapiConnectionAttributes extends adminObjectAttributes
{
  public String securityLevel();

  public String authenticationLevel();

  public String uuid();

  public String xcaPortNumber();

  public String protocol();
}
