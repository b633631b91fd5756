/*
 * Encodes and decodes DataSequenceUnion values in CORBA streams and Anys. On the wire a union is
 * its short discriminator followed by the payload for that branch. write and read hand that
 * payload to the per-element sequence helpers, and branch 8 nests DataUnion values through
 * DataUnionSequenceHelper. type() builds the union TypeCode once, with one member for each
 * discriminator from 0 to 8, and caches it for extract and insert.
 */
package oracle.express.idl.ExpressOlapiModule;

public abstract class DataSequenceUnionHelper
{
	private static org.omg.CORBA.TypeCode _type;
	/**
	 * ORB.init() with no arguments returns the singleton ORB; every TypeCode and Any below comes
	 * from it.
	 */
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static oracle.express.idl.ExpressOlapiModule.DataSequenceUnion extract(
			final org.omg.CORBA.Any any)
	{
		// The TypeCodes must be equal, not merely compatible; a mismatch raises BAD_TYPECODE
		// without reading anything.
		if (any.type().equal(type()))
		{
			final org.omg.CORBA.portable.InputStream _input = any.create_input_stream();
			return read(_input);
		}
		throw new org.omg.CORBA.BAD_TYPECODE();
	}

	public static String id()
	{
		return "IDL:ExpressOlapiModule/DataSequenceUnion:1.0";
	}

	public static void insert(
			final org.omg.CORBA.Any any,
			final oracle.express.idl.ExpressOlapiModule.DataSequenceUnion value)
	{
		// The value is encoded into a scratch stream and read back into the Any under this union's
		// TypeCode, so the Any holds the encoding rather than the object.
		final org.omg.CORBA.portable.OutputStream _output = any.create_output_stream();
		write(_output, value);
		any.read_value( _output.create_input_stream(), type());
	}

