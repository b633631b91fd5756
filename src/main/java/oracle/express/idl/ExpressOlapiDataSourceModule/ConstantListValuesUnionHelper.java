/*
 * Converts ConstantListValuesUnion values to and from CORBA streams and Any containers, and builds
 * the union's TypeCode. On the wire a value is a short discriminator followed by the body of the
 * selected branch: a DataSequenceUnion when the discriminator is 0, or a short sequence when it is
 * 1. read and write use the same layout, so a value written by one can be read back by the other.
 * insert and extract are built on write and read, and both depend on type() to tag or check the
 * Any.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import oracle.express.idl.ExpressOlapiModule.DataSequenceUnion;
import oracle.express.idl.ExpressOlapiModule.DataSequenceUnionHelper;
import oracle.express.idl.ExpressOlapiModule.ShortSequenceHelper;

public abstract class ConstantListValuesUnionHelper
{
    private static org.omg.CORBA.TypeCode _type;

    /**
     * The no-argument ORB.init() returns the singleton ORB, which serves here only as a factory
     * for Any and TypeCode objects.
     */
    private static org.omg.CORBA.ORB _orb ()
    {
        return org.omg.CORBA.ORB.init ();
    }

    public static ConstantListValuesUnion extract (org.omg.CORBA.Any any)
    {
        // An Any whose TypeCode differs from this union's is rejected with BAD_TYPECODE, so its
        // bytes are never read as this union.
        if (any.type().equal(type()) == false)
            throw new org.omg.CORBA.BAD_TYPECODE ();

        org.omg.CORBA.portable.InputStream input = any.create_input_stream();
        return read (input);
    }

    public static String id ()
    {
        return "IDL:ExpressOlapiDataSourceModule/ConstantListValuesUnion:1.0";
    }

    public static void insert (org.omg.CORBA.Any any, ConstantListValuesUnion value)
    {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write (output, value);
        // Reading the marshalled bytes back under type() leaves the Any holding both the value and
        // its TypeCode, and extract later checks that TypeCode.
        any.read_value (output.create_input_stream(), type());
    }

    public static ConstantListValuesUnion read (org.omg.CORBA.portable.InputStream input)
    {
        ConstantListValuesUnion result = new ConstantListValuesUnion ();
        short disc = input.read_short ();
        // A discriminator other than 0 or 1, such as the -32768 that _default() sets, reads no
        // body, and the result keeps its constructor state.
        switch (disc)
        {
        case 0:
            DataSequenceUnion tmpLiterals = DataSequenceUnionHelper.read (input);
            result.literals(tmpLiterals);
            break;

        case 1:
            short[] tmpSequenceIndices = ShortSequenceHelper.read (input);
            result.sequenceIndices(tmpSequenceIndices);
            break;
        }
        return result;
    }

    public static org.omg.CORBA.TypeCode type ()
    {
        // The TypeCode is built on the first call and cached in _type, so later calls return the
        // same object.
        if (_type == null)
        {
            org.omg.CORBA.UnionMember[] _members0 = new org.omg.CORBA.UnionMember [2];
            org.omg.CORBA.Any any;
            any = _orb().create_any();
            any.insert_short ((short)0);
            _members0[0] = new org.omg.CORBA.UnionMember (
                "literals",
                any,
                oracle.express.idl.ExpressOlapiModule.DataSequenceUnionHelper.type (),
                null);
            any = _orb().create_any();
            any.insert_short ((short)1);
            _members0[1] = new org.omg.CORBA.UnionMember (
                "sequenceIndices",
                any,
                _orb().create_sequence_tc (0, _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_short)),
                null);
            _type = _orb().create_union_tc (
                oracle.express.idl.ExpressOlapiDataSourceModule.ConstantListValuesUnionHelper.id (),
                "ConstantListValuesUnion",
                _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_short),
                _members0);
        }
        return _type;
    }

    public static void write (org.omg.CORBA.portable.OutputStream output, ConstantListValuesUnion value)
    {
        // The discriminator is written first so that read can pick the branch. Each case then
        // calls only the getter that matches it, because the other getter would throw
        // BAD_OPERATION.
        output.write_short (value.discriminator());
        switch (value.discriminator())
        {
        case 0:
            DataSequenceUnionHelper.write (output, value.literals());
            break;
        case 1:
            ShortSequenceHelper.write (output, value.sequenceIndices());
            break;
        }
    }
}
