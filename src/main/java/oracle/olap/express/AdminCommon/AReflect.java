/*
 * Wraps either a class loaded by name, for building objects, or a target object, for calling its
 * public methods by name and argument count. Each constructor sets only its own field, so an
 * instance serves only one of the two uses.
 */
package oracle.olap.express.AdminCommon;

import java.lang.reflect.Method;

/**
 * Makes objects of a class given by name and calls methods by name on an object, as the console
 * plug-ins launch the tools.
 */
public class AReflect
{
  private Class m_class;
  private Object m_target;

  public AReflect(String className) throws Exception
  {
    m_class = Class.forName(className);
  }

  /** A new object of the class, made with the constructor taking the given argument class. */
  public Object createObject1(Object argument, String argumentClassName) throws Exception
  {
    // Needs a public constructor whose single parameter type is exactly the named class; otherwise
    // getConstructor throws NoSuchMethodException.
    return m_class.getConstructor(new Class[] {Class.forName(argumentClassName)}).newInstance(new Object[] {argument});
  }

  public AReflect(Object target)
  {
    m_target = target;
  }

  public Object getObject()
  {
    return m_target;
  }

  private Method method(String name, int arguments) throws NoSuchMethodException
  {
    // getMethods includes inherited public methods; with several overloads of the same arity, the
    // first one in getMethods order wins, and that order is not fixed.
    Method[] methods = m_target.getClass().getMethods();
    for (int i = 0; i < methods.length; i++)
      if (methods[i].getName().equals(name) && methods[i].getParameterTypes().length == arguments)
        return methods[i];
    throw new NoSuchMethodException(name);
  }

  public Object invokeMethod0(String name) throws Exception
  {
    return method(name, 0).invoke(m_target, new Object[0]);
  }

  public Object invokeMethod1(String name, Object argument) throws Exception
  {
    return method(name, 1).invoke(m_target, new Object[] {argument});
  }

  public Object[] invokeMethod1RetArray(String name, String argument) throws Exception
  {
    // Throws ClassCastException when the method returns anything other than an object array.
    return (Object[])invokeMethod1(name, argument);
  }
}
