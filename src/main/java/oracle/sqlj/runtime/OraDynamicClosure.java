package oracle.sqlj.runtime;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.SQLException;

import sqlj.runtime.error.ProfileRefErrors;

//////////////////////////////////////////////////////////////////////
// class OraDynamicClosure
//////////////////////////////////////////////////////////////////////
// extends: OraTypeClosureImpl - implemented, callbacks, extensible
// input: type(s), name(s) of parameterized class(es)
// output: extensible
//////////////////////////////////////////////////////////////////////
public abstract class OraDynamicClosure extends OraTypeClosureImpl
{
  ////////////////////////////////////////////////////////////////////////
  // Types (with implicit initializers)
  ////////////////////////////////////////////////////////////////////////
  protected static final Class INT_CLASS  = int.class;
  /**
   * Package prefixes tried in this order by getClass.
   */
  private   static final String newPack   = "oracle.jdbc.";
  private   static final String oldPack   = "oracle.jdbc.driver.";
  private   static final String jdbcPack   = "java.sql.";
  /**
   * Each of these runs getClass during class initialization; if no candidate loads, the
   * ExceptionInInitializerError makes the whole class unusable.
   */
  public  static final Class RESULT_SET_CLASS   = getClass("ResultSet");
  public  static final Class STMT_CLASS         = getClass("Statement");
  public  static final Class PREPARED_STMT_CLASS = getClass("PreparedStatement");
  public  static final Class CALLABLE_STMT_CLASS = getClass("CallableStatement");
  public  static final Class CONNECTION_CLASS   = getClass("Connection");
  protected static final Class TYPES_CLASS      = getClass("Types");
  /**
   * Signature of a getter that takes one int argument, such as a column or parameter index.
   */
  protected static final Class[] GET_PARAMS = { INT_CLASS };
  public  static final Object[] NO_ARGS = new Object[0];
  protected static final Class[] NO_PARAMS = new Class[0];

  // memo-ize these primitive types
  private static final int INT_MAP_SIZE = 32;
  /**
   * Shared Integer objects for 0 to 31 inclusive, filled by the static block below.
   */
  private static final Integer[] INT_MAP = new Integer[INT_MAP_SIZE];
  static { for (int i = 0; i < INT_MAP_SIZE; i++) INT_MAP[i] = new Integer(i); }
  /**
   * These are separate objects from Boolean.TRUE and Boolean.FALSE, so results of toBoolean must
   * be compared with equals, not ==.
   */
  private static final Boolean TRUE  = new Boolean(true);
  private static final Boolean FALSE = new Boolean(false);

  ////////////////////////////////////////////////////////////////////////
  // Function: getClass
  //    Give String(class name), locate JDBC statement class.
  // Returns: reflect API class
  ////////////////////////////////////////////////////////////////////////
  private static Class getClass(String className) {
    // For "Statement" this tries oracle.jdbc.OracleStatement, then
    // oracle.jdbc.driver.OracleStatement, then java.sql.Statement. The first class that loads
    // wins.
    Class cls  = null;
    try {
      String ora = newPack + "Oracle" + className;
      cls = Class.forName(ora);
    } catch (ClassNotFoundException e) {
      try {
        String ora = oldPack + "Oracle" + className;
        cls = Class.forName(ora);
      } catch (ClassNotFoundException e2) {
        try {
          String std = jdbcPack + className;
          cls = Class.forName(std);
        } catch (ClassNotFoundException e3) {
          ExceptionInInitializerError eiie =
            new ExceptionInInitializerError("No JDBC API found: " + e3);
          throw eiie;
        }
      }
    }
    return cls;
  }

