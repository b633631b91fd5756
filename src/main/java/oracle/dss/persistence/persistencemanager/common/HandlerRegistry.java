/*
 * Maps object type strings to StateHandlers, supporting bind, unbind, lookup and a list of the
 * bound types.
 */
package oracle.dss.persistence.persistencemanager.common;

/**
 * The StateHandler registered for each object type.
 */
public interface HandlerRegistry
{
  public void bind(String objType, StateHandler handler);

  public void unbind(String objType);

  public StateHandler lookup(String objType);

  public String[] list();
}
