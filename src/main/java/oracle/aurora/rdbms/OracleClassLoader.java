package oracle.aurora.rdbms;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Hashtable;
import java.util.Vector;

/** OracleClassLoader
  *
  * The RDBMS's ClassLoader implementation.  Note that any number
  * of instances of this class may be created.
  *
  * Each instance is based on a resolver/schema pair, which can be
  * considered to be a namespace: classes are looked up through the
  * resolver, and execute privilege is checked against the schema.
  */

public final class OracleClassLoader extends ClassLoader {

  // ----------------------------
  // table
  // ----------------------------
  //   We maintain a mapping from <resolver, schema> pairs to a Vector of
  // OracleClassLoader instances.  Note that while most of the time the
  // Vector will contain only one such instance, this is not necessarily
  // the case.

  private static Hashtable loadersByResolverAndSchema = new Hashtable();

  /**
   * Table key. equals compares both fields and hashCode sums their hashes, so equal pairs hash
   * alike. Both fields must be non-null.
   */
  private static class Pair {
    Resolver resolver;
    Schema schema;
    Pair(Resolver resolver, Schema schema) {
      this.resolver = resolver;
      this.schema = schema;
    }


    public boolean equals(Object rhs) {
      boolean result = false;
      if (rhs instanceof Pair) { 
        Pair rhsPair = (Pair)rhs;
        result = resolver.equals(rhsPair.resolver) && schema.equals(rhsPair.schema);
      }
      return result; 
    }

    public int hashCode() {
      return resolver.hashCode() + schema.hashCode();
    }

    public String toString() {
      return new StringBuffer("Pair(").append(resolver).append(", ").append(schema).append(")").toString();
    }
  }
    
  private Resolver resolver;

  // ----------------------------
  // referencedClasses
  // ----------------------------
  //   Maps class names to the ClassHandles this loader has been
  // assigned; null for an empty loader.

  private Hashtable referencedClasses;
  private Schema schema;

  private OracleClassLoader(Pair pair, boolean empty) {
    // A null parent means no parent loader. loadClass below never delegates either.
    super(null);  // no delegation in the constructor
    this.resolver = pair.resolver;
    this.schema = pair.schema;
    this.referencedClasses = empty ? null : new Hashtable();
    // Each new loader adds itself to the bucket for its pair, so later calls to get() and
    // assignClassLoader() can find and reuse it.
    Vector bucket = (Vector)loadersByResolverAndSchema.get(pair);
    if (bucket == null) { bucket = new Vector(); loadersByResolverAndSchema.put(pair, bucket); }
    bucket.addElement(this);
  }
  
  /** Create or reuse an OracleClassLoader to load resources
      for the class.  A loader is reused only if none of the class's
      references conflict with classes it has loaded or been assigned.
   */
  static ClassLoader assignClassLoader(Class c)  {
    return assignClassLoader(c, null, false);  // meaning that no explict resolver is provided, just go with the default
  }

  private static ClassLoader assignClassLoader(Class c, Resolver useres, boolean fresh)  {
    OracleClassLoader result = null;
    ClassHandle handle = ClassHandle.lookup(c);
    Schema schema = handle.schema();

    Resolver res = useres;
    ClassHandle[] refs = null;

    try {
      if (res == null) { res = handle.resolver(); }
      refs = handle.referencedClassHandles();
    } catch (ObjectTypeChangedException e) {
      e.printStackTrace();
    }
    int refs_length = refs.length;
    Pair pair = new Pair(res, schema);

    Vector bucket = (Vector)loadersByResolverAndSchema.get(pair);

    // fresh skips reuse and always builds a new loader.
    if (bucket != null && !fresh) { 
      int bucket_size = bucket.size();
      bucket_loop:
        for (int i=0; i < bucket_size; i++) {
          OracleClassLoader candidate = (OracleClassLoader)bucket.elementAt(i);
	  // Empty loaders, whose referencedClasses is null, are never picked here.
	  if (candidate.referencedClasses != null) {
	    ClassHandle h = handle;
	    int j = 0;
	    // Walks the class itself first and then each referenced class. Every name must be either
	    // unloaded and unassigned in the candidate, or bound to this very handle. For example, if
	    // the candidate already loaded a/B from a different handle, it is rejected.
	    for (;;) {
	      String name = h.name();
	      ClassHandle already = ClassHandle.lookup(candidate.findLoadedClass(name));

	      // if the referenced class _IS_ loaded, then we better be
	      // referencing the same class by which it was loaded,
	      // else the class cannot use this ClassLoader

	      if (already == null || already == h) {
		// it wasn't loaded, but what were we _GOING_TO_ load?
		already = (ClassHandle)candidate.referencedClasses.get(name);
		if (already == null || already == h) { 
		  h = j < refs_length ? refs[j++] : null;
		  if (h != null) { continue; }
		  // if we get to here h was null, we've exhausted all
		  // the references without a conflict.
		  result = candidate;
		  break bucket_loop;
		}
	      }
	      // A conflicting reference was found; this loader cannot be used.
	      break;
	    }
	  }
        }
    }
    // A loader made by mk(pair) is never empty, so the put calls below have a table to fill.
    if (result == null) { result = mk(pair); }
    // The class and all its references are recorded, so later assignments to this loader are
    // checked against them.
    result.referencedClasses.put(handle.name(), handle);
    for (int i = 0; i < refs_length; i++) {
      ClassHandle h = refs[i];
      result.referencedClasses.put(h.name(), h);
    }
    return result;
  }

