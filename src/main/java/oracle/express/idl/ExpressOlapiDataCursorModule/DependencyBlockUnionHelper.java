/*
 * Encodes a DependencyBlockUnion as a short discriminator followed by the data of the selected
 * member, and decodes it the same way. Value 0 is handled by DependencyBlockStructHelper and value
 * 1 by IncludedDependencyBlockStructHelper. type() builds a union type code whose labels match
 * those two cases, and it caches the result in a static field. insert and extract route an Any
 * through write and read.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UnionMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class DependencyBlockUnionHelper
{
  private static TypeCode _type;

  private static ORB _orb ()
  {
    return ORB.init ();
  }

 
  public static DependencyBlockUnion extract (Any any)
  {
    if (!any.type ().equal (type ()))
      throw new BAD_TYPECODE ();
    return read (any.create_input_stream ());
  }

  public static String id ()
  {
    return "IDL:ExpressOlapiDataCursorModule/DependencyBlockUnion:1.0";
  }

  public static void insert (Any any, DependencyBlockUnion that)
  {
    OutputStream out = any.create_output_stream ();
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static DependencyBlockUnion read (InputStream in)
  {
    DependencyBlockUnion that = new DependencyBlockUnion ();
    // The discriminator is read first and chooses how much more to read. Any value other than 0 or
    // 1 reads nothing further.
    switch (in.read_short ())
    {
      case 0:
      {
	DependencyBlockStruct tmp;
	tmp = DependencyBlockStructHelper.read (in);
	// Setting the member through the mutator also sets the discriminator, so the union's state
	// matches what was read.
	that.excludedDependencyBlock (tmp);
        break;
      }
      case 1:
      {
	IncludedDependencyBlockStruct tmp;
	tmp = IncludedDependencyBlockStructHelper.read (in);
	that.includedDependencyBlock (tmp);
        break;
      }
    }
    return that;
  }

  public static TypeCode type ()
  {
    if (_type == null) 
    {
      UnionMember[] members = new UnionMember[2];
      // Each label is a short in its own Any, matching the tk_short discriminator type given to
      // create_union_tc.
      Any any = _orb ().create_any ();
      any.insert_short ((short)0);
      members[0] = new UnionMember ("excludedDependencyBlock", any, DependencyBlockStructHelper.type (), null);
      // A fresh Any is needed here. Inserting 1 into the first one would change the label already
      // stored in members[0].
      any = _orb ().create_any ();
      any.insert_short ((short)1);
      members[1] = new UnionMember ("includedDependencyBlock", any, IncludedDependencyBlockStructHelper.type (), null);
      _type = _orb ().create_union_tc (id (), "DependencyBlockUnion", _orb ().get_primitive_tc (TCKind.tk_short), members);
    }
    return _type;
  }

  public static void write (OutputStream out, DependencyBlockUnion that)
  {
    // The discriminator is written first so that read can pick the branch. For example, an
    // excluded block {3, 5} is written as 0, 3, 5.
    out.write_short (that.discriminator ());
    // A discriminator set by _default (-32768) matches no case, so only the short is written.
    switch (that.discriminator ())
    {
      case 0:
        DependencyBlockStructHelper.write (out, that.excludedDependencyBlock ());
        break;
      case 1:
        IncludedDependencyBlockStructHelper.write (out, that.includedDependencyBlock ());
        break;
    }
  }
}
