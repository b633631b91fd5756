/*
 * Records a method call by name and arguments so it can be replayed later on a target object
 * through reflection. execute first asks for a public method with the exact declared parameter
 * types. If there is none, it matches the argument values against every public method of that
 * name. Each Parameter supplies both a value and a declared type.
 */
package oracle.dss.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A method call recorded to be run later on a target, e.g. a query call queued by
 * the client: the method name, its parameters, and whether it produces a new cursor.
 */
public class Operation implements java.io.Serializable
{
  private String m_name;
  private Parameter[] m_params;
  private boolean m_generatesCursor;

  public Operation(String name, Parameter[] params, boolean generatesCursor)
  {
    m_name = name;
    // A null array becomes empty, so execute then calls the no-argument method of that name.
    m_params = params == null ? new Parameter[0] : params;
    m_generatesCursor = generatesCursor;
  }

  public String getName()
  {
    return m_name;
  }

  public Parameter[] getParameters()
  {
    return m_params;
  }

  public boolean generatesCursor()
  {
    return m_generatesCursor;
  }

  /** A public method of the name taking the arguments, a wrapper standing for its primitive. */
  private Method _accepting(Class c, Object[] args)
  {
    Method[] ms = c.getMethods();
    for (int i = 0; i < ms.length; i++)
    {
      Class[] p = ms[i].getParameterTypes();
      boolean ok = ms[i].getName().equals(m_name) && p.length == args.length;
      // A primitive parameter accepts its wrapper: element 0 of a new one-element primitive array
      // comes back boxed as the default value, and that wrapper class is compared. E.g. int gives
      // Integer, so an Integer 5 matches. Null matches only object parameters, and object
      // parameters also accept subclasses.
      for (int j = 0; ok && j < p.length; j++)
        ok = args[j] == null ? !p[j].isPrimitive()
           : p[j].isPrimitive() ? java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(p[j], 1), 0).getClass() == args[j].getClass()
           : p[j].isInstance(args[j]);
      // The first match in getMethods order wins; that order is not fixed, so overloads that the
      // values satisfy equally may resolve either way.
      if (ok)
        return ms[i];
    }
    return null;
  }

  /** Calls the method on the target; any failure comes back as an InvocationTargetException. */
  public Object execute(Object target) throws InvocationTargetException
  {
    Class[] types = new Class[m_params.length];
    Object[] args = new Object[m_params.length];
    for (int i = 0; i < m_params.length; i++)
    {
      // Types come from the Parameters, so a Parameter built from a value alone carries its
      // runtime class, and a method declared with an interface, superclass or primitive is found
      // only by the fallback.
      types[i] = m_params[i].getType();
      args[i] = m_params[i].getValue();
    }
    try
    {
      Method m;
      try
      {
        m = target.getClass().getMethod(m_name, types);
      }
      catch (NoSuchMethodException e)
      {
        m = _accepting(target.getClass(), args);
        if (m == null)
          throw e;
      }
      // An exception thrown by the called method reaches the caller as the
      // InvocationTargetException that invoke raises.
      return m.invoke(target, args);
    }
    catch (NoSuchMethodException e)
    {
      // Lookup and access failures are wrapped, with the method name as the message.
      throw new InvocationTargetException(e, m_name);
    }
    catch (IllegalAccessException e)
    {
      throw new InvocationTargetException(e, m_name);
    }
  }

  public String toString()
  {
    return m_name;
  }
}
