/*
 * Gathers native entry points for names, sessions, character sets and roles, together with a Java
 * class lookup per schema. classForNameAndSchema keeps one ClassLoader per schema name. Each
 * loader first tries the loader of this class, and only then fetches class or resource bytes for
 * the schema through the driver's default connection.
 */
package oracle.aurora.rdbms;

/** Entry points of the DBMS_JAVA package and of the session, run by the database kernel. */
public class DbmsJava {

  /** The 30-byte database name of a long Java name. */
  public static native String shortName(String longName);
  public static native String longName(String shortName);

  // The database VM's lookup, kept here in Java: a schema's classes are the class objects
  // loadjava stored in the stand-in database, defined by one loader a schema over the system's.
  private static final java.util.Hashtable loaders = new java.util.Hashtable();

  public static Class classForNameAndSchema(String name, final Schema schema)
    throws ClassNotFoundException
  {
    ClassLoader loader;
    // The lock covers both the lookup and the insertion, so concurrent callers for one schema get
    // the same loader, while loading itself runs outside the lock. The map is keyed by
    // schema.toString(), so Schema objects with the same text share a loader, and entries are
    // never removed.
    synchronized (loaders) {
      loader = (ClassLoader)loaders.get(schema.toString());
      if (loader == null) {
        loader = new ClassLoader(DbmsJava.class.getClassLoader()) {
          protected Class findClass(String n) throws ClassNotFoundException {
            byte[] b = null;
            try {
              // Class names become paths, so a.b.C is fetched as a/b/C; a database error is kept
              // as the cause of ClassNotFoundException, and missing bytes give a plain one.
              b = dbmsjava.JavaObjects.classBytes(new oracle.jdbc.driver.OracleDriver().defaultConnection(),
                                                  schema.toString(), n.replace('.', '/'));
            } catch (java.sql.SQLException e) { throw new ClassNotFoundException(n, e); }
            if (b == null) throw new ClassNotFoundException(n);
            return defineClass(n, b, 0, b.length);
          }
          // the schema's resource objects, after the system's
          public java.io.InputStream getResourceAsStream(String n) {
            // The parent's resource wins; the schema is asked only when the parent has none, and a
            // database error then yields the parent's null result instead of an exception.
            java.io.InputStream is = super.getResourceAsStream(n);
            byte[] b = null;
            try {
              if (is == null)
                b = dbmsjava.JavaObjects.resourceBytes(new oracle.jdbc.driver.OracleDriver().defaultConnection(),
                                                       schema.toString(), n);
            } catch (java.sql.SQLException e) { }
            return b == null ? is : new java.io.ByteArrayInputStream(b);
          }
        };
        loaders.put(schema.toString(), loader);
      }
    }
    // ClassLoader.loadClass asks the parent before findClass, so a class the parent can load is
    // never read from the schema.
    return loader.loadClass(name);
  }

  public static Class classForNameAndSchema(String name, String schemaName)
    throws ClassNotFoundException
  {
    // A null schema name means the current schema; a lookup that returns null becomes a
    // ClassNotFoundException naming both the class and the schema.
    Schema schema = schemaName == null ? Schema.currentSchema() : Schema.lookup(schemaName);
    if (schema == null) throw new ClassNotFoundException(name + " (no schema " + schemaName + ")");
    return classForNameAndSchema(name, schema);
  }

  public static Class classForNameInSystemSchema(String name) throws ClassNotFoundException {
    return classForNameAndSchema(name, DbmsRealm.theSystemSchema);
  }

  public static native int ownerID(Class c);

  /** Text in the database (or national) character set, converted to UTF8. */
  public static native oracle.OracleRaw convertDatabaseCharsToUtf8(oracle.OracleRaw text);
  public static native oracle.OracleRaw convertNCharsToUtf8(oracle.OracleRaw text);

  public static native int sessionID(int which);
  public static native int getSessionSerialNumber(int session);
  public static native byte[] getSessionCreateTime(int session);

  /** Fills language [0] and territory [1] of the session's NLS settings. */
  public static native void getLangAndTerr(String[] langAndTerr);

  public static native byte[] _native_getEncryptedPassword(String user);
  public static native int reauth(String user, String password, int flags);

  public static native int[] grantedRoles(int ownerNumber, boolean direct);
  public static native boolean hasRole_(int ownerNumber, int roleNumber);
  public static native boolean isRoleEnabled(int roleNumber);
}
