/*
 * Maps each expected result type to one HandlerFactory, matched by exact Class without looking at
 * supertypes.
 */
package oracle.cabo.share.xml;

import java.util.Hashtable;

/**
 * The HandlerFactory registered for each expected result type.
 */
public class HandlerManager
{
  public HandlerManager()
  {
  }

  public void registerFactory(Class expectedType, HandlerFactory factory)
  {
    // A null factory unregisters the type, since Hashtable cannot hold null.
    if (factory == null)
      _factories.remove(expectedType);
    else
      _factories.put(expectedType, factory);
  }

  public HandlerFactory getFactory(Class expectedType)
  {
    return (HandlerFactory)_factories.get(expectedType);
  }

  private Hashtable _factories = new Hashtable();
}