	public static oracle.express.idl.ExpressOlapiModule.DataSequenceUnion read(
			final org.omg.CORBA.portable.InputStream _input)
	{
		final oracle.express.idl.ExpressOlapiModule.DataSequenceUnion value = new oracle.express.idl.ExpressOlapiModule.DataSequenceUnion();
		// The discriminator is read first and picks the branch. A value outside 0 to 8 matches no
		// case, so no payload is read and the returned union keeps its constructor state of
		// discriminator 0 with a null array.
		switch (_input.read_short())
		{
			case (short)0:
				value.shortValues(oracle.express.idl.ExpressOlapiModule.ShortSequenceHelper.read(_input));
				break;

			case (short)1:
				value.longValues(oracle.express.idl.ExpressOlapiModule.LongSequenceHelper.read(_input));
				break;

			case (short)2:
				value.longlongValues(oracle.express.idl.ExpressOlapiModule.LongLongSequenceHelper.read(_input));
				break;

			case (short)3:
				value.floatValues(oracle.express.idl.ExpressOlapiModule.FloatSequenceHelper.read(_input));
				break;

			case (short)4:
				value.doubleValues(oracle.express.idl.ExpressOlapiModule.DoubleSequenceHelper.read(_input));
				break;

			case (short)5:
				value.wstringValues(oracle.express.idl.ExpressModule.WstringSequenceHelper.read(_input));
				break;

			case (short)6:
				value.booleanValues(oracle.express.idl.ExpressOlapiModule.BooleanSequenceHelper.read(_input));
				break;

			case (short)7:
				// Dates decode exactly like branch 1, as long sequences; only the discriminator
				// set by dateValues tells the two apart.
				value.dateValues(oracle.express.idl.ExpressOlapiModule.LongSequenceHelper.read(_input));
				break;

			case (short)8:
				value.dataUnionValues(oracle.express.idl.ExpressOlapiModule.DataUnionSequenceHelper.read(_input));
				break;

		}
		return value;
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			// Member order and labels must match the case numbers used in read and write; label k
			// sits at index k.
			final org.omg.CORBA.UnionMember[] members = new org.omg.CORBA.UnionMember[9];
			org.omg.CORBA.Any _tmp = null;
			// Each member needs its own Any, because that Any carries the member's label value.
			_tmp = _orb().create_any();
			_tmp.insert_short((short)0);
			members[0] = new org.omg.CORBA.UnionMember(
					"shortValues",
					_tmp,
					_orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short)),
					null);
			_tmp = _orb().create_any();
			_tmp.insert_short((short)1);
			members[1] = new org.omg.CORBA.UnionMember(
					"longValues",
					_tmp,
					_orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)),
					null);
			_tmp = _orb().create_any();
			_tmp.insert_short((short)2);
			members[2] = new org.omg.CORBA.UnionMember(
					"longlongValues",
					_tmp,
					_orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong)),
					null);
			_tmp = _orb().create_any();
			_tmp.insert_short((short)3);
			members[3] = new org.omg.CORBA.UnionMember(
					"floatValues",
					_tmp,
					_orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_float)),
					null);
			_tmp = _orb().create_any();
			_tmp.insert_short((short)4);
			members[4] = new org.omg.CORBA.UnionMember(
					"doubleValues",
					_tmp,
					_orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double)),
					null);
			_tmp = _orb().create_any();
			_tmp.insert_short((short)5);
			members[5] = new org.omg.CORBA.UnionMember(
					"wstringValues",
					_tmp,
					_orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring)),
					null);
			_tmp = _orb().create_any();
			_tmp.insert_short((short)6);
			members[6] = new org.omg.CORBA.UnionMember(
					"booleanValues",
					_tmp,
					_orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean)),
					null);
			_tmp = _orb().create_any();
			_tmp.insert_short((short)7);
			members[7] = new org.omg.CORBA.UnionMember(
					"dateValues",
					_tmp,
					_orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)),
					null);
			_tmp = _orb().create_any();
			_tmp.insert_short((short)8);
			members[8] = new org.omg.CORBA.UnionMember(
					"dataUnionValues",
					_tmp,
					_orb().create_sequence_tc(0, oracle.express.idl.ExpressOlapiModule.DataUnionHelper.type()),
					null);
			_type = _orb().create_union_tc(id(), "DataSequenceUnion", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short), members);
		}
		return _type;
	}

	public static void write(
			final org.omg.CORBA.portable.OutputStream _output,
			final oracle.express.idl.ExpressOlapiModule.DataSequenceUnion value)
	{
		// The discriminator goes before the payload. For example, branch 4 holding {1.5, 2.5}
		// writes 4, then the count 2, then both doubles.
		_output.write_short(value.discriminator());
		// Each getter below re-checks the discriminator that selected it, so these calls do not
		// throw BAD_OPERATION. After _default(), the discriminator -32768 matches no case, so only
		// the discriminator is written.
		switch (value.discriminator())
		{
			case (short)0:
				oracle.express.idl.ExpressOlapiModule.ShortSequenceHelper.write(_output,value.shortValues());
				break;

			case (short)1:
				oracle.express.idl.ExpressOlapiModule.LongSequenceHelper.write(_output,value.longValues());
				break;

			case (short)2:
				oracle.express.idl.ExpressOlapiModule.LongLongSequenceHelper.write(_output,value.longlongValues());
				break;

			case (short)3:
				oracle.express.idl.ExpressOlapiModule.FloatSequenceHelper.write(_output,value.floatValues());
				break;

			case (short)4:
				oracle.express.idl.ExpressOlapiModule.DoubleSequenceHelper.write(_output,value.doubleValues());
				break;

			case (short)5:
				oracle.express.idl.ExpressModule.WstringSequenceHelper.write(_output,value.wstringValues());
				break;

			case (short)6:
				oracle.express.idl.ExpressOlapiModule.BooleanSequenceHelper.write(_output,value.booleanValues());
				break;

			case (short)7:
				oracle.express.idl.ExpressOlapiModule.LongSequenceHelper.write(_output,value.dateValues());
				break;

			case (short)8:
				oracle.express.idl.ExpressOlapiModule.DataUnionSequenceHelper.write(_output,value.dataUnionValues());
				break;

		}
	}

}
