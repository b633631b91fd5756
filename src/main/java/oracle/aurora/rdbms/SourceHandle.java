package oracle.aurora.rdbms;

/**
 * A <tt>SourceHandle</tt> is a persistent handle for source in the database.
 * Every source file has a collection of handles which depend on or
 * <i>derive</i> from it.  Handles for the data contained in the source can be
 * retrieved using either <tt>derivedClasses</tt> or <tt>derivedResources</tt>.
 * <p>
 * Corresponding to the data contained in a <tt>SourceHandle</tt>, there is a
 * schema object, a name, and source of type <tt>byte[]</tt>, <tt>char[]</tt>,
 * or <tt>String</tt>. <tt>SourceHandle</tt> source is stored according to the
 * UTF8 encoding.
 * <p>
 * @see  oracle.aurora.rdbms.ClassHandle
 * @see  oracle.aurora.rdbms.ResourceHandle
 * @see  oracle.aurora.rdbms.Resolver
 */

public final class SourceHandle extends Handle {


    /**
     * Decoded source text, filled on first call to source() and reused afterwards.
     */
    char[] chars;

    SourceHandle(String name, Schema owner, long index, byte[] timestamp) {
        super(name,owner,index,timestamp);
    }

    /**
     * Create a new SourceHandle in the given schema from the given source text.
     * The source is converted to the <tt>UTF8</tt> representation before it
     * is stored.
     * @param source The source code.
     * @param name The name of the source.
     * @param owner The schema to contain the new <tt>SourceHandle</tt>.  If owner is null, the current schema is used.
     * @param uses The resolver to be used with this source.
     * @param lineMaps flag passed on to the database.
     * @param replace <tt>true</tt> if any existing <tt>SourceHandle</tt> of the same name may be replaced (destroyed).
     * @throws NameInUseException  Would have to replace an existing entity.
     * @throws WouldReplaceException Would have to replace an entity referencing the new one.
     * @throws ModifyPermissionException The request would delete an entity which the current schema does not have the right to delete.
     */
    public static SourceHandle create( String source, String name, Schema owner,
                                       Resolver uses, boolean lineMaps, boolean replace )
        throws NameInUseException, WouldReplaceException, ModifyPermissionException
    {
        return SourceHandle.create(source,name,owner,uses,lineMaps,replace,false);
    }

    public static SourceHandle create( String source, String name, Schema owner,
                                       Resolver uses, boolean lineMaps, boolean replace, boolean immed )
        throws NameInUseException, WouldReplaceException, ModifyPermissionException
    {
        // Goes through the char[] overload, so the text is UTF8-encoded before storage. A null
        // source throws NullPointerException here.
        return create(source.toCharArray(),name,owner,uses,lineMaps,replace,immed);
    }

    private static native void create(byte[] UTF8source, String name,
      int owner, String[] resolvePatterns, int[] resolveOwners, boolean lineMaps,
      boolean replace, boolean immed, HandleHolder holder, String caller )
        throws NameInUseException, WouldReplaceException, ModifyPermissionException;

    public static SourceHandle create( byte[] UTF8Source, String name,
                                  Schema owner, Resolver uses, boolean lineMaps, boolean replace  )
        throws NameInUseException, WouldReplaceException, ModifyPermissionException
    {
        return SourceHandle.create(UTF8Source,name,owner,uses,lineMaps,replace,false);
    }

    public static SourceHandle create( byte[] UTF8Source, String name,
                                  Schema owner, Resolver uses, boolean lineMaps, boolean replace, boolean immed )
        throws NameInUseException, WouldReplaceException, ModifyPermissionException
    {
        if (owner==null)
            owner =  Schema.currentSchema();

        // can't put classes into NoSchema
        if (owner instanceof NoSchema) {
            throw new IllegalArgumentException("Schema instanceof NoSchema");
        }

        // With no resolver, names are looked up with the pattern "*" first in the owner, then in
        // the public schema. If building a term throws, that array slot stays null and the error
        // is dropped.
        if (uses==null) {
            ResolverTerm[] terms = new ResolverTerm[2];
            try {
                terms[0] = new ResolverTerm("*", owner);
                terms[1] = new ResolverTerm("*", DbmsRealm.thePublicSchema);
            } catch (InvalidResolverPatternException e) {
            } catch (SchemaNotFoundException snf) { }
            uses = new Resolver(terms);
        }

        int id = owner.ownerNumber();

        // set-up parameter and result holder
        HandleHolder holder = new HandleHolder();

        try {
            // Resolver patterns and owners are passed as separate arrays, and the owner as its
            // number, not the Schema.
            SourceHandle.create( UTF8Source, name, id, uses.patterns(), uses.ownerNumbers(), lineMaps, replace,
              immed, holder, null );
        } catch (KGEException e) {
            e.amendMessageAndRethrow("SourceHandle.create for " +
                                     owner.toString() + "." + name);
        }

        SourceHandle h = (SourceHandle)holder.handle;
        if (h == null) {
            h = new SourceHandle(holder.name,owner,holder.index,holder.timestamp);
        }

        // Keeps a reference to the caller's byte array, not a copy. Later changes to that array
        // are visible through this handle.
        h.data = UTF8Source;
        return h;
    }

