/*
 * Lets a PrivilegesNotHeld travel as an out or inout argument through a public value field. All
 * stream work and the TypeCode are delegated to PrivilegesNotHeldHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.portable.Streamable;

public final class PrivilegesNotHeldHolder
    implements Streamable
{
    public PrivilegesNotHeld value;

    public PrivilegesNotHeldHolder()
    {
    }

    public PrivilegesNotHeldHolder(PrivilegesNotHeld privilegesnotheld)
    {
        value = privilegesnotheld;
    }

    public void _read(org.omg.CORBA.portable.InputStream input)
    {
        // A mismatched id raises MARSHAL here and leaves the old value in place.
        value = PrivilegesNotHeldHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output)
    {
        // Only the id is written, so this succeeds even while value is null.
        PrivilegesNotHeldHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return PrivilegesNotHeldHelper.type();
    }
}
