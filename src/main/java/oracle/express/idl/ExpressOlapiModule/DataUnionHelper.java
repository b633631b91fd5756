/*
 * Encodes and decodes DataUnion values for CORBA streams and Anys. Each value travels as its short
 * discriminator followed by one primitive of the matching kind, read and written directly on the
 * stream. type() builds and caches the union TypeCode, with members for discriminators 0 to 7.
 * extract checks values against that TypeCode and insert attaches it. DataUnionSequenceHelper and
 * DataSequenceUnionHelper reuse it for nested values.
 */
package oracle.express.idl.ExpressOlapiModule;

public abstract class DataUnionHelper
{
	private static org.omg.CORBA.TypeCode _type;
	private static org.omg.CORBA.ORB _orb()
	{
		// ORB.init() with no arguments returns the singleton ORB, which is used only to build
		// TypeCodes and Anys.
		return org.omg.CORBA.ORB.init();
	}

	public static oracle.express.idl.ExpressOlapiModule.DataUnion extract(
			final org.omg.CORBA.Any any)
	{
		// Only an exactly equal TypeCode is accepted; anything else raises BAD_TYPECODE.
		if (any.type().equal(type()))
		{
			final org.omg.CORBA.portable.InputStream _input = any.create_input_stream();
			return read(_input);
		}
		throw new org.omg.CORBA.BAD_TYPECODE();
	}

	public static String id()
	{
		return "IDL:ExpressOlapiModule/DataUnion:1.0";
	}

	public static void insert(
			final org.omg.CORBA.Any any,
			final oracle.express.idl.ExpressOlapiModule.DataUnion value)
	{
		final org.omg.CORBA.portable.OutputStream _output = any.create_output_stream();
		write(_output, value);
		// The value round-trips through a scratch stream, so the Any stores the encoded bytes
		// under this union's TypeCode.
		any.read_value( _output.create_input_stream(), type());
	}

	public static oracle.express.idl.ExpressOlapiModule.DataUnion read(
			final org.omg.CORBA.portable.InputStream _input)
	{
		final oracle.express.idl.ExpressOlapiModule.DataUnion value = new oracle.express.idl.ExpressOlapiModule.DataUnion();
		// A discriminator outside 0 to 7 matches no case, so nothing further is read and the
		// result keeps discriminator 0 with null content.
		switch (_input.read_short())
		{
			case (short)0:
				// read_short returns a short, which shortValue then boxes as an Integer.
				value.shortValue(_input.read_short());
				break;

			case (short)1:
				value.longValue(_input.read_long());
				break;

			case (short)2:
				value.longlongValue(_input.read_longlong());
				break;

			case (short)3:
				value.floatValue(_input.read_float());
				break;

			case (short)4:
				value.doubleValue(_input.read_double());
				break;

			case (short)5:
				value.wstringValue(_input.read_wstring());
				break;

			case (short)6:
				value.booleanValue(_input.read_boolean());
				break;

			case (short)7:
				// Dates travel as a CORBA long, the same encoding as branch 1.
				value.dateValue(_input.read_long());
				break;

		}
		return value;
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			// Labels 0 to 7 sit at matching indexes and must agree with the cases in read and
			// write.
			final org.omg.CORBA.UnionMember[] members = new org.omg.CORBA.UnionMember[8];
			org.omg.CORBA.Any _tmp = null;
			_tmp = _orb().create_any();
			_tmp.insert_short((short)0);
			members[0] = new org.omg.CORBA.UnionMember(
					"shortValue",
					_tmp,
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short),
					null);
			_tmp = _orb().create_any();
			_tmp.insert_short((short)1);
			members[1] = new org.omg.CORBA.UnionMember(
					"longValue",
					_tmp,
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),
					null);
			_tmp = _orb().create_any();
			_tmp.insert_short((short)2);
			members[2] = new org.omg.CORBA.UnionMember(
					"longlongValue",
					_tmp,
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong),
					null);
			_tmp = _orb().create_any();
			_tmp.insert_short((short)3);
			members[3] = new org.omg.CORBA.UnionMember(
					"floatValue",
					_tmp,
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_float),
					null);
			_tmp = _orb().create_any();
			_tmp.insert_short((short)4);
			members[4] = new org.omg.CORBA.UnionMember(
					"doubleValue",
					_tmp,
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double),
					null);
			_tmp = _orb().create_any();
			_tmp.insert_short((short)5);
			members[5] = new org.omg.CORBA.UnionMember(
					"wstringValue",
					_tmp,
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),
					null);
			_tmp = _orb().create_any();
			_tmp.insert_short((short)6);
			members[6] = new org.omg.CORBA.UnionMember(
					"booleanValue",
					_tmp,
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean),
					null);
			_tmp = _orb().create_any();
			_tmp.insert_short((short)7);
			members[7] = new org.omg.CORBA.UnionMember(
					"dateValue",
					_tmp,
					_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),
					null);
			// The short discriminator TypeCode matches the write_short and read_short framing of
			// each value.
			_type = _orb().create_union_tc(id(), "DataUnion", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short), members);
		}
		return _type;
	}

	public static void write(
			final org.omg.CORBA.portable.OutputStream _output,
			final oracle.express.idl.ExpressOlapiModule.DataUnion value)
	{
		// For example, longValue(42) is written as short 1 followed by long 42, and read turns
		// that back into the same union.
		_output.write_short(value.discriminator());
		// After _default(), the discriminator -32768 is written alone, with no value after it.
		switch (value.discriminator())
		{
			case (short)0:
				_output.write_short(value.shortValue());
				break;

			case (short)1:
				_output.write_long(value.longValue());
				break;

			case (short)2:
				_output.write_longlong(value.longlongValue());
				break;

			case (short)3:
				_output.write_float(value.floatValue());
				break;

			case (short)4:
				_output.write_double(value.doubleValue());
				break;

			case (short)5:
				_output.write_wstring(value.wstringValue());
				break;

			case (short)6:
				_output.write_boolean(value.booleanValue());
				break;

			case (short)7:
				_output.write_long(value.dateValue());
				break;

		}
	}

}
