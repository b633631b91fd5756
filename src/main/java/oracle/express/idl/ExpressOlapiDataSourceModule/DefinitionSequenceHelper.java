/*
 * Marshals arrays of DefinitionUnion as a CORBA sequence: a 32-bit element count followed by each
 * element in order, as DefinitionUnionHelper writes it. read and write mirror each other. type()
 * wraps an unbounded sequence TypeCode in an alias named DefinitionSequence and caches it, and
 * insert and extract use it to tag and check Any values.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

/**
 * Helper for the DefinitionSequence type, a sequence of
 * <code>DefinitionUnion</code> values.
 * @see oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion
 */
abstract public class DefinitionSequenceHelper
{
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb ()
    {
        return org.omg.CORBA.ORB.init ();
    }

    public static DefinitionUnion[] extract (org.omg.CORBA.Any any)
    {
        if (any.type().equal(type()) == false)
            throw new org.omg.CORBA.BAD_TYPECODE ();

        org.omg.CORBA.portable.InputStream input = any.create_input_stream();
        return read (input);
    }

    public static String id ()
    {
        return "IDL:ExpressOlapiDataSourceModule/DefinitionSequence:1.0";
    }

    public static void insert (org.omg.CORBA.Any any, DefinitionUnion[] value)
    {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write (output, value);
        any.read_value (output.create_input_stream(), type());
    }

    public static DefinitionUnion[] read (org.omg.CORBA.portable.InputStream input)
    {
        DefinitionUnion[] result;
        // An IDL long is a Java int. A negative count makes the array allocation throw
        // NegativeArraySizeException, and a count of 0 gives an empty array.
        int _length2 = input.read_long();
        result = new DefinitionUnion[_length2];
        for (int _index2 = 0; _index2 < result.length; ++_index2)
            result[_index2] = DefinitionUnionHelper.read (input);
        return result;
    }

    public static org.omg.CORBA.TypeCode type ()
    {
        if (_type == null)
        {
            org.omg.CORBA.TypeCode _ot, _ot2;
            _ot2 = DefinitionUnionHelper.type();
            _ot = _orb().create_sequence_tc (0, _ot2);
            // The alias keeps the DefinitionSequence repository id, so extract accepts only an Any
            // tagged with this alias and not a bare sequence.
            _type = _orb().create_alias_tc (oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionSequenceHelper.id(), "DefinitionSequence", _ot);
        }
        return _type;
    }

    public static void write (org.omg.CORBA.portable.OutputStream output, DefinitionUnion[] value)
    {
        // For example, two elements write the count 2 and then each union's discriminator and
        // body. A null array throws NullPointerException here.
        output.write_long (value.length);
        for (int _index2 = 0; _index2 < value.length; ++_index2)
            DefinitionUnionHelper.write (output, value[_index2]);
    }
}
