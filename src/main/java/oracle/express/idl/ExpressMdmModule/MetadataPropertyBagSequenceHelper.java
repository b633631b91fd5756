/*
 * Marshals MetadataPropertyBagSequence values, which map to plain Java arrays of
 * MetadataPropertyBagUnion. On the wire a sequence is a long count followed by each element
 * written by the union's own helper, and read reverses this into a new array. type() lazily builds
 * an unbounded sequence TypeCode over the union's TypeCode and wraps it in an alias carrying this
 * repository ID; insert and extract use it to tag and check Any values.
 */
package oracle.express.idl.ExpressMdmModule;

public abstract class MetadataPropertyBagSequenceHelper

{

  private static org.omg.CORBA.TypeCode _type;

  private static org.omg.CORBA.ORB _orb()

  {

    return org.omg.CORBA.ORB.init();

  }



  public static MetadataPropertyBagUnion [] extract(org.omg.CORBA.Any any)

  {

    if (!any.type().equal(type()))

      throw new org.omg.CORBA.BAD_TYPECODE();

    return read(any.create_input_stream());

  }



  public static java.lang.String id()

  {

    return "IDL:ExpressMdmModule/MetadataPropertyBagSequence:1.0";

  }



  public static void insert(org.omg.CORBA.Any any, MetadataPropertyBagUnion [] val)

  {

    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();

    write(out, val);

    any.read_value(out.create_input_stream(), type());

  }



  public static MetadataPropertyBagUnion [] read(org.omg.CORBA.portable.InputStream in)

  {

    MetadataPropertyBagUnion result[];

    // The count comes first and sizes the array exactly; a count of 0 gives an empty array and
    // reads nothing more.
    int len5 = in.read_long();

    result = new MetadataPropertyBagUnion[len5];

    for (int i5 = 0; i5 < len5; i5++)

      result[i5] = MetadataPropertyBagUnionHelper.read(in);

    return result;

  }



  public static org.omg.CORBA.TypeCode type()

  {

    if (_type == null)

    {

      org.omg.CORBA.TypeCode tmp33 = MetadataPropertyBagUnionHelper.type();

      // A bound of 0 makes the sequence unbounded.
      tmp33 = _orb().create_sequence_tc(0, tmp33);

      _type = _orb().create_alias_tc(id(), "MetadataPropertyBagSequence", tmp33);

    }

    return _type;

  }



  public static void write(org.omg.CORBA.portable.OutputStream out, MetadataPropertyBagUnion [] val)

  {

    out.write_long( val.length );

    for (int i5  = 0; i5 < val.length; i5++ )

	MetadataPropertyBagUnionHelper.write(out, val[i5]);

  }

}
