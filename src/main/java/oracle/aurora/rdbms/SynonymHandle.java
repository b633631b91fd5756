package oracle.aurora.rdbms;

import java.sql.SQLException;

import oracle.sql.CHAR;
import oracle.sql.CharacterSet;

/**
 * A <tt>SynonymHandle</tt> is a handle to a synonym object for another object
 * in the database.
 */
public final class SynonymHandle extends Handle {

    private static native void create(String name, int owner, oracle.sql.CHAR
                                      target, int targetSchema, boolean replace,
                                      HandleHolder holder, String caller) 
         throws NameInUseException, WouldReplaceException, ModifyPermissionException;

    /**
     * Cached target information. target is derived from targetAsCHAR, and both are cleared when
     * the native lookup reports no target.
     */
    private CHAR targetAsCHAR;
    private String target;
    private Schema targetSchema;

    SynonymHandle(String name, Schema owner, long index, byte[] timestamp)
    {
        super(name,owner,index,timestamp);
    }

    /**
     * Creates a new handle for a synonym object named <tt>name</tt> for
     * <tt>target</tt>.  <tt>replace</tt> tells whether an existing synonym
     * for <tt>name</tt> may be replaced.  If <tt>owner</tt> is
     * null, then the current schema is used as the schema for the synonym.  If
     * <tt>targetSchema</tt> is null, then the current schema is used as the
     * target of the synonym.  Returns null if <tt>target</tt> cannot be
     * converted.
     */
    public static SynonymHandle create( String name, Schema owner, String
                                        target, Schema targetSchema, boolean replace  )
        throws NameInUseException,WouldReplaceException,ModifyPermissionException
    {
        CHAR targetAsCHAR = null;
        try {
            // If the string cannot be converted, this returns null rather than throwing.
            targetAsCHAR = new CHAR( target, CharacterSet.make(-1) );
        } catch (SQLException e) {
            return null;
        }
        SynonymHandle h = create(name, owner, targetAsCHAR, targetSchema, replace);
        if (h != null)
          h.target = target;
        return h;
    }

    /**
     * Same as create(String, Schema, String, Schema, boolean)
     */
    public static SynonymHandle create( String name, Schema owner, oracle.sql.CHAR
                                        target, Schema targetSchema, boolean replace  )
        throws NameInUseException,WouldReplaceException,ModifyPermissionException
    {
        if (owner==null) owner = Schema.currentSchema();
        int ownerNumber = owner.ownerNumber();

        // A null targetSchema means the current schema, resolved independently of the owner
        // default.
        if (targetSchema == null) targetSchema = Schema.currentSchema();
        int targetOwnerNumber = targetSchema.ownerNumber();

        HandleHolder holder = new HandleHolder();

        try { create(name,ownerNumber, target, targetOwnerNumber, replace, holder, null); }
        catch(KGEException e) { 
            e.amendMessageAndRethrow("SynonymHandle.create for "
                                     +owner.toString()+"."+name);
        }
        SynonymHandle h = (SynonymHandle)holder.handle;
        if (h==null) {
            h = new SynonymHandle(holder.name,owner,holder.index,holder.timestamp);
        }

        // Cached so that targetAsCHAR() and targetSchema() need no native lookup for a handle
        // created here.
        h.targetAsCHAR = target;
        h.targetSchema = targetSchema;

        return h;
    }

    /**
     * A negative owner number from the native lookup means this is not a valid synonym. Both
     * cached fields are then set to null, so target() and targetSchema() return null. Owner number
     * 0 counts as a valid schema.
     */
    private void lookupTarget() throws ObjectTypeChangedException {
        int ownerNumber=0;
        try {
            ownerNumber = lookupTarget(null);
        } catch(KGEException exc) {
            exc.amendMessageAndRethrow(this+".lookupTarget");
        }
        if (ownerNumber>=0) {
            this.targetSchema = Schema.lookup(ownerNumber);
        } else {
            this.targetSchema=null;
            this.targetAsCHAR=null;
        }
    }

    private native int lookupTarget(String caller) throws ObjectTypeChangedException;

    /**
     * Return the target of the receiver. Returns <tt>null</tt> if the receiver
     * is not a valid synonym handle.
     **/
    public String target() throws ObjectTypeChangedException {
        if (this.target==null) {
            this.targetAsCHAR();
            if (this.targetAsCHAR != null)
              this.target = this.targetAsCHAR.toString();
        }
        return this.target;
    }

    /**
     * Return the target of the receiver. Returns <tt>null</tt> if the receiver
     * is not a valid synonym handle.
     **/
    public CHAR targetAsCHAR() throws ObjectTypeChangedException {
        // While the cached value is null, every call repeats the native lookup.
        if (this.targetAsCHAR==null) this.lookupTarget();
        return this.targetAsCHAR;
    }
    
    /**
     * Return the <tt>Schema</tt> of the target of the receiver. Returns
     * <tt>null</tt> if the receiver is not a valid synonym object.
     **/
    public Schema targetSchema() throws ObjectTypeChangedException {
        if (this.targetSchema==null) this.lookupTarget();
        return this.targetSchema;
    }

    public int type() { return 5; }
}
