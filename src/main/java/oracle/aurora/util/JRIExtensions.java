package oracle.aurora.util;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ReflectPermission;
import java.util.Properties;

import oracle.aurora.security.JServerPermission;

/**
 * <p>A collection of functions related to the Java Runtime Interface.</p>
 *
 */
public class JRIExtensions
{
  /**
   * Load state for the native support. It stays unknown until canLoad() first calls load(), then
   * becomes ok or bad. Only the unknown state triggers load(), so a failed load is never retried.
   */
  protected static final int libstatUnknown = 0;
  protected static final int libstatOk = 1;
  protected static final int libstatBad = 2;
  
  protected static int libstat = libstatUnknown;

  private static ReflectPermission reflectPermission;

  /**
   * <p>Comparison result indicating that the left-hand argument is 
   * less than the right-hand argument.</p>
   */
  public final static int tgenLessThan = 0;

  /**
   * <p>Comparison result indicating that the left-hand argument is 
   * greater than the right-hand argument.</p>
   */
  public final static int tgenGreaterThan = 1;

  /**
   * <p>Comparison result indicating that the left-hand argument is 
   * equal to the right-hand argument.</p>
   */
  public final static int tgenEqualTo = 2;

  /**
   * <p>Comparison result indicating that the left-hand argument is
   * incomparable to the right-hand argument.</p>
   */
  public final static int tgenIncomparable = 3;

  /**
   * <p>The names of comparison results, as Java Strings.</p>
   */
  public static String[] tgenNames = new String[]
  { "tgenLessThan", "tgenGreaterThan", "tgenEqualTo", "tgenIncomparable" };

  /**
   * Read only by the byte[] overload of getMaximallySpecificMethod. While false, lookups bypass
   * MCacheEntry entirely.
   */
  protected static boolean mCacheEnabled = true;

  protected final static String libName = "OraJRIExtensions";

  /**
   * Position -1 compares the declaring classes, then each parameter is compared in turn. The
   * result is tgenIncomparable if any position is incomparable or the positions disagree in
   * direction. Callers must pass methods of equal arity, because m2's types are indexed by m1's
   * length. When every position is equal, allLessThan stays true and the result is tgenLessThan,
   * not tgenEqualTo.
   */
  protected static int _compareMethods(Method m1, Method m2)
  {
    boolean allLessThan = true;
    boolean allGreaterThan = true;

    Class m1cls = m1.getDeclaringClass();
    Class[] m1ptypes = m1.getParameterTypes();
    int arity = m1ptypes.length;

    Class m2cls = m2.getDeclaringClass();
    Class[] m2ptypes = m2.getParameterTypes();

    for (int idx = -1; idx < arity; idx++)
    {
      if (idx >= 0)
      {
        m1cls = m1ptypes[idx];
        m2cls = m2ptypes[idx];
      }
      
      switch (compareTypes(m1cls, m2cls))
      {
        case tgenLessThan:
          if (!allLessThan)
            return tgenIncomparable;
          allGreaterThan = false;
          break;
        case tgenGreaterThan:
          if (!allGreaterThan)
            return tgenIncomparable;
          allLessThan = false;
          break;
        case tgenIncomparable:
          return tgenIncomparable;
      }
    }

    // Example: m1(String) and m2(Object) in the same class. The declaring classes are equal, and
    // String against Object gives tgenLessThan, so m1 is the more specific method.
    return allLessThan ? tgenLessThan : tgenGreaterThan;
  }

  protected static native Object _getField(Object obj, Field fld);

  protected static native Class _getLoadedClass(int idx);

  protected static native int _getNLoadedClasses();

  /**
   * <p>Determines if this class is currently set up to be able to function.</p>
   *
   * @return true if this class can be used.
   */
  public final static boolean canLoad()
  {
    if (libstat == libstatUnknown)
      load();
    return libstat == libstatOk;
  }

  /**
   * <p>Compare the relative specificity of two Methods, with respect to their
   * suitability for dispatch.</p>
   *
   * @return One of the <code>tgen____</code> constants defined on
   *    <code>JRIExtensions</code>.
   *
   * @throws IllegalArgumentException if the two methods do not have
   *   the same name.
   * @throws IllegalArgumentException if the methods do not have the
   *   same number of parameters.
   *
   * @see #getMaximallySpecificMethod
   */
  public static int compareMethods(Method m1, Method m2)
  {
    if (!m1.getName().equals(m2.getName()))
      throw new IllegalArgumentException("Methods have different names");

    if (m1.getParameterTypes().length != m2.getParameterTypes().length)
      throw new IllegalArgumentException("Methods have different arities");


    // Only the identical Method object yields tgenEqualTo. Distinct objects with the same types go
    // to _compareMethods.
    if (m1 == m2)
      return JRIExtensions.tgenEqualTo;

    return _compareMethods(m1, m2);
  }

