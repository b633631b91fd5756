/*
 * Handles class objects, type 29. create stores class file bytes in a schema through the kernel,
 * and lookup finds the handle of a loaded class. The other methods load the class, list the
 * classes it references, and return its resolver or its original bytes. Every native that returns
 * an object fills a HandleHolder, which Handle.intern turns into a ClassHandle, or into null when
 * the kernel found nothing.
 */
package oracle.aurora.rdbms;

/** A handle on a Java class object of a schema (type 29). */
public final class ClassHandle extends Handle {

  ClassHandle(String name, Schema schema, long index, byte[] timestamp) {
    super(name, schema, index, timestamp);
  }

  private static native void create(byte[] classBytes, int owner, String[] resolvePatterns,
    int[] resolveOwners, boolean definers, boolean replace, HandleHolder holder, String caller)
    throws NameInUseException, WouldReplaceException, ModifyPermissionException;
  private static native void lookup(Class c, HandleHolder holder);
  private native Class loadClass_(String caller) throws ObjectTypeChangedException;
  private native void references_(java.util.Vector holders, String caller) throws ObjectTypeChangedException;
  private native void resolver_(java.util.Vector patterns, java.util.Vector owners, String caller)
    throws ObjectTypeChangedException;

  /** Creates a class object from class file bytes; the name comes from the bytes. */
  public static ClassHandle create(byte[] classBytes, Schema owner, Resolver uses,
                                   boolean definers, boolean replace)
    throws NameInUseException, WouldReplaceException, ModifyPermissionException
  {
    // A null owner means the current schema and a null resolver means the default one, and a
    // NoSchema owner is rejected before the kernel is called.
    if (owner == null) owner = Schema.currentSchema();
    if (owner instanceof NoSchema) throw new IllegalArgumentException("Schema instanceof NoSchema");
    if (uses == null) uses = Resolver.defaultResolver();
    HandleHolder holder = new HandleHolder();
    // A KGEException from the kernel is passed to amendMessageAndRethrow with the owner named in
    // the text.
    try {
      create(classBytes, owner.ownerNumber(), uses.patterns(), uses.ownerNumbers(), definers,
             replace, holder, null);
    } catch (KGEException e) {
      e.amendMessageAndRethrow("ClassHandle.create in " + owner);
    }
    // Type 29 makes intern build a ClassHandle, and the bytes just stored become its cached data,
    // so data() needs no kernel call for them.
    ClassHandle h = (ClassHandle)intern(holder, owner, 29);
    if (h != null) h.data = classBytes;
    return h;
  }

  static ClassHandle intern(HandleHolder holder) {
    return (ClassHandle)intern(holder, null, 29);
  }

  /** The handle of the class object a loaded class came from, or null. */
  public static ClassHandle lookup(Class c) {
    HandleHolder holder = new HandleHolder();
    lookup(c, holder);
    return intern(holder);
  }

  private native byte[] untransformed_(String caller) throws ObjectTypeChangedException;

  /** The class file as it was loaded, before the server rewrote it. */
  public java.io.InputStream untransformedInputStream() throws java.io.IOException {
    try {
      // The kernel's bytes are wrapped in a new stream, and ObjectTypeChangedException is turned
      // into IOException because this method declares only IO errors.
      return new java.io.ByteArrayInputStream(untransformed_(null));
    } catch (ObjectTypeChangedException e) {
      throw new java.io.IOException(e.toString());
    }
  }

  public Class loadClass() throws ObjectTypeChangedException {
    return loadClass_(null);
  }

  /** The class objects this class refers to, as resolved. */
  public ClassHandle[] referencedClassHandles() throws ObjectTypeChangedException {
    java.util.Vector holders = new java.util.Vector();
    references_(holders, null);
    ClassHandle[] result = new ClassHandle[holders.size()];
    // Each holder from the native becomes a handle in the same order; a holder without a name
    // gives a null element.
    for (int i = 0; i < result.length; i++)
      result[i] = intern((HandleHolder)holders.elementAt(i));
    return result;
  }

  public Resolver resolver() throws ObjectTypeChangedException {
    java.util.Vector patterns = new java.util.Vector(), owners = new java.util.Vector();
    resolver_(patterns, owners, null);
    // The size comes from owners, and patterns and owners are paired by index, so element 0 of
    // each forms the first term; the boxed Integer owner numbers become schemas through
    // Schema.lookup.
    ResolverTerm[] terms = new ResolverTerm[owners.size()];
    try {
      for (int i = 0; i < terms.length; i++)
        terms[i] = new ResolverTerm((String)patterns.elementAt(i),
                                    Schema.lookup(((Integer)owners.elementAt(i)).intValue()));
    } catch (InvalidResolverPatternException e) {
      throw new KGEException(e.toString());
    } catch (SchemaNotFoundException e) {
      throw new KGEException(e.toString());
    }
    return new Resolver(terms);
  }

  public int type() { return 29; }
}
