/*
 * Server-side entry points for loadjava that create sources, classes and resources from byte
 * arrays or BLOBs, grant execute, create public synonyms, check validity and read or compute MD5
 * digests. In lookup and normalizedSchema, a null or empty schema name means the current schema,
 * while the static create rejects a schema it cannot look up. The BLOB-based create methods return
 * null on success and the exception text on failure. getBLOB allocates a temporary BLOB over a
 * default connection cached in a static field shared by all callers. md5FromStream drives the
 * native digest methods in the order init, update per chunk, then digest.
 */
package oracle.aurora.server.tools.loadjava;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import oracle.aurora.rdbms.ClassHandle;
import oracle.aurora.rdbms.DbmsJava;
import oracle.aurora.rdbms.DbmsRealm;
import oracle.aurora.rdbms.Handle;
import oracle.aurora.rdbms.InvalidResolverPatternException;
import oracle.aurora.rdbms.ModifyPermissionException;
import oracle.aurora.rdbms.NameInUseException;
import oracle.aurora.rdbms.ObjectTypeChangedException;
import oracle.aurora.rdbms.Resolver;
import oracle.aurora.rdbms.ResourceHandle;
import oracle.aurora.rdbms.Schema;
import oracle.aurora.rdbms.SchemaNotFoundException;
import oracle.aurora.rdbms.SourceHandle;
import oracle.aurora.rdbms.SynonymHandle;
import oracle.aurora.rdbms.WouldReplaceException;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OracleDriver;
import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.sql.BLOB;

/*
    Server-side methods used by loadjava.
 */
class ServerSide {

/////////////////////////////////////////////////////////////////////////////
//                  D A T A   M E M B E R S
/////////////////////////////////////////////////////////////////////////////

    ToolLog log;

    /**
     * Opened on the first getConnection call and then shared by every caller; nothing here closes
     * it.
     */
    private static Connection conn;   // for getBLOB

/////////////////////////////////////////////////////////////////////////////
//                              I N I T
/////////////////////////////////////////////////////////////////////////////

    ServerSide(ToolLog log) {
        this.log = log;
    }

/////////////////////////////////////////////////////////////////////////////
//                      O P E R A T I O N S
/////////////////////////////////////////////////////////////////////////////

    static void assertNonNull(Object obj, String msg)
    throws IllegalArgumentException {
        if (obj == null) {
            throw new IllegalArgumentException(msg);
        }
    }

    static void create(int type, byte[] bytes, String name, String schemaName,
                String resolverSpec, boolean definers)
                throws InvalidResolverPatternException, SchemaNotFoundException,
                NameInUseException, WouldReplaceException, ModifyPermissionException {

        Schema schema = null;
        if (schemaName != null) {
            schema = Schema.lookup(schemaName);
        }
        // A null schemaName leaves schema null, so the message reads "null is not a schema"; an
        // empty name is looked up as given, not treated as current.
        ServerSide.assertNonNull(schema, schemaName + " is not a schema");

        Resolver resolver;
        if (resolverSpec != null) {
            resolver = new Resolver(resolverSpec);
        } else {
            // Unlike ServerSchemaObject.create, a missing spec falls back to the default resolver
            // here.
            resolver = Resolver.defaultResolver();
        }
        switch (type) {
            case 28:
                // Only sources require a name; resources pass name through unchecked and classes
                // take none.
                ServerSide.assertNonNull(name," name of source must be specified ");
                SourceHandle.create(bytes, name, schema, resolver, definers, true);
                break;
            case 29:
                ClassHandle.create(bytes, schema, resolver, definers, true);
                break;
            case 30:
                ResourceHandle.create(bytes, name, schema, true);
                break;
            default:
                // Unknown types are rejected rather than ignored.
                throw new IllegalArgumentException(type + " is illegal type");
        }
    }