  /**
   * <p>Compares two <code>Class</code> objects that represent
   * Java types.  The result indicates the relative specificity of
   * the types, if any.  For example, when all differing types are 
   * primitive numerical types, the method returns either:
   * <ul>
   *   <li> <code>tgenIncomparable</code>: if the two classes represent
   *          different primitive numerical types and neither may be 
   *          widening-primitive-converted to the other.</li>
   *   <li> <code>tgenLessThan</code>: if <code>t1</code> represents a 
   *          primitive numerical type that may be widening-primitive-converted
   *          to <code>t2</code>'s type.</li>
   *   <li> <code>tgenGreaterThan</code>: if <code>t2</code> represents a numerical
   * primitive type that may be widening-primitive-converted to 
   * <code>t1</code>'s type.</li>
   *   <li> <code>tgenEqualTo</code>: if the classes represent equal primitive
   * numerical types.</li>
   * </ul><p>
   *
   * <p>When either <code>t1</code>'s type or <code>t2</code>'s type is a Java
   * reference type, the method returns either:
   * <ul>
   *   <li> <code>tgenLessThan</code>: if <code>t1</code> represents a
   *   subclass of <code>t2</code>'s class, or a subinterface of 
   *   <code>t2</code>'s interface, or a class that implements the
   *   interface represented by <code>t2</code>.
   *   <li> <em>etc.</em>
   * </ul><p>
   *
   * @return One of the <code>tgen____</code> <code>Class</code> constants
   *         defined on <code>JRIExtensions</code>.
   *
   */
  public static int compareTypes(Class cls1, Class cls2)
  {
    // "Less" means narrower, that is, more specific. compareTypes(int, long) is tgenLessThan and
    // compareTypes(Object, String) is tgenGreaterThan. A primitive paired with a reference type in
    // either order is tgenIncomparable.
    if (cls1 == cls2)
      return tgenEqualTo;

    if (cls1.isPrimitive())
    {
      if (!cls2.isPrimitive())
        return tgenIncomparable;

      if (wideningPrimitiveConvertable(cls1, cls2))
        return tgenLessThan;

      if (wideningPrimitiveConvertable(cls2, cls1))
        return tgenGreaterThan;

      return tgenIncomparable;
    }
    else if (cls1.isAssignableFrom(cls2))
    {
      return tgenGreaterThan;
    }
    else if (cls2.isAssignableFrom(cls1))
    {
      return tgenLessThan;
    }

    return tgenIncomparable;
  }

  protected static native String convertMethodName(byte[] methodName);

  protected static native Class[] convertSignature(Class cls, byte[] signature);

  /**
   * <p>Enables or disables the caching of SQL data related to SQL calls
   * to Java.</p>
   *
   * <p>When caching for perfomance (which is the default) is disabled, 
   * any data cached is flushed.</p>
   *
   * @param newState True if caching is to be enabled; false if it is to
   *                 be disabled.
   *
   * @return Previously in effect state.
   */
  public static boolean enableSQLCallInCache(boolean newState)
  {
    boolean result = mCacheEnabled;
    // Disabling flushes the cache; enabling does not. The previous state is returned even when it
    // is unchanged.
    if ((mCacheEnabled = newState) == false)
      flushSQLCallInCache();
    return result;
  }

  /**
   * <p>Flushes any data cached for handling SQL calls to Java.</p>
   */
  public static void flushSQLCallInCache()
  {
    // Drops the whole table. The next MCacheEntry.intern() builds a new, empty one.
    MCacheEntry.mCache = null;
  }

