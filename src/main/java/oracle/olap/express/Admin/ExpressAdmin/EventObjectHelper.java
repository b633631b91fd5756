/*
 * Marshals the EventObject struct field by field, with no repository id on the stream, unlike the
 * exception helpers. write and read keep the order CorbaObject, ObjectType, EventType, which
 * type() mirrors in its struct TypeCode; insert and extract go through read and write with that
 * cached TypeCode.
 */
package oracle.olap.express.Admin.ExpressAdmin;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class EventObjectHelper
{
    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static EventObject read(InputStream istream)
    {
        EventObject result = new EventObject();
        result.CorbaObject = istream.read_Object();
        result.ObjectType = istream.read_string();
        // EventType is an unsigned long on the wire but a signed int in Java, so codes above
        // 2147483647 come back negative; for example 4294967295 reads as -1.
        result.EventType = istream.read_ulong();
        return result;
    }

    public static void write(OutputStream outstream, EventObject s)
    {
        // Order here must match read and the member order in type(), or fields decode into the
        // wrong slots.
        outstream.write_Object(s.CorbaObject);
        outstream.write_string(s.ObjectType);
        outstream.write_ulong(s.EventType);
    }

    public static void insert(Any any, EventObject s)
    {
        OutputStream outstream = any.create_output_stream();
        EventObjectHelper.write(outstream, s);
        any.read_value(outstream.create_input_stream(), EventObjectHelper.type());
    }

    public static EventObject extract(Any any)
    {
        if(!any.type().equal(EventObjectHelper.type()))
            throw new BAD_TYPECODE();
        else
            return EventObjectHelper.read(any.create_input_stream());
    }

    public static TypeCode type()
    {
        if(EventObjectHelper._type == null)
        {
            // Three members in write order; EventType is declared tk_ulong to match write_ulong.
            StructMember _members[] = new StructMember[3];
            _members[0] = new StructMember("CorbaObject", EventObjectHelper._orb().get_primitive_tc(TCKind.tk_objref), null);
            _members[1] = new StructMember("ObjectType", EventObjectHelper._orb().get_primitive_tc(TCKind.tk_string), null);
            _members[2] = new StructMember("EventType", EventObjectHelper._orb().get_primitive_tc(TCKind.tk_ulong), null);
            EventObjectHelper._type = EventObjectHelper._orb().create_struct_tc(EventObjectHelper.id(), "EventObject", _members);
        }
        return EventObjectHelper._type;
    }

    public static String id()
    {
        return "IDL:oracle/olap/express/Admin/ExpressAdmin/EventObject:1.0";
    }
}
