/*
 * Declares the calls a catalog makes on a stored object: set it up from an environment table, swap
 * attributes, hand over child objects as AggregateInfo entries, and read or write its state as an
 * XML string, with failures reported as BIPersistenceException.
 */
package oracle.dss.util.persistence;

import java.util.Hashtable;

/**
 * An object that can be stored in the catalog: its attributes, its XML state
 * and the child objects stored with it.
 */
public interface Persistable
{
  public void initialize(Hashtable env);

  /** The attributes to store; attrs holds the attributes the catalog already has, or null. */
  public PersistableAttributes getPersistableAttributes(PersistableAttributes attrs);

  public void setPersistableAttributes(PersistableAttributes attrs);

  public AggregateInfo[] getPersistableComponents();

  public void setPersistableComponents(AggregateInfo[] components);

  public String getXMLAsString() throws BIPersistenceException;

  public boolean setXMLAsString(String xml) throws BIPersistenceException;
}
