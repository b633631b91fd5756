package oracle.aurora.rdbms;

import java.io.UnsupportedEncodingException;


/*** This class implements handles for resource objects. */

public final class ResourceHandle extends Handle
{

  ResourceHandle (String name, Schema schema, long index, byte timestamp[])
  {
    super(name, schema, index, timestamp);
  }

  /** Create a Resource.
   *  @param data the text of the Resource, as a String
   *  @param name the schema-unqualified name of the Resource
   *  @param schema the Schema to store the Resource in
   *  @param replace if true, replaces a Resource of the same name
   *  @return a handle for the new Resource object */

  public static ResourceHandle create (String data, String name, Schema schema, boolean replace) 
    throws NameInUseException, WouldReplaceException, ModifyPermissionException
  {
    // Goes through the char path, so this returns null when the text cannot be converted to UTF8.
    return create(data.toCharArray(), name, schema, replace);
  }

  /* Native creation of a Resource; the result is returned through the holder. */

  private static native void create (byte[] data, String name, int id, boolean replace, 
							     HandleHolder holder, String srcName) 
    throws NameInUseException, WouldReplaceException, ModifyPermissionException; 

  /** Create a Resource.
   *  @param data the text of the Resource, in raw (as-loaded from file) form.
   *  @param name the schema-unqualified name of the Resource
   *  @param schema the Schema to store the Resource in
   *  @param replace if true, replaces a Resource of the same name
   *  @return a handle for the new Resource object */

  public static ResourceHandle create (byte[] data, String name, Schema schema, boolean replace) 
    throws NameInUseException, WouldReplaceException, ModifyPermissionException
  {
    // A null schema means the current schema. NoSchema is rejected below.
    if (schema == null) {
      schema = Schema.currentSchema();
    }
    if (name == null) throw new IllegalArgumentException("Null name supplied");
    // Names are schema-unqualified: they must be non-empty and must not start with '/'.
    if (name.length() == 0 || name.charAt(0) == '/') throw new IllegalArgumentException("Illegal name supplied");
    if (schema instanceof NoSchema) throw new IllegalArgumentException("Schema instanceof NoSchema");
    int id = schema.ownerNumber();
    HandleHolder holder = new HandleHolder();
    ResourceHandle h = null;
    try {
      // The native call fills holder, either with an existing handle or with the name, index and
      // timestamp for a new one.
      create(data, name, id, replace, holder, null);
    }
    catch (KGEException e) {
      // The rethrown exception's message gains the schema-qualified resource name.
      e.amendMessageAndRethrow("ResourceHandle.create for " + schema.toString() + "." + name);
    }
    h = (ResourceHandle)holder.handle;
    if (h == null) {
      h = new ResourceHandle(holder.name, schema, holder.index, holder.timestamp);
    }
    // The caller's array is stored as is, so changing it later changes the cached data.
    h.data = data; // cache data
    return h;
  }

  /** Create a Resource.
   *  @param cdata the text of the Resource, as a character array
   *  @param name the schema-unqualified name of the Resource
   *  @param schema the Schema to store the Resource in
   *  @param replace if true, replaces a Resource of the same name
   *  @return a handle for the new Resource object, or null if the text
   *          could not be converted to UTF8 */

  public static ResourceHandle create (char[] cdata, String name, Schema schema, boolean replace) 
    throws NameInUseException, WouldReplaceException, ModifyPermissionException
  {
    byte[] data = null;
    try {
      // Malformed input or a missing converter leaves data null, and null is returned instead of
      // an exception.
      data = new String(cdata).getBytes("UTF8");
    }
    catch (UnsupportedEncodingException e) {
    }
    if (data == null) {
      return null;
    }
    return create(data, name, schema, replace);
  }

  public SourceHandle derivedFrom ()
    throws ObjectTypeChangedException
  {
    return doDerivedFrom();
  }

  // ***********************************************************
  //  Static "helper" methods for substituting in a sub-class
  //  of Handle.
  // ***********************************************************

  static ResourceHandle intern (HandleHolder holder)
  {
    // Reuses the handle in holder if there is one. Otherwise one is built from the schema number,
    // and null is returned when that schema cannot be found.
    ResourceHandle h = (ResourceHandle)holder.handle;
    if (h == null) {
      Schema schema = Schema.lookupFixed(holder.schemaNumber);
      if (schema != null) {
        h = new ResourceHandle(holder.name, schema, holder.index, holder.timestamp);
      }
    }
    return h;
  }

  public int type ()
  {
    return 30;
  }

}