    public static SourceHandle create( char[] UNICODEsource, String name,
                                  Schema owner, Resolver uses, boolean lineMaps, boolean replace  )
        throws NameInUseException, WouldReplaceException, ModifyPermissionException
    {
        return SourceHandle.create(UNICODEsource,name,owner,uses,lineMaps,replace,false);
    }

    public static SourceHandle create( char[] UNICODEsource, String name,
                                  Schema owner, Resolver uses, boolean lineMaps, boolean replace, boolean immed )
        throws NameInUseException, WouldReplaceException, ModifyPermissionException
    {
        // A failed UTF8 conversion returns null instead of throwing, so callers of the char[] and
        // String overloads must check for null.
        byte[] UTF8Source = null;
        try {
            UTF8Source = new String(UNICODEsource).getBytes("UTF8");
        } catch (java.io.UnsupportedEncodingException e) {
        }
        if (UTF8Source == null) return null;
        return SourceHandle.create(UTF8Source,name,owner,uses,lineMaps,replace,immed);
    }

    /** Return an array of <tt>ClassHandle</tt> objects derived from this
     * <tt>SourceHandle</tt>.
     */
    public ClassHandle[] derivedClasses() throws ObjectTypeChangedException {
        return (ClassHandle[])derivees(true);
    }

    /** Return an array of <tt>ResourceHandle</tt> objects derived from this
     * <tt>SourceHandle</tt>.
     */
    public ResourceHandle[] derivedResources() throws ObjectTypeChangedException {
        return (ResourceHandle[])derivees(false);
    }

    /**
     * classesp selects ClassHandle versus ResourceHandle. The result type matches, so the casts in
     * derivedClasses and derivedResources hold.
     */
    private Handle[] derivees(boolean classesp) throws ObjectTypeChangedException {
        boolean cl = classesp;
        HandleHolder holder[] = null;
        try {
            holder = derivees(cl, null);
        } catch (KGEException e) {
            e.amendMessageAndRethrow(this+".derivees");
        }
        // A null result from the native call is passed on as null rather than as an empty array.
        if (holder == null) return null;
        int length = holder.length;

        if (classesp) {
            ClassHandle v[] = new ClassHandle[length];
            for (int i=0; i<length; i++)
                v[i] = ClassHandle.intern(holder[i]);
            return v;
        }
        else {
            ResourceHandle a[] = new ResourceHandle[length];
            for (int i=0; i<length; i++)
                a[i] = ResourceHandle.intern(holder[i]);
            return a;
        }
    }

    private native HandleHolder[] derivees(boolean cl, String caller)
        throws ObjectTypeChangedException;

    /**
      Return a <tt>SourceHandle</tt> object with the information given by
      <tt>holder</tt>.
     */
    public static SourceHandle intern(HandleHolder r) {
        /* Map holder back to handle */

        SourceHandle h = (SourceHandle)r.handle;
        // A holder without a live handle is rebuilt from its schema number. If that schema is not
        // found, intern returns null.
        if (h==null) {
            Schema owner = Schema.lookupFixed(r.schemaNumber);
            if (owner!=null)
                h = new SourceHandle(r.name,owner,r.index,r.timestamp);
            /* else the schema was not found */
        }
        return h;
    }

    /** Set the name resolver information for this
     * <tt>SourceHandle</tt>.
     */
    public void setResolver( Resolver r ) throws ObjectTypeChangedException {
        doSetResolver( r );
    }

    /** Return the source code of this <tt>SourceHandle</tt>, decoded from
     * <tt>UTF8</tt>.  The decoded characters are cached after the first call.
     */
    public char[] source() throws ObjectTypeChangedException {
        // On a decoding failure chars stays null. This call returns null, and the next call tries
        // to decode again.
        if (this.chars == null) {
            try {
                this.chars = new String(this.data(), "UTF8").toCharArray();
            } catch (java.io.UnsupportedEncodingException e) {
            }
        }
        return this.chars;
    }

    public int type() { return 28; }
}
