// Part of the stand-in for the database maker's JDBC driver: the driver's interfaces are served
// by proxies. A call goes to the handler's own public method of the same signature, if it has
// one, and otherwise to the wrapped H2 object.
package oracle.jdbc.driver;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

abstract class Wrapper implements InvocationHandler
{
  private static final Map<String, Optional<Method>> own = new ConcurrentHashMap<String, Optional<Method>>();

  Object target;
  Object self;

  Wrapper(Object target) { this.target = target; }

  @SuppressWarnings("unchecked")
  <T> T proxy(Class<T> type)
  {
    self = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, this);
    return (T)self;
  }

  Method handler(Method m)
  {
    String key = getClass().getName() + "#" + m.getName() + java.util.Arrays.toString(m.getParameterTypes());
    return own.computeIfAbsent(key, k -> {
      try
      {
        Method h = getClass().getMethod(m.getName(), m.getParameterTypes());
        return Wrapper.class.isAssignableFrom(h.getDeclaringClass()) && h.getDeclaringClass() != Wrapper.class
          ? Optional.of(h) : Optional.<Method>empty();
      }
      catch (NoSuchMethodException e)
      {
        return Optional.<Method>empty();
      }
    }).orElse(null);
  }

  public Object invoke(Object proxy, Method m, Object[] args) throws Throwable
  {
    if (m.getDeclaringClass() == Object.class)
    {
      switch (m.getName())
      {
        case "equals": return proxy == args[0];
        case "hashCode": return System.identityHashCode(proxy);
        default: return getClass().getSimpleName() + "[" + target + "]";
      }
    }
    try
    {
      Method h = handler(m);
      return h != null ? h.invoke(this, args) : other(m, args);
    }
    catch (InvocationTargetException e)
    {
      throw vendor(e.getCause());
    }
  }

  /** H2's "table or view not found" as the maker's driver reports it: ORA-00942, vendor code 942. */
  static Throwable vendor(Throwable t)
  {
    int code = t instanceof java.sql.SQLException ? ((java.sql.SQLException)t).getErrorCode() : 0;
    // Only H2's table-not-found codes are mapped; every other H2 error keeps H2's message, SQL
    // state and vendor code, where the maker's driver reports ORA- codes.
    if (code == 42102 || code == 42103 || code == 42104)
      return new java.sql.SQLException("ORA-00942: table or view does not exist\n" + t.getMessage(), "42000", 942, t);
    return t;
  }

  Object other(Method m, Object[] args) throws Throwable
  {
    if (target == null || !m.getDeclaringClass().isInstance(target))
      throw new SQLFeatureNotSupportedException(m.getName() + " is not supported by this driver");
    return m.invoke(target, args);
  }
}
