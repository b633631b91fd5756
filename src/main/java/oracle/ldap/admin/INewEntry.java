/*
 * Exposes a DN and an array of attribute objects for one entry.
 */
package oracle.ldap.admin;

public interface INewEntry 
{
  public Object[] getAttributes();
  public String getDn();
}
