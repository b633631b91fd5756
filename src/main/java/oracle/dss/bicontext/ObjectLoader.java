/*
 * Attached to BIBinding and BISearchResult through setObjectLoader; each call resolves one stored
 * ID string.
 */
package oracle.dss.bicontext;

import javax.naming.NamingException;

/**
 * Turns the stored ID of a binding or search result into the object or its definition.
 */
public interface ObjectLoader
{
  public Object getObject(String id) throws NamingException;

  public Object getObjectDefinition(String id) throws NamingException;
}