  public static native ClassLoader assignedLoader(Class c);

  /** Loads a class relative to this resolver/schema pair.
   */
  protected Class findClass(String name) throws ClassNotFoundException {

    // Dots become slashes, so a.b.C is looked up as a/b/C.
    String normalized_name = name.replace('.', '/');
    ClassHandle ref = findClassHandle(normalized_name);

    try {
      if (ref != null) {
	// execute privilege check against this loader's schema;
	// skipped for noSchema

	if (this.schema != Schema.noSchema &&
	    !ref.hasExecutePrivilege(this.schema)
	    )
	  {
	    String msg = name + " has not granted execute privilege to " + this.schema;
	    throw new ClassNotFoundException(msg);
	  }
	Class result = ref.loadClass();
	if (result == null) { throw new ClassNotFoundException(name + " (no associated class)"); }
	noteLoadedClass(result);
	return result;
      }
    } catch (ObjectTypeChangedException e) {
      throw new ClassNotFoundException(name + " (class changed)");
    }

    // reached only if the ref is null
    throw new ClassNotFoundException(name);
  }

  /** Looks up a ClassHandle by name.
   */
  protected ClassHandle findClassHandle(String name) {
    // Handles assigned to this loader take precedence over a fresh lookup through the resolver.
    ClassHandle ref = (ClassHandle)referencedClasses.get(name);
    if (ref == null) { ref = Handle.lookupClass(name, resolver, false); }
    return ref;
  }

  /** Locates a resource in the RDBMS and returns a jserver URL for it.
    */
  protected URL findResource(String name) {
    URL url = null;
    ResourceHandle res = Handle.lookupResource(name, resolver);
    if (res != null) {
      // URL: jserver:/resource/schema/owner/name
      Schema schema = res.schema();;
      // For example, resource x/y.txt owned by schema S gives jserver:/resource/schema/S/x/y.txt.
      // A MalformedURLException leaves the result null.
      String file = "/resource/schema/" + schema.name() + "/" + name;
      try {
        url = new URL("jserver", null, file);
      } catch (MalformedURLException e) { ; }
    }
    return url;
  }

  /** Fetch the OracleClassLoader functionally equivalent to a given <resolver, schema>
    * pair.  Reuse pre-existing instances if one is found.
    */
  public static OracleClassLoader get(Resolver res, Schema schema, boolean fresh, boolean empty, Class c) {
    // With no class, a loader is reused only if its emptiness matches empty. With a class that
    // already has an assigned loader, null is returned.
    ClassLoader result = null;
    if (c == null) {
      if (schema == null) { schema = Schema.noSchema; }
      Pair pair = new Pair(res, schema);
      if (!fresh) {
	Vector bucket = (Vector)loadersByResolverAndSchema.get(pair);
	if (bucket != null) {
	  int bucket_size = bucket.size();
	  for (int i=0; i < bucket_size; i++) {
	    OracleClassLoader candidate = (OracleClassLoader)bucket.elementAt(i);
	    if ((candidate.referencedClasses == null) == empty) { result = candidate; break; }
	  }
	}
      }
      if (result == null) { result = mk(pair, empty); }
    } else {
      if (assignedLoader(c) == null) {
	result = assignClassLoader(c, res, fresh);
      }
    }
    return (OracleClassLoader)result;  
  }

  /** Returns the schema of this loader.
    */
  public Schema getSchema() {
    return schema;
  }

  /**
   * A String value means "not yet built". It is set to null before trying, so a failed attempt is
   * not retried and null is returned from then on.
   */
  static private Object  theSystemClassLoader = "foo";
  
  /** Returns the system ClassLoader, resolving against PUBLIC and SYS
    * for the system schema.
    */
  public static ClassLoader getSystemClassLoader() {
    if (theSystemClassLoader instanceof String) {
      theSystemClassLoader = null;
      try { 
        Pair pair = new Pair(new Resolver("((* PUBLIC)(* SYS))"), Schema.systemSchema);
        theSystemClassLoader = mk(pair);
      } catch (SchemaNotFoundException e) {
        e.printStackTrace();
      } catch (InvalidResolverPatternException e) {
        e.printStackTrace();
      }
    }
    return (ClassLoader)theSystemClassLoader;
  }


  /** Loads a class relative to this namespace.
   */
  protected synchronized Class loadClass(String name, boolean resolve)
      throws ClassNotFoundException {
    // Normalized before findLoadedClass, so cached and new lookups use the same slash form.
    String normalized_name = name.replace('.', '/');
    // Reuse a class this loader has already loaded.
    Class c = findLoadedClass(normalized_name);
    if (c == null) { c = findClass(normalized_name); }
    if (resolve) { resolveClass(c); }
    return c;
  }

  private static OracleClassLoader mk(final Pair pair) {
    return mk(pair, false);
  }

  /**
   * The constructor runs inside doPrivileged, so creating a ClassLoader is checked against this
   * class's permissions rather than every caller's on the stack.
   */
  private static OracleClassLoader mk(final Pair pair, final boolean empty) {
    PrivilegedAction action =
      new PrivilegedAction() {
        public Object run() {
          return new OracleClassLoader(pair, empty);
        }
      };
    return (OracleClassLoader)AccessController.doPrivileged(action);
  }

  /** Associate the just-loaded Class with ourself.
    */
  protected final native void noteLoadedClass(Class c);

}