  /**
   * Gets the length of an array.  The argument's class must be
   * an array of either primitives or <code>Object</code>.
   */
  public static int getArrayLength(Object obj)
  {
    Class cls = obj.getClass();
      
    if (!cls.isArray())
      throw new RuntimeException(obj.toString() + " is not an array");
    
    Class ccls = cls.getComponentType();
    
    // Any array whose component type is not primitive, such as String[] or int[][], is an
    // Object[], so this cast holds.
    if (!ccls.isPrimitive())
      return ((Object[]) obj).length;

    if (ccls == Byte.TYPE)
      return ((byte[]) obj).length;
    if (ccls == Boolean.TYPE)
      return ((boolean[]) obj).length;
    if (ccls == Short.TYPE)
      return ((short[]) obj).length;
    if (ccls == Character.TYPE)
      return ((char[]) obj).length;
    if (ccls == Integer.TYPE)
      return ((int[]) obj).length;
    if (ccls == Float.TYPE)
      return ((float[]) obj).length;
    if (ccls == Long.TYPE)
      return ((long[]) obj).length;
    if (ccls == Double.TYPE)
      return ((double[]) obj).length;

    throw new RuntimeException(
      "Unhandled array primitive component type: " + ccls.toString());
  }

  /**
   * <p>Gets the value of a field from a Java object.  The field need not
   * be public.</p>
   *
   * @param inst If non-null, the object whose field is to be read.  If null,
   *             <code>field</code> must represent a static field.
   * @param field A <code>java.lang.reflect.Field</code> object
   *              that represents the field to be read.
   *
   * @return The value of the field.  Primitive values are represented
   * as instances of their wrappers, e.g., <code>java.lang.Integer</code>.
   */
  public static Object getField(Object inst, Field field)
  {
    // The permission object is built once. The check runs on every call, but only while a
    // SecurityManager is installed.
    if (reflectPermission == null)
      reflectPermission = new ReflectPermission("suppressAccessChecks");
    SecurityManager sem = System.getSecurityManager();
    if (null != sem)
      sem.checkPermission(reflectPermission);

    // Makes sure the one-time library load has been attempted before the native call.
    canLoad();
    return _getField(inst, field);
  }

  /**
   * Gets the field size, in bytes, for a type.  For reference
   * types, returns the current size of a reference.
   */
  public static int getFieldSize(Class cls)
  {
    RuntimeExtensions ext = RuntimeExtensions.getExtensions();
    
    // Arrays and every non-primitive class take the reference size. void.class is primitive and
    // matches none of the cases, so it reaches the exception below.
    if (cls.isArray() || !cls.isPrimitive())
      return ext.referenceSize;
    
    if (cls == Byte.TYPE)
      return ext.byteSize;
    if (cls == Boolean.TYPE)
      return ext.booleanSize;    
    if (cls == Short.TYPE)
      return ext.shortSize;
    if (cls == Character.TYPE)
      return ext.charSize;
    if (cls == Integer.TYPE)
      return ext.intSize;
    if (cls == Long.TYPE)
      return ext.longSize;
    if (cls == Float.TYPE)
      return ext.floatSize;
    if (cls == Double.TYPE)
      return ext.doubleSize;

    throw new RuntimeException("class: " + cls.toString() + " is not handled");
  }

  /**
   * Get the class that the <code>idx</code>'th class to be loaded
   * into this JVM.  Note: there is a possiblity that multiple load
   * class calls will occur: only the first one for any given class 
   * will be reported.
   *
   * <p>SECURITY: User must have <code>JServerPermission</code> "JRIExtensions".
   *
   * @see oracle.aurora.security.JServerPermission
   */
  public static Class getLoadedClass(int idx)
  {
    // The permission is checked before any attempt to load the library.
    JServerPermission.check("JRIExtensions");
    
    canLoad();
    return _getLoadedClass(idx);
  }

  /**
   * @return an array of all the <code>Class</code> objects loaded by
   *         the class loader in numerical order.
   */
  public static Class[] getLoadedClasses()
  {
    // The count is taken once. Each getLoadedClass call repeats the permission check.
    Class[] results = new Class[getNLoadedClasses()];
    for (int i = 0; i < results.length; i++)
      results[i] = getLoadedClass(i);

    return results;
  }

