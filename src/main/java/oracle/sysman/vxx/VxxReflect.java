/*
 * Selects a constructor by exact parameter-type match from an array the caller supplies.
 */
package oracle.sysman.vxx;

import java.lang.reflect.Constructor;

/**
 * Reflection helpers.
 */
public class VxxReflect
{
  /** The constructor whose parameter types are exactly proto; null when none is. */
  public static Object findConstructor(Constructor[] constructors, Class[] proto)
  {
    for (int i = 0; i < constructors.length; i++)
    {
      Class[] p = constructors[i].getParameterTypes();
      if (p.length != proto.length)
        continue;
      int j = 0;
      // Classes are compared with ==, so a subclass or boxed type in proto never matches. An empty
      // proto picks the no-argument constructor, and the first match in array order wins.
      while (j < p.length && p[j] == proto[j])
        j++;
      if (j == p.length)
        return constructors[i];
    }
    return null;
  }
}