    /**
        Create a class in a schema from <tt>size</tt> bytes
        read from <tt>stream</tt>.
      */
    public void createClass(String name, String schema, String resolver,
            boolean definers, InputStream stream, long size) throws Exception {
        byte[] bytes = new byte[(int)size];
        int n = (int)size;
        long remaining = size;

        // Fills the array from the running offset size - remaining. For size 10, a read of 6
        // leaves remaining 4 at offset 6; a read of 4 leaves 0; the next read asks for 0 bytes,
        // returns 0 and ends the loop. A read returning 0 or -1 earlier also ends it.
        while (n > 0) {
            n = stream.read(bytes, (int)(size - remaining), (int)remaining);
            if (n > 0) {
                remaining -= n;
            }
        }

        // A null resolver string gives a null resolver, not the default used by the static create.
        ClassHandle.create(bytes, normalizedSchema(schema),
            resolver==null?null:new Resolver(resolver), definers, true);
    }

    /**
     * Create a class from the contents of blob.
     */
    public static String createClass(BLOB blob, String schemaName, String resolverSpec,
                                     boolean definers, boolean andResolve) {
        try {
            // BLOB offsets start at 1, so this copies the whole BLOB into memory.
            byte[] bytes = blob.getBytes(1, (int)blob.length());
            create(29, bytes, null, schemaName, resolverSpec, definers);
        } catch (Exception ex) {
            // Any exception, including IllegalArgumentException from create, becomes the returned
            // text; null means the class was created.
            return ex.toString();
        }
        return null;
    }

    /**
        Create a public synonym for <tt>name</tt> in <tt>schema</tt>.
      */
    public void createPublicSynonym(String name, String schema)
    throws Exception {
        // The synonym uses the object's own name in the public schema and points at that name in
        // the normalized schema.
        SynonymHandle.create(name, DbmsRealm.thePublicSchema,
                name, normalizedSchema(schema), true);
    }

    /**
     * Create a resource from the contents of blob.
     */
    public static String createResource(BLOB blob, String name, String schemaName,
                                        boolean andResolve) {
        try {
            byte[] bytes = blob.getBytes(1, (int)blob.length());
            // Resources are created with no resolver spec and definers false, so create uses the
            // default resolver.
            create(30, bytes, name, schemaName, null, false);
        } catch (Exception ex) {
            return ex.toString();
        }
        return null;
    }

    /**
     * Create a source from the contents of blob.
     */
    public static String createSource(BLOB blob, String name, String schemaName,
                                      String resolverSpec, boolean definers, boolean andResolve) {
        try {
            byte[] bytes = blob.getBytes(1, (int)blob.length());
            create(28, bytes, name, schemaName, resolverSpec, definers);
        } catch (Exception ex) {
            return ex.toString();
        }
        return null;
    }

    /**
        Allocate a BLOB.
     */
    public static void getBLOB(BLOB[] blob)
        throws SQLException {
        OracleCallableStatement stmt = null;
        try {
            // Parameter 1 is an out parameter that receives the new temporary BLOB.
            String callString = "{ call dbms_lob.createtemporary(?, TRUE) }";
            stmt = (OracleCallableStatement)getConnection().prepareCall(callString);
            stmt.registerOutParameter(1, Types.BLOB);
            ((OraclePreparedStatement)stmt).execute();
            // The BLOB is returned through the first slot of the caller's array.
            blob[0] = stmt.getBLOB(1);
        } finally {
            // The statement is closed even if the call fails; the cached connection stays open.
            if (stmt != null) stmt.close();
        }
    }

    private static Connection getConnection()
        throws SQLException {
        if (conn == null) {
            conn = new OracleDriver().defaultConnection();
        }
        return conn;
    }