  /**
   * <p>Given a class and a set of formal parameter class types
   * (and thus an arity), return the maximally-specific <code>Method</code> 
   * applicable to those arguments.  Essentially, the method
   * defined in the class such that for any argument type combination
   * to be passed to the method, there is no other member of the class
   * that would be better (i.e., covers a smaller set of combinations).</p>
   *
   * <p>N.B.: due to the presence of inherited interface members in 
   *    classes, it is <em>not</em> always true that the maximally-specific 
   *    method actually declared in a class will be a member of 
   *    <code>getMethods()</code>
   *    set.</p>
   *
   * @throws NoSuchMethodException if no applicable method was found.
   *
   * @throws NoUnambiguousMethodException if there are applicable methods but
   *        they are not unambiguous.
   *
   * @see java.lang.Class#getMethods
   */
  public static Method getMaximallySpecificMethod(Class cls, 
    String methodName, Class[] formalPTypes)
    throws NoSuchMethodException, NoUnambiguousMethodException
  {
    // Only public members returned by getMethods() are considered. A method applies when each of
    // its parameter types is equal to or wider than the matching formal type. Example: formal
    // (Integer) applies to m(Object) and m(Number) but not to m(String).
    int arity = formalPTypes.length;

    Method[] methods = cls.getMethods();

    MSpecMethod firstCandidate = null;

    int nCandidates = 0;

    methodLoop:
    for (int i = 0; i < methods.length; i++)
    {
      Method m = methods[i];
      
      if (!m.getName().equals(methodName))
        continue;
      
      Class[] mptypes = m.getParameterTypes();
    
      if (arity != mptypes.length)
        continue;
      
      // Make sure that this method is applicable to these arguments.
      
      for (int arg = 0; arg < arity; arg++)
      {
        // When the method's parameter is narrower than, or unrelated to, the argument type, the
        // argument cannot be passed, so the method is skipped.
        Class pcls = formalPTypes[arg];
        Class mpcls = mptypes[arg];
        
        int comp = compareTypes(mpcls, pcls);
        
        if (comp == tgenLessThan || comp == tgenIncomparable)
          continue methodLoop;
      }
      
      nCandidates++;
      
      // Include this method among the applicable method list.
      
      MSpecMethod lastCandidate = null;
      
      // The list holds the applicable methods that nothing seen so far is more specific than.
      // Candidates beaten by m are unlinked. lastCandidate is left in place so that the next
      // unlink still joins to the right node.
      for (MSpecMethod candidate = firstCandidate; candidate != null; 
           candidate = candidate.next)
      {
        // Compare the method with the current "candidate".
        
        int comp = _compareMethods(m, candidate.method);
        
        // comp is tgenGreaterThan when m is less specific than this candidate.
        if (comp == tgenGreaterThan)
        {
          // This method is less specific, skip it.
          continue methodLoop;
        }
        else if (comp == tgenLessThan)
        {
          // The candidate cannot be the most specific: remove
          // it from the candidate list.
          
          if (lastCandidate != null)
          {
            lastCandidate.next = candidate.next;
          }
          else
          {
            firstCandidate = candidate.next;
          }
        }
        else
        {
          lastCandidate = candidate;
        }
      }
      
      // The surviving method is pushed on the head of the list. Unlinked candidates never return.
      firstCandidate = new MSpecMethod(m, firstCandidate);
    }

    // An empty list means nothing was applicable. More than one survivor means no single method is
    // most specific.
    if (firstCandidate == null)
      throw new NoSuchMethodException("No applicable method found");

    if (firstCandidate.next != null)
    {
      String msg = "Ambiguous method selection, alternatives:\n";

      for (MSpecMethod candidate = firstCandidate; candidate != null;
           candidate = candidate.next)
      {
        msg += "  " + candidate.method.toString() + "\n";
      }
      
      throw new NoUnambiguousMethodException(msg);
    }

    return firstCandidate.method;
  }

  protected static Method getMaximallySpecificMethod(Class cls, 
    byte[] methodName, byte[] signature)
    throws ClassNotFoundException, NoSuchMethodException,
      NoUnambiguousMethodException
  {
    // intern returns one shared entry for an equal class, name bytes and signature bytes. A null
    // method means the lookup has not yet resolved. If the lookup throws, entry.method stays null
    // and the next call retries.
    MCacheEntry entry = null;
    if (mCacheEnabled)
    {
      entry = MCacheEntry.intern(cls, methodName, signature);
      if (entry.method != null)
      {
        return entry.method;
      }
    }
    
    Method result = getMaximallySpecificMethod(cls,
      convertMethodName(methodName), convertSignature(cls, signature));
    if (entry != null)
    {
      entry.method = result;
    }
    return result;
  }

