// Stand-in for oracle.bali.jle.item.CompContainerFactory of the layout editor: which container
// class hosts which component class when a ComponentItem paints it.
package oracle.bali.jle.item;

import java.util.HashMap;

public class CompContainerFactory
{
  public static void registerCompContainerClass(Class componentClass, Class containerClass)
  {
    _sMap.put(componentClass, containerClass);
  }

  /** The container class registered for the component's class or nearest superclass, or null. */
  public static Class getCompContainerClass(Class componentClass)
  {
    for (Class c = componentClass; c != null; c = c.getSuperclass())
      if (_sMap.containsKey(c)) return (Class)_sMap.get(c);
    return null;
  }

  private static final HashMap _sMap = new HashMap();
}
