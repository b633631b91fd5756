/*
 * Saves and restores an object's state as an XML string, and reports failures as
 * BIPersistenceException.
 */
package oracle.dss.util;

import oracle.dss.util.persistence.BIPersistenceException;

/**
 * An object whose state is an XML string.
 */
public interface StringXMLizable
{
  public String getXMLAsString() throws BIPersistenceException;

  public boolean setXMLAsString(String xml) throws BIPersistenceException;
}
