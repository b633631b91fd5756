/*
 * Creates, drops, resolves, grants on and checks one schema object directly on the server through
 * the oracle.aurora.rdbms handle API. Synonym, invoke and MD5-table work is passed to getJdbc() or
 * getHelper() instead. Most operations first find the object's server Schema, cached in
 * serverSchema, and then look up its Handle by name, schema and type. When that lookup gives null,
 * the method returns false, null or a not-found status. Listed server exceptions are caught and
 * reported through err with a description of the step, so callers see a boolean or null result
 * instead of an exception.
 */
package oracle.aurora.server.tools.loadjava;

import java.io.IOException;
import java.io.InputStream;

import oracle.aurora.rdbms.ClassHandle;
import oracle.aurora.rdbms.DbmsJava;
import oracle.aurora.rdbms.DbmsRealm;
import oracle.aurora.rdbms.Handle;
import oracle.aurora.rdbms.InvalidResolverPatternException;
import oracle.aurora.rdbms.KGEException;
import oracle.aurora.rdbms.ModifyPermissionException;
import oracle.aurora.rdbms.NameInUseException;
import oracle.aurora.rdbms.ObjectTypeChangedException;
import oracle.aurora.rdbms.Resolver;
import oracle.aurora.rdbms.ResourceHandle;
import oracle.aurora.rdbms.Schema;
import oracle.aurora.rdbms.SchemaNotFoundException;
import oracle.aurora.rdbms.SourceHandle;
import oracle.aurora.rdbms.WouldReplaceException;
import oracle.aurora.util.IOCopy;

/**
    An object which resides in a server schema
 */
abstract class ServerSchemaObject extends SchemaObject {

    /**
     * Filled in on the first getServerSchema call and reused afterwards, so a missing schema is
     * reported only once per object.
     */
    Schema serverSchema;

/////////////////////////////////////////////////////////////////////////////
//                              I N I T
/////////////////////////////////////////////////////////////////////////////

    /**
        @see SchemaObject#SchemaObject(SchemaObjectFactory,LoadJavaOptions,int,InputStream,String)
    */
    ServerSchemaObject(SchemaObjectFactory aux, LoadJavaOptions opt, int type,
                                                 InputStream in, String externalName) {
        super(aux, opt, type, in, externalName);
    }

/////////////////////////////////////////////////////////////////////////////
//                      O P E R A T I O N S
/////////////////////////////////////////////////////////////////////////////

    boolean create() {
        // Shared by every catch below so each logged failure names this object.
        String when = "creating " + toString();
        try {
            int type = getType();
            byte[] bytes = getBytes();
            String name = getName();
            Schema schema = getServerSchema();
            boolean definers = getOpts().getDefiners();
            boolean replaceOnlyIfChanged = ! getOpts().getForce();

            getOpts().getAndResolve();
            String resolverSpec = getOpts().getResolver();
            Resolver resolver;
            // Without a resolver spec the handle is created with a null resolver, unlike
            // ServerSide.create, which falls back to Resolver.defaultResolver().
            if (resolverSpec != null) {
                resolver = new Resolver(resolverSpec);
            } else {
                resolver = null;
            }

            // Type 28 is created through SourceHandle, 29 through ClassHandle and 30 through
            // ResourceHandle; any other type creates nothing and still returns true.
            switch (type) {
                case 28:

                    if (getOpts().getEncoding() != null) {
                        // When an encoding is given, re-encode the
                        // source as UTF8 before creating it.
                        try {
                            String encoding = getOpts().getEncoding();

                            IOCopy encCopy = new IOCopy(encoding);
                            // The stored bytes are decoded with the user's encoding and then
                            // written back out as UTF8, so SourceHandle always receives UTF8 when
                            // an encoding option is set.
                            java.io.Reader r = encCopy.toReader(bytes, getName());

                            IOCopy utf8Copy = new IOCopy("UTF8");
                            bytes = utf8Copy.toEncoded(r);
                        } catch (IOException ioex) {
                            // A failed conversion is logged and creation goes on with the bytes as
                            // they were read.
                            err(ioex, "converting " + this + " to UTF8 ");
                        }
                    }

                    SourceHandle.create(bytes, name, schema, resolver, definers, true);
                    break;
                case 29:
                    // ClassHandle.create is given no name, unlike the source and resource cases.
                    ClassHandle.create(bytes, schema, resolver, definers, true);
                    break;
                case 30:
                    ResourceHandle.create(bytes, name, schema, true);
                    break;
                default:
                    break;
            }
            return true;

        } catch (SchemaNotFoundException ex) {
            // Each listed server exception is logged with the step and makes create return false;
            // exceptions of other types are not caught here.
            err(ex, when);
        } catch (InvalidResolverPatternException ex) {
            err(ex, when);
        } catch (ModifyPermissionException ex) {
            err(ex, when);
        } catch (WouldReplaceException ex) {
            err(ex, when);
        } catch (NameInUseException ex) {
            err(ex, when);
        }
        return false;
    }

