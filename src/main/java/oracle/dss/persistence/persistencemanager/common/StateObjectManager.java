/*
 * Registers objects under generated long keys, returns them by key, and removes them by key.
 */
package oracle.dss.persistence.persistencemanager.common;

/**
 * Keeps objects under generated keys while their state is being stored or loaded.
 */
public interface StateObjectManager
{
  public long addStateObject(Object obj);

  public void removeStateObject(long keyValue);

  public Object getStateObject(long keyValue);
}
