/*
 * Base of all schema object handles. A handle records the name, schema, kernel index and
 * timestamp, and each operation goes through a private native. Lookups fill a HandleHolder, and
 * intern turns it into the right subclass by type code. The resolver variants try each term whose
 * pattern matches the name and return the first hit. Contents are cached in data after the first
 * data() call and cleared by drop.
 */
package oracle.aurora.rdbms;

import java.io.IOException;
import java.io.InputStream;

/**
 * A handle on a named object of a schema in the database (class 29, source 28,
 * resource 30, synonym 5, shared data). The objects live in the kernel; the
 * natives reach them by name, owner number and type.
 */
public abstract class Handle implements oracle.aurora.vm.IUHandle {

  protected String name;
  protected Schema schema;
  protected long index;
  protected byte[] timestamp;
  /** Cached contents, or null until data() fetches them. */
  byte[] data;

  protected Handle(String name, Schema schema, long index, byte[] timestamp) {
    this.name = name;
    this.schema = schema;
    this.index = index;
    this.timestamp = timestamp;
  }

  public abstract int type();

  public String name() { return name; }

  public Schema schema() { return schema; }

  /**
   * Handles are equal when they have the same index, type and name; the schema and the timestamp
   * are not compared.
   */
  public boolean equals(Object o) {
    return o instanceof Handle && ((Handle)o).index == index && ((Handle)o).type() == type()
      && (name == null ? ((Handle)o).name == null : name.equals(((Handle)o).name));
  }

  /**
   * Uses the low 32 bits of index, which agrees with equals because equal handles share the index;
   * the index 0x100000005 hashes to 5.
   */
  public int hashCode() { return (int)index; }

  public String toString() { return "<" + getClass().getName() + " " + schema + "." + name + ">"; }

  // ---- kernel calls ----
  private static native void lookup(String name, int owner, int type, boolean followSynonyms,
                                    HandleHolder holder, String caller);
  private native byte[] data_(String caller) throws ObjectTypeChangedException;
  private native int status_(String caller);
  private native int resolve_(String caller) throws ModifyPermissionException, ObjectTypeChangedException;
  private native void drop_(boolean force, String caller);
  private native byte[] getMD5_(String caller) throws ObjectTypeChangedException;
  private native void grant_(int grantee, String caller) throws ModifyPermissionException, ObjectTypeChangedException;
  private native boolean hasExecutePrivilege_(int grantee, String caller) throws ObjectTypeChangedException;
  private native void setResolver_(String[] patterns, int[] owners, String caller) throws ObjectTypeChangedException;
  private native long derivedFrom_(HandleHolder holder, String caller) throws ObjectTypeChangedException;

  public static Handle lookup(String name, Schema schema, int type) {
    return lookup(name, schema, type, false);
  }

  /**
   * Looks up name of the given type in schema (null: the current schema), through
   * synonyms when followSynonyms is set; null if absent.
   */
  public static Handle lookup(String name, Schema schema, int type, boolean followSynonyms) {
    // A null schema means the current schema, whose owner number is what the kernel receives.
    if (schema == null) schema = Schema.currentSchema();
    HandleHolder holder = new HandleHolder();
    try {
      lookup(name, schema.ownerNumber(), type, followSynonyms, holder, null);
    } catch (KGEException e) {
      // A kernel error is passed on with the schema and the name added to its message.
      e.amendMessageAndRethrow("Handle.lookup for " + schema + "." + name);
    }
    return intern(holder, schema, type);
  }

  /** The first object of the given type found through the resolver's terms, or null. */
  public static Handle lookup(String name, Resolver resolver, int type) {
    // Unlike lookupClass and lookupResource, this method does not replace a null resolver with the
    // default. Terms whose pattern doesn't match the name are skipped without a kernel call.
    for (int i = 0; i < resolver.length(); i++) {
      ResolverTerm t = resolver.term(i);
      Handle h = t.match(name) ? lookup(name, t.schema(), type) : null;
      if (h != null) return h;
    }
    return null;
  }

  public static Handle lookup(String name, int type) {
    return lookup(name, (Schema)null, type);
  }