    /**
     * Returns true without doing anything when the MD5 table for this schema does not exist.
     */
    boolean deleteMD5() {
        boolean ok = true;
        String tableName = getOpts().md5Table(getSchema());
        if (getState().tableExists(tableName)) {
            ok = getHelper().deleteMD5(this);
        }
        return ok;
    }

    /**
     * False both when the object is not on the server and when the drop throws a KGEException,
     * which is logged.
     */
    boolean drop() {
        Handle h = getHandle();
        boolean done = false;
        if (h != null) {
            try {
                h.drop();
                done = true;
            } catch (KGEException ignore) {
                err(ignore, "dropping " + this);
            }
        }
        return done;
    }

    boolean dropSynonym() {
        return getJdbc().dropSynonym(this);
    }

    /**
     * Callers treat a null result as the object not being present on the server.
     */
    Handle getHandle() {
        return Handle.lookup(getName(), getServerSchema(), getType());
    }

    byte[] getMD5() {
        byte[] md5Bytes = null;
        Handle h = getHandle();
        if (h != null) {
            try {
                md5Bytes = h.getMD5();
            } catch (ObjectTypeChangedException ex) {
                err(ex, "getting MD5 of " + this);
            }
        }
        return md5Bytes;
    }

    /**
     * Reads the digest currently stored on the server, the same value as getMD5, so it is the old
     * digest only until the object is recreated.
     */
    byte[] getOldMD5() {
        return getMD5();
    }

    Schema getServerSchema() {
        // A null schema name means the session's current schema.
        if (serverSchema == null) {
            String schemaName = getSchema();
            if (schemaName == null) {
                serverSchema = Schema.currentSchema();
            } else {
                serverSchema = Schema.lookup(schemaName);
            }
            // fall back to the realm's no-schema placeholder if the
            // schema doesn't exist
            if (serverSchema == null) {
                err("there is no schema named " + schemaName);
                // The placeholder keeps later calls from getting null, but handles looked up in it
                // belong to no real schema.
                serverSchema = DbmsRealm.theNoSchema;
            }
        }
        return serverSchema;
    }
    
    String getShortname() {
        return DbmsJava.shortName(getName());
    }

    /**
        Grant execute on this schemaobject to the grantees named in the argument.
     */
    boolean grant(String grantees) {
        String[] targets = getOpts().granteesToArray(grantees, getLog());
        boolean ok = true;
        for (int xTarget=0; xTarget<targets.length; xTarget++) {
            // grantOne is called before the && so every target is tried even after an earlier
            // failure; the result is true only if all succeed.
            ok = grantOne(targets[xTarget]) && ok;
        }
        return ok;
     }

    boolean grantOne(String user) {
        Schema userSchema = Schema.lookup(user);
        if (userSchema == null) {
            // A name that is not a schema is retried as a role, so grants can go to either.
            userSchema = Schema.lookupRole(user);
        }
        boolean ok = false;
        Handle h = getHandle();
        // The missing-user check comes first, so an unknown user is reported even when the object
        // is also missing.
        if (userSchema == null) {
            err("user " + user + " does not exist ");
        } else if (h == null) {
            err("could not find " + this);
        } else {
            try {
                h.grantExecutePrivilege(userSchema);
                ok = true;
            } catch (ModifyPermissionException ex) {
                err(ex, " granting execute on "+this+" to "+user);
            } catch (ObjectTypeChangedException ex) {
                err(ex, " granting execute on "+this+" to "+user);
            }
        }
        return ok;
    }

    boolean invoke() {
        return getJdbc().invokeClass(this);
    }

    boolean resolve() {
        Handle h = getHandle();
        boolean done = false;
        if (h != null) {
            try {
                int serverStatus = h.resolve();
                // Only a server status of 1 counts as resolved; any other status returns false
                // without logging.
                if (serverStatus == 1) {
                    done = true;
                }
            } catch (ModifyPermissionException ex) {
                err(ex, "resolving " + this);
            } catch (ObjectTypeChangedException ex) {
                err(ex, "resolving " + this);
            }
        }
        return done;
    }

    int status() {
        Handle h = getHandle();
        int serverStatus = 5;
        int result;
        if (h != null) {
            // Any status other than 1 maps to 0; for example, a handle status of 2 gives 0, and an
            // object not found gives 3.
            result = ((h.status() == 1)? 1 : 0);
        } else {
            result = 3;
        }
        return result;
    }

    boolean synonym() {
        return getHelper().synonym(this);
    }

    boolean updateMD5(boolean ok) {
        String tableName = getOpts().md5Table(getSchema());
        boolean result;
        // The digest is rewritten only after a successful load and when the MD5 table exists.
        if (ok && getState().tableExists(tableName)) {
            // The old row is removed before the new digest is read from the server and stored.
            deleteMD5();
            byte[] md5 = getMD5();
            if (md5 != null) {
                result = getHelper().updateMD5(this, md5);
            } else {
                result = false;
            }
        } else {
            // Skipping the update counts as success, so a failed load or missing table does not
            // add a second failure.
            result = true;
        }
        return result;
    }

}
