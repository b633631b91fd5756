/*
 * Converts ComponentBody values to and from CORBA CDR streams and Any values. write and read
 * handle the fields in one fixed order: service, session and ipAddr, then the createTime octets
 * after their count. type() describes the same layout as a struct TypeCode, so all three must
 * change together. insert and extract both go through that TypeCode.
 */
package oracle.aurora.sess_iiop.orb_dep;

public abstract class ComponentBodyHelper
{
    private static org.omg.CORBA.TypeCode _type;
    private static org.omg.CORBA.ORB _orb(){
	return org.omg.CORBA.ORB.init();
    }

    public static ComponentBody extract(org.omg.CORBA.Any any)
    {
        // The TypeCode is checked before any bytes are read, so a wrongly typed Any is never
        // parsed as this struct.
        if(!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        else
            return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle.com/orb_dep/ComponentBody:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, ComponentBody value)
    {
        org.omg.CORBA.portable.OutputStream _output = any.create_output_stream();
        write(_output, value);
        any.read_value(_output.create_input_stream(), type());
    }

    public static ComponentBody read(org.omg.CORBA.portable.InputStream _input)
    {
        ComponentBody result = new ComponentBody();
        result.service = _input.read_string();
        result.session = _input.read_long();
        result.ipAddr  = _input.read_string();
        // A negative count is refused with MARSHAL here, because readOctets relies on len being
        // zero or more.
        int _len0 = _input.read_long();
        if (_len0 < 0)
            throw new org.omg.CORBA.MARSHAL();
        result.createTime = readOctets(_input, _len0);
        return result;
    }

    private static byte[] readOctets(org.omg.CORBA.portable.InputStream _input, int len)
    {
        // The chunk is capped at 4096 bytes, so a large declared length takes memory only as
        // octets arrive; for len 10000 the loop reads 4096, 4096 and 1808. A len of 0 gives an
        // empty array.
        byte[] chunk = new byte[Math.min(len, 4096)];
        java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream(chunk.length);
        int remaining = len;
        while (remaining > 0)
        {
            int n = Math.min(remaining, chunk.length);
            _input.read_octet_array(chunk, 0, n);
            buf.write(chunk, 0, n);
            remaining -= n;
        }
        return buf.toByteArray();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // Built on first use and cached in the static field; member order matches read and write,
        // and a sequence bound of 0 means unbounded.
        if(_type == null)
        {
            org.omg.CORBA.StructMember amember[] = new org.omg.CORBA.StructMember[4];
            amember[0] = new org.omg.CORBA.StructMember("service", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
            amember[1] = new org.omg.CORBA.StructMember("session", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            amember[2] = new org.omg.CORBA.StructMember("ipAddr", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
            amember[3] = new org.omg.CORBA.StructMember("createTime", _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet)), null);
            _type = _orb().create_struct_tc(ComponentBodyHelper.id(), "ComponentBody", amember);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _output, ComponentBody value)
    {
        _output.write_string(value.service);
        _output.write_long(value.session);
        _output.write_string(value.ipAddr);
        _output.write_long(value.createTime.length);
        _output.write_octet_array(value.createTime, 0, value.createTime.length);
    }
}
