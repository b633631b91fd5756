/*
 * Reads a wrapped target's name by calling its public getName, and makes new targets through a
 * public (String, String) constructor.
 */
package oracle.olap.express.Instance;

import java.lang.reflect.Constructor;

/**
 * A target of the management console seen through reflection, since the target classes belong to
 * the console: its name, and new targets of the same class.
 */
public class OEMTarget
{
  private Object m_target;

  public OEMTarget(Object target)
  {
    m_target = target;
  }

  public String getName() throws Exception
  {
    // A null name is returned as the text "null"; a missing getName throws NoSuchMethodException.
    return String.valueOf(m_target.getClass().getMethod("getName", new Class[0]).invoke(m_target, new Object[0]));
  }

  /** A target of the given class made from its (name, type) constructor. */
  public static Object createTargetObject(Class targetClass, String name, String type) throws Exception
  {
    Constructor c = targetClass.getConstructor(new Class[] {String.class, String.class});
    return c.newInstance(new Object[] {name, type});
  }
}