  static Handle intern(HandleHolder holder, Schema schema, int type) {
    // A holder that already carries a handle is returned as it is, and a holder without a name
    // means nothing was found.
    if (holder.handle != null) return holder.handle;
    if (holder.name == null) return null;
    // The kernel's schema number wins when it is nonzero or when no schema was given; otherwise
    // the caller's schema is kept, so a lookup in schema S that returns number 0 keeps S.
    if (holder.schemaNumber != 0 || schema == null) schema = Schema.lookupFixed(holder.schemaNumber);
    // The codes 28, 29, 30 and 5 map to their own subclasses; every other type, including the
    // shared data codes 32 and 33, becomes a SharedDataHandle.
    switch (type) {
    case 28: return new SourceHandle(holder.name, schema, holder.index, holder.timestamp);
    case 29: return new ClassHandle(holder.name, schema, holder.index, holder.timestamp);
    case 30: return new ResourceHandle(holder.name, schema, holder.index, holder.timestamp);
    case 5: return new SynonymHandle(holder.name, schema, holder.index, holder.timestamp);
    default: return new SharedDataHandle(holder.name, schema, holder.index, holder.timestamp);
    }
  }

  public static ClassHandle lookupClass(String name, Schema schema) {
    // Dots become slashes, so java.lang.String is looked up as java/lang/String.
    return (ClassHandle)lookup(name.replace('.', '/'), schema, 29);
  }

  public static ClassHandle lookupClass(String name, Resolver resolver) {
    return lookupClass(name, resolver, false);
  }

  /** Tries each term of the resolver in turn; with quiet false a miss is reported on System.err. */
  public static ClassHandle lookupClass(String name, Resolver resolver, boolean quiet) {
    if (resolver == null) resolver = Resolver.defaultResolver();
    for (int i = 0; i < resolver.length(); i++) {
      ResolverTerm t = resolver.term(i);
      // Each term matches the name as given, with its dots; the name is converted only for the
      // lookup itself.
      ClassHandle h = t.match(name) ? lookupClass(name, t.schema()) : null;
      if (h != null) return h;
    }
    // A miss is reported once, after all terms have been tried, and null is still returned.
    if (!quiet) System.err.println("class " + name + " not found by " + resolver);
    return null;
  }

  public static SourceHandle lookupSource(String name, Schema schema) {
    return (SourceHandle)lookup(name, schema, 28);
  }

  public static ResourceHandle lookupResource(String name, Schema schema) {
    return (ResourceHandle)lookup(name, schema, 30);
  }

  public static ResourceHandle lookupResource(String name, Resolver resolver) {
    if (resolver == null) resolver = Resolver.defaultResolver();
    for (int i = 0; i < resolver.length(); i++) {
      ResolverTerm t = resolver.term(i);
      ResourceHandle h = t.match(name) ? lookupResource(name, t.schema()) : null;
      if (h != null) return h;
    }
    return null;
  }

  public static SharedDataHandle lookupSharedData(String name, Schema schema) {
    return lookupSharedData(name, schema, false);
  }

  public static SharedDataHandle lookupSharedData(String name, Schema schema, boolean fixed) {
    // fixed selects type 33; otherwise the type is 32.
    return (SharedDataHandle)lookup(name, schema, fixed ? 33 : 32);
  }

  // ---- object operations ----
  public byte[] data() throws ObjectTypeChangedException {
    // The first call fetches the contents from the kernel and later calls return the same array;
    // ClassHandle.create fills the cache in advance.
    if (data == null) data = data_(null);
    return data;
  }

  public InputStream inputStream() throws IOException {
    return new HandleInput(this);
  }

  public InputStream inputStream(boolean forCompiler) throws IOException {
    return new HandleInput(this, forCompiler);
  }

  /** 1 valid, 2 invalid, 3 absent. */
  public int status() {
    return status_(null);
  }

  public int resolve() throws ModifyPermissionException, ObjectTypeChangedException {
    return resolve_(null);
  }

  public void drop() {
    drop(false);
  }

  public void drop(boolean force) {
    drop_(force, null);
    // The cache is cleared, so a later data() asks the kernel again.
    data = null;
  }

  public byte[] getMD5() throws ObjectTypeChangedException {
    return getMD5_(null);
  }

  public void grantExecutePrivilege(Schema grantee) throws ModifyPermissionException, ObjectTypeChangedException {
    grant_(grantee.ownerNumber(), null);
  }

  public boolean hasExecutePrivilege(Schema grantee) throws ObjectTypeChangedException {
    // Owner number 0 and the handle's own schema pass without a kernel call; any other schema is
    // checked by the kernel.
    return grantee.ownerNumber() == 0 || grantee.equals(schema)
      || hasExecutePrivilege_(grantee.ownerNumber(), null);
  }

  protected void doSetResolver(Resolver r) throws ObjectTypeChangedException {
    setResolver_(r.patterns(), r.ownerNumbers(), null);
  }

  protected SourceHandle doDerivedFrom() throws ObjectTypeChangedException {
    HandleHolder holder = new HandleHolder();
    derivedFrom_(holder, null);
    // The source the object came from is interned as type 28 in this handle's schema, unless the
    // kernel names another schema.
    return (SourceHandle)intern(holder, schema, 28);
  }
}
