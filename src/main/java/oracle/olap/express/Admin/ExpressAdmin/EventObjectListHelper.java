/*
 * Marshals EventObjectList, an alias for an unbounded sequence of EventObject that Java holds as
 * an array. The stream form is a long count followed by that many structs, each done by
 * EventObjectHelper; insert and extract route through read and write, and type() caches the alias
 * TypeCode.
 */
package oracle.olap.express.Admin.ExpressAdmin;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class EventObjectListHelper
{
    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static EventObject[] read(InputStream istream)
    {
        EventObject[] result;
        // The count comes first; a count of 0 gives an empty array and no struct reads.
        int len2 = istream.read_long();
        result = new EventObject[len2];
        for(int i = 0; i < result.length; i++)
            result[i] = EventObjectHelper.read(istream);

        return result;
    }

    public static void write(OutputStream outstream, EventObject[] s)
    {
        // s must be non-null, since its length is written before any element.
        outstream.write_long(s.length);
        for(int i = 0; i < s.length; i++)
            EventObjectHelper.write(outstream, s[i]);

    }

    public static void insert(Any any, EventObject[] s)
    {
        OutputStream outstream = any.create_output_stream();
        EventObjectListHelper.write(outstream, s);
        any.read_value(outstream.create_input_stream(), EventObjectListHelper.type());
    }

    public static EventObject[] extract(Any any)
    {
        if(!any.type().equal(EventObjectListHelper.type()))
            throw new BAD_TYPECODE();
        else
            return EventObjectListHelper.read(any.create_input_stream());
    }

    public static TypeCode type()
    {
        if(EventObjectListHelper._type == null)
        {
            // A bound of 0 makes the sequence unbounded; the alias then wraps it under the list's
            // own id and name.
            TypeCode _stype = EventObjectListHelper._orb().create_sequence_tc(0, EventObjectHelper.type());
            EventObjectListHelper._type = EventObjectListHelper._orb().create_alias_tc(EventObjectListHelper.id(), "EventObjectList", _stype);
        }
        return EventObjectListHelper._type;
    }

    public static String id()
    {
        return "IDL:oracle/olap/express/Admin/ExpressAdmin/EventObjectList:1.0";
    }
}
