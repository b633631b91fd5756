/*
 * Marshals the field-less NotFound exception as its repository id alone, moves it into and out of
 * Any values, and builds its exception TypeCode once.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.ORB;

public abstract class NotFoundHelper
{
    /**
     * Built on the first type() call and reused by every later call.
     */
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb()
    {
        return ORB.init();
    }

    public static NotFound read(org.omg.CORBA.portable.InputStream input)
    {
        // The wire form is only the id string. Any other string means the stream holds a different
        // type, so MARSHAL is raised before any object is created.
        if(!input.read_string().equals(id()))
            throw new org.omg.CORBA.MARSHAL("Mismached repository id");
        NotFound notfound = new NotFound();
        return notfound;
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, NotFound notfound)
    {
        // The exception argument is never read, so even a null one writes the id.
        output.write_string(id());
    }

    public static void insert(org.omg.CORBA.Any any, NotFound notfound)
    {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write(output, notfound);
        // Reads the bytes just written back into the Any under this TypeCode, so extract can later
        // match the type.
        any.read_value(output.create_input_stream(), type());
    }

    public static NotFound extract(org.omg.CORBA.Any any)
    {
        // TypeCode equality guards the read. An Any holding any other type gets BAD_TYPECODE
        // instead of a misparsed stream.
        if(!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        else
            return read(any.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if(_type == null)
        {
            // An empty member array, because the exception carries no data beyond its id.
            org.omg.CORBA.StructMember astructmember[] = new org.omg.CORBA.StructMember[0];
            _type = _orb().create_exception_tc(id(), "NotFound", astructmember);
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/NotFound:1.0";
    }

    public NotFoundHelper()
    {
    }
}