  ////////////////////////////////////////////////////////////////////////
  // Function: toInteger
  //    Turns primitives into well-known (cached) java.lang.Integer
  //    instances
  // Input: int; Output: java.lang.Integer (memo-ized if small)
  ////////////////////////////////////////////////////////////////////////
  public static Integer
  toInteger ( int i) {
    // toInteger(5) returns the shared instance; toInteger(32) or toInteger(-1) allocates a new
    // Integer on every call.
    if (i < INT_MAP_SIZE && i >= 0)
      return INT_MAP[i];
    else
      return new Integer( i);
  }
  ////////////////////////////////////////////////////////////////////////
  // Function: toBoolean
  //    Turns Java boolean primitives into well-known (cached)
  //    java.lang.Boolean instances
  // Input: boolean; Output: java.lang.Boolean
  ////////////////////////////////////////////////////////////////////////
  public static final Boolean toBoolean(boolean b) {
    return b ? TRUE : FALSE;
  }

  ////////////////////////////////////////////////////////////////////////
  // Function: baseName
  //    Strip package names off of to get base name of class
  // Input: Class
  // Returns: String base name of fully qualified class
  ////////////////////////////////////////////////////////////////////////
  public static String baseName(Class cls) {
    String name = cls.getName();
    // "java.sql.ResultSet" gives "ResultSet"; a name with no dot is returned unchanged.
    int lastDot = name.lastIndexOf(".");
    // Treat separator as part of package name
    if (lastDot != -1) {
       name = name.substring(lastDot+1);
    }
    return name;
  }

  ////////////////////////////////////////////////////////////////////////
  // Function: getSQLType
  //    turn "VARCHAR" into java.sql.Types.VARCHAR
  ////////////////////////////////////////////////////////////////////////
  public static int getSQLType(String typeName) {
    try {
      // Reads a static int field, hence the null instance. TYPES_CLASS may be OracleTypes or
      // java.sql.Types, whichever getClass found. An unknown name raises NoSuchFieldError, which
      // is unchecked.
      java.lang.reflect.Field f = TYPES_CLASS.getField(typeName);
      return f.getInt( null);
    } catch (java.lang.NoSuchFieldException e) {
      throw new java.lang.NoSuchFieldError(e.getMessage());
    } catch (java.lang.IllegalAccessException e) {
      throw new java.lang.IllegalAccessError(e.getMessage());
    }
  }

  ////////////////////////////////////////////////////////////////////////
  // Reflective utility functions
  ////////////////////////////////////////////////////////////////////////
  ////////////////////////////////////////////////////////////////////////
  // Function: classForName
  //    Fronts for Class.forName.
  //    Turns ClassNotFoundException into NoClassDefFoundError.
  ////////////////////////////////////////////////////////////////////////
  public static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  ////////////////////////////////////////////////////////////////////////
  // Function: getMethod
  //    Looks up a method on a given class
  ////////////////////////////////////////////////////////////////////////
  public static Method getMethod(Class cls, String methodName,
                                  Class[] params) {
    try {
      // getDeclaredMethod finds only methods declared directly on cls, not inherited ones; use
      // getMethodRecurse for those.
      return cls.getDeclaredMethod(methodName, params);
    } catch (java.lang.NoSuchMethodException e) {
      throw new NoSuchMethodError(e.getMessage());
    }
  }

  ////////////////////////////////////////////////////////////////////////
  // Function: getMethodRecurse
  //    Looks up a method on a given class and (recursively) its super
  ////////////////////////////////////////////////////////////////////////
  private static Method getMethodRecurse(Class cls, String methodName,
                                  Class[] params) {
    // Walks cls and then each superclass until getSuperclass returns null; interfaces are not
    // searched. Failure raises NoSuchMethodError carrying only the method name, and callers may
    // catch it to try another name.
    Method result;
    Class curClass = cls;

    // Guard against null super class, which can happen
    // when we've exhausted the superclass hierarchy without
    // finding a match.
    //
    while ( curClass != null )
    {
      try {
        result = curClass.getDeclaredMethod(methodName, params);
        return result;
      } catch (NoSuchMethodException e) {
        curClass = curClass.getSuperclass();
      }
    }

    throw new NoSuchMethodError( methodName );
  }

