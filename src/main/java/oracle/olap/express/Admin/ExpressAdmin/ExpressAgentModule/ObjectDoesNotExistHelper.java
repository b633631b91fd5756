/*
 * Marshals ObjectDoesNotExist as just its repository id, inserts it into and extracts it from Any
 * values, and creates its exception TypeCode lazily. extract and insert both go through read and
 * write, so the id string is the whole wire form.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.ORB;

public abstract class ObjectDoesNotExistHelper
{
    /**
     * Cached TypeCode, set on the first type() call.
     */
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb()
    {
        return ORB.init();
    }

    public static ObjectDoesNotExist read(org.omg.CORBA.portable.InputStream input)
    {
        // A stream carrying any string other than this exact id raises MARSHAL. On a match a new,
        // empty exception is returned, since there are no fields to fill.
        if(!input.read_string().equals(id()))
            throw new org.omg.CORBA.MARSHAL("Mismached repository id");
        ObjectDoesNotExist objectdoesnotexist = new ObjectDoesNotExist();
        return objectdoesnotexist;
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, ObjectDoesNotExist objectdoesnotexist)
    {
        // The passed exception is ignored because it has no fields, so a null argument still
        // writes the id.
        output.write_string(id());
    }

    public static void insert(org.omg.CORBA.Any any, ObjectDoesNotExist objectdoesnotexist)
    {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write(output, objectdoesnotexist);
        // Feeds the written bytes back into the Any tagged with type(), which is what extract
        // compares against.
        any.read_value(output.create_input_stream(), type());
    }

    public static ObjectDoesNotExist extract(org.omg.CORBA.Any any)
    {
        // An Any of another type, for example one holding NotFound, fails this equality check and
        // raises BAD_TYPECODE.
        if(!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        else
            return read(any.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if(_type == null)
        {
            // Zero members, matching the empty write.
            org.omg.CORBA.StructMember astructmember[] = new org.omg.CORBA.StructMember[0];
            _type = _orb().create_exception_tc(id(), "ObjectDoesNotExist", astructmember);
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/ObjectDoesNotExist:1.0";
    }

    public ObjectDoesNotExistHelper()
    {
    }
}
