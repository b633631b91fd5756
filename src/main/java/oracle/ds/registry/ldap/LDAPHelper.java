package oracle.ds.registry.ldap;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

import oracle.ds.registry.DSRegistryException;

/**
 * Utility interface used by LDAPSR provider in order to extract/manipulate attributes
 * of LDAP entries in the backing store.  This is also exclusively used by LDAPSR provider.
 */
public interface LDAPHelper
{
  /**
   * Parent DN for organization entries named orclDynsUrl=<key>.
   */
  public String       getOrgBaseDN         ();

  /**
   * LDAPDSParameterFactory takes the text after the first comma of this result as the service
   * category.
   */
  public String       getServiceRDNById    (String sid)
                               throws NamingException, DSRegistryException;

  public String       getNonNullStringValue (Attribute atr)
                               throws NamingException, DSRegistryException;

  public Attributes   getAttributesByDN    (String dn)
                               throws NamingException; 


  /**
   * Parent DN for person entries named orclDynsEmail=<key>.
   */
  public String       getPersonBaseDN ();
  public String       getBinobjBaseDN ();
  public String       getSRBaseDN     ();
  public String       getTxtobjBaseDN ();
  public String       getUPRBaseDN    ();
  public String       getDefaultDomainBaseDN ();
}