    /**
        Return the MD5 for a class as a string.
     */
    public static String getMD5(String schema, String name, int type) {
        // An unknown schema leaves h null, so no digest is read.
        Schema s = lookup(schema);
        Handle h = null;
        if (s != null) {
            h = Handle.lookup(name, s, type);
        }
        byte[] md5 = null;
        if (h != null) {
            try {
                // A type-change exception is swallowed and leaves md5 null.
                md5 = h.getMD5();
            } catch (ObjectTypeChangedException e) {}
        }
        // A missing object or digest reaches MD5Checker.toString as null.
        return MD5Checker.toString(md5);
    }

    /**
        Grant execute permission on a schemaobject to each of <tt>users</tt>.
      */
    public void grant(String name, String schema, int kind, String[] users) {
        Schema s = normalizedSchema(schema);
        for (int xUser=0; xUser<users.length; xUser++) {
            // Each user is tried; failures are only logged, so the caller gets no result.
            grantOne(name, s, kind, users[xUser]);
        }
    }

    void grantOne(String name, Schema schema, int kind, String user) {
            Handle h = Handle.lookup(name, schema, kind);
            // Unlike ServerSchemaObject.grantOne, a name that is not a schema is not retried as a
            // role.
            Schema userSchema = Schema.lookup(user);
            if (h == null) {
                log.err("could not find " + name + " in " + schema);
            } else if (userSchema == null) {
                log.err("could not find schema " + user);
            } else {
                try {
                    h.grantExecutePrivilege(userSchema);
                } catch (ModifyPermissionException ex) {
                    log.err(ex, " granting execute on "+name+" to "+user);
                } catch (ObjectTypeChangedException ex) {
                    log.err(ex, " granting execute on "+name+" to "+user);
                }
            }
    }

    /**
        Return the version of the server-side Java utilities.
     */
    public static int loadjavaVersion() {
        return 1;
    }

    /**
     * Same null-or-empty-means-current rule as normalizedSchema, but static.
     */
    static Schema lookup(String name) {
        Schema schema;
        if (name == null || name.length() == 0) {
            schema = Schema.currentSchema();
        } else {
            schema = Schema.lookup(name);
        }
        return schema;
    }

    /**
        Return MD5 for a class as binary string.
     */
    public byte[] md5(String name, String schema, int kind) {
        byte[] result = null;
        Handle h = Handle.lookup(name, normalizedSchema(schema), kind);
        if (h != null) {
            try {
                // Null is returned when the object is not found or its type changed.
                result = h.getMD5();
            } catch (ObjectTypeChangedException e) {}
        }
        return result;
    }

    private native byte[] md5DigestState(Object state);

    /**
        Compute the MD5 of a bytearray coming from a stream.
     */
    public byte[] md5FromStream(InputStream in)
    throws IOException{
        byte[] buf = new byte[8192];
        Object state = md5InitState();
        // Reads until end of stream (-1); zero-length reads are skipped rather than fed to the
        // digest.
        for (int count = in.read(buf); count>=0; count = in.read(buf)) {
            if (count > 0) {
                md5UpdateState(state, buf, count);
            }
        }
        // The state object from md5InitState must be the one updated and then digested.
        return md5DigestState(state);
    }
    private native Object md5InitState();
    private native void md5UpdateState(Object state, byte[] buf, int count);

    private Schema normalizedSchema(String schema) {
        Schema s;
        if (schema == null || schema.length() == 0) {
            s = Schema.currentSchema();
        } else {
            s = Schema.lookup(schema);
        }
        return s;
    }

    /*
        Return the short name of a long name.
     */
    public String shortName(String longname) {
                // shortName and shortname both give the same DbmsJava.shortName result.
                return DbmsJava.shortName(longname);
    }
    public String shortname(String longname) {
                return DbmsJava.shortName(longname);
    }

    /**
        Return true if the schemaobject <tt>name</tt> of <tt>kind</tt>
        in <tt>schema</tt> is valid.
      */
    public boolean valid(String name, String schema, int kind) {
        Handle h = Handle.lookup(name, normalizedSchema(schema), kind);
        // False for a missing object; otherwise true only when the server status is 1.
        return (h == null) ? false : (h.status() == 1);
    }

}
