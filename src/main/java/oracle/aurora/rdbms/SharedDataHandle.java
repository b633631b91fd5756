package oracle.aurora.rdbms;

/**
  This class allows access to structures of shared data indexed by
  name (much as named java classes are indexed by name).
 */

public final class SharedDataHandle extends ReferencingHandle {

    /**
     * Bit flags ORed into the native flags argument. For example, replace=true and fixed=true give
     * 1 | 2 = 3.
     */
    private static final int REPLACE              = 1;
    private static final int FIXED_IN_SESSION     = 2;

    SharedDataHandle(String name, Schema owner, long index, byte[] timestamp) {
        super(name, owner, index, timestamp);
    }

    /** Returns the root object referenced by the receiver.
    */

    public Object access() throws ClassNotFoundException {
        // Passes no flags.
        return access(0);
    }

    private native Object access(int flags) throws ClassNotFoundException;

    /**
     * Creates a new sharedData handle in the given schema. 
     *
     * If schema is null, then the current schema is used.
     * If name is null, empty or starts with '/', an IllegalArgumentException is
     * thrown. If schema is instance of NoSchema then an IllegalArgumentException
     * is thrown. If root is null then an IllegalArgumentException is thrown.
     * @throws NameInUseException Would have to replace an existing entity
     * @throws WouldReplaceException Would have to replace an entity referencing
     *                               the new one.
     * @throws ModifyPermissionException The request would delete an entity which
     *                         the current schema does not have the right to
     *                         delete.
     */

    public static SharedDataHandle create( String name, Schema owner, Object root, boolean
                                           replace )
        throws NameInUseException, WouldReplaceException, ModifyPermissionException
    {
        return SharedDataHandle.create(name,owner,root,replace,false);
    }

    /**
     * The owner is defaulted before validation, so a null owner is checked as the current schema.
     * The name must be non-null, non-empty and must not start with '/'. The root must be non-null.
     */
    public static SharedDataHandle create( String name, Schema owner, Object root, boolean
                                           replace, boolean fixed )
        throws NameInUseException, WouldReplaceException, ModifyPermissionException
    {
        if (owner==null) owner = Schema.currentSchema();
        if (name==null) {
            throw new IllegalArgumentException("Null name supplied");
        }
        else {
            if ((name.length()==0)||(name.charAt(0)=='/')) {
                throw new IllegalArgumentException("Illegal name supplied");
            }
        }
        if (owner instanceof NoSchema) {
            throw new IllegalArgumentException("Schema instanceof NoSchema");
        }
        if (root==null) {
            throw new IllegalArgumentException("Null root supplied");
        }

        oracle.sql.CHAR schemaName = owner.name();

        // set-up parameter and result holder
        HandleHolder holder = new HandleHolder();
        int flags;

        // For example, replace=false and fixed=true give 0 | 2 = 2.
        flags = (replace?REPLACE:0) | (fixed?FIXED_IN_SESSION:0);

        try {
            create(name,schemaName,root,flags,holder,null);
        } catch(KGEException e) {
            e.amendMessageAndRethrow("SharedDataHandle.create for " +
                                     owner.toString() + "." + name );
        }

        // The native call either returns an existing handle in holder.handle, or leaves it null
        // and supplies name, index and timestamp to build a new one.
        SharedDataHandle h = (SharedDataHandle)holder.handle;
        if (h==null) {
            h = new SharedDataHandle(holder.name,owner,holder.index,holder.timestamp);
        }

        return h;
    }

    private static native void create( String name, oracle.sql.CHAR schema, 
                                       Object root, int param, HandleHolder h,
                                       String caller )
        throws NameInUseException, WouldReplaceException, ModifyPermissionException;

    public int type() {
        return 56;
    }
}