  ////////////////////////////////////////////////////////////////////////
  // Function: invoke
  //    Given an argument array, call a method via reflection
  // Handle nasty checked exceptions introduced by the reflect classes.
  ////////////////////////////////////////////////////////////////////////
  public static Object
  invoke(Method method, Object inst, Object[] args) throws SQLException {
    Object result = null;
    try {
      // Target exceptions are unwrapped: SQLException, RuntimeException and Error are rethrown as
      // they are; any other checked exception goes to raise_EXCEPTION_IN_METHOD with the method's
      // signature.
      result = method.invoke(inst, args);
    } catch (IllegalAccessException e) {
      throw new java.lang.IllegalAccessError(e.getMessage());
    } catch (InvocationTargetException e) {
      Throwable ex = e.getTargetException();
      if (ex instanceof SQLException) {
        throw (SQLException)ex;
      } else if (ex instanceof RuntimeException) {
        throw (RuntimeException)ex;
      } else if (ex instanceof Error) {
        throw (Error)ex;
      } else {
        ProfileRefErrors.raise_EXCEPTION_IN_METHOD( method.toString(), ex);
      }
   }
   return result;
  }

  ////////////////////////////////////////////////////////////////////////
  // Function: invokeStaticRecurse
  //    Given class, method name, parameters, and arguments,
  //        call a method via reflection [RECURSING INTO BASE]
  //    The instance (2nd arg to invoke) is a null pointer
  ////////////////////////////////////////////////////////////////////////

  public static Object
  invokeStaticRecurse(Class cls, String methodName, Class[] params,
                      Object[] args) throws SQLException {
    Method method = getMethodRecurse( cls, methodName, params );
    // The null instance means the method found must be static.
    return invoke(method, null, args);
  }

  ////////////////////////////////////////////////////////////////////////
  // Function: getMethodInstance
  //    Looks up a method on a given class, if cannot find it,
  //    return null - does *not* throw an exception
  ////////////////////////////////////////////////////////////////////////
  public static Method
  getMethodInstance(Class cls, String methodName, Class[] params) {
    // A null params array, as returned by getParams on failure, is treated as "no such method".
    if (params == null) return null;
    try {
      // Unlike getMethod, this finds only public methods, inherited ones included. Any Throwable
      // becomes null.
      return cls.getMethod( methodName, params);
    } catch (Throwable uh) {
      return null;
    }
  }

  ////////////////////////////////////////////////////////////////////////
  // Function: getMethodInstance
  //    Looks up a method on a class, if the class cannot be found
  //    or method found, return null - does *not* throw
  ////////////////////////////////////////////////////////////////////////
  public static Method
  getMethodInstance(String className, String methodName,
                    Class[] params) {
    try {
      // A class that cannot be loaded also gives null.
      return getMethodInstance(Class.forName( className), methodName,
                               params);
    } catch (Throwable uh) {
      return null;
    }
  }

  // memo-ized java.lang.String class
  static Class stringClass;

  /**
   * "int" and "String" are accepted as shorthands; any other entry must be a fully qualified class
   * name. If any entry fails to load or is null, the whole result is null. A null params array
   * throws here, before the try.
   */
  static Class[] getParams(String[] params) {
    Class[] cparams = new Class[params.length];
    try {
      for (int i = 0; i < params.length; i++) {
        if (params[i].equals("int"))
          cparams[i] = int.class;
        else if (params[i].equals("String"))
          cparams[i] = (stringClass != null)
                       ? stringClass
                       : (stringClass = classLiteral("java.lang.String"));
        else
          cparams[i] = Class.forName(params[i]);
      }
    } catch (Throwable t) {
      return null;
    }
    return cparams;
  }

  // Class.forName, turning ClassNotFoundException into NoClassDefFoundError
  static Class classLiteral(String s) {
    try {
      return Class.forName(s);
    } catch (ClassNotFoundException e1) {
      throw new java.lang.NoClassDefFoundError( e1.getMessage());
    }
  }
}