  /**
   * <p>Returns the number of loaded classes.</p>
   * <p>SECURITY: User must have <code>JServerPermission</code> "JRIExtensions".
   * @see oracle.aurora.security.JServerPermission
   */
  public static int getNLoadedClasses()
  {
    JServerPermission.check("JRIExtensions");
    
    canLoad();
    return _getNLoadedClasses();
  }

  /**
   * Get an object's size, in bytes.
   *
   * <p>The size of an array is defined as the sum of the array type
   * overhead and component field sizes &times; the array's size.  This 
   * is used for all array cases -- either primitive types or a reference 
   * type, without regard to the actual reference type.</p>
   */
  public static int getObjectSize(Object obj)
  {
    Class cls = obj.getClass();

    if (!cls.isArray())
      return ClassDescription.describe(cls).instSize;

    // Example: if intSize were 4 and arrayTypeOverhead 12, an int[10] would give 4 * 10 + 12 = 52.
    return getFieldSize(cls.getComponentType()) * getArrayLength(obj)
      + RuntimeExtensions.getExtensions().arrayTypeOverhead;
  }

  protected static void load()
  {
    // Under AuroraRuntimeExtensions no library is loaded. Otherwise only UnsatisfiedLinkError
    // marks the load as bad; other errors propagate and leave the state unknown.
    if (RuntimeExtensions.getExtensions() instanceof AuroraRuntimeExtensions)
    {
      libstat = libstatOk;
    }
    else
    {
      try
      {
        System.loadLibrary(libName);
        libstat = libstatOk;
      }
      catch (UnsatisfiedLinkError f)
      {
        libstat = libstatBad;
      }
    }
  }

  /**
   * Loads properties from a file reachable from the specified class
   * and returns them.  This is based on calling the 
   * <code>Class.getResourceAsStream</code> method behaving as described
   * in the <code>Properties.load</code> method.
   *
   * @see java.util.Properties#load(java.io.InputStream)
   */
  public static Properties loadProperties(Class cls, String pname)
  {
    // Returns null both when the resource is missing and when reading it fails. The IOException is
    // not propagated.
    InputStream in = cls.getResourceAsStream(pname);
    if (in != null)
    {
      BogusInputStream bin = new BogusInputStream(in);
      Properties result = new Properties();
      try
      {
        result.load(bin);
        in.close();
        return result;
      }
      catch (IOException e)
      {
        try { bin.close(); } catch (IOException f) { }
      }
    }
    return null;
  }

  /**
   * Returns true if one primitive type may be <em>widening primitive 
   * converted</em> to another per the Java Language Specification.
   * Specifically, returns true if <code>cls1 == byte</code> and 
   * <code>cls2</code> is one of <code>short</code>, <code>int</code>,
   * <code>long</code>, <code>float</code>, or <code>double</code>;
   * or if <code>cls1 == short or cls1 == char</code> and 
   * <code>cls2</code> is one of <code>int, long, float,</code> or
   * <code>double</code>; or if <code>cls1 == int</code> and 
   * <code>cls2</code> is one of <code>long, float,</code> or 
   * <code>double</code>; or if <code>cls1 == long</code> and
   * <code>cls2</code> is one of <code>float</code> or
   * <code>double</code>; or if <code>cls1 == float</code> and
   * <code>cls2 == double</code>.
   */
  public static boolean wideningPrimitiveConvertable(Class cls1, Class cls2)
  {
    // byte does not widen to char, nothing widens to byte or char, and boolean never widens. So
    // compareTypes(char, short) is tgenIncomparable.
    if (cls1 == Byte.TYPE)
    {
      return (cls2 == Short.TYPE ||
              cls2 == Integer.TYPE ||
              cls2 == Long.TYPE ||
              cls2 == Float.TYPE ||
              cls2 == Double.TYPE);
    }
    else if (cls1 == Short.TYPE || cls1 == Character.TYPE)
    {
      return (cls2 == Integer.TYPE ||
              cls2 == Long.TYPE ||
              cls2 == Float.TYPE ||
              cls2 == Double.TYPE);
    }
    else if (cls1 == Integer.TYPE)
    {
      return (cls2 == Long.TYPE ||
              cls2 == Float.TYPE ||
              cls2 == Double.TYPE);
    }
    else if (cls1 == Long.TYPE)
    {
      return (cls2 == Float.TYPE ||
              cls2 == Double.TYPE);
    }
    else if (cls1 == Float.TYPE)
    {
      return (cls2 == Double.TYPE);
    }

    return false;
  }
}
