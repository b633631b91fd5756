/*
 * Marshals CursorValuesUnion as a short discriminator followed by the chosen branch's data. Branch
 * 0 goes through DataSequenceUnionHelper, branch 1 through WstringSequenceHelper and branch 2
 * through PersistentSourceIdSequenceHelper, using the same case values in read and write. type()
 * describes the same three members as a union TypeCode with short labels. insert and extract wrap
 * these calls around an Any tagged with type(), and extract throws BAD_TYPECODE on a tag mismatch.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import oracle.express.idl.ExpressModule.WstringSequenceHelper;
import oracle.express.idl.ExpressOlapiModule.DataSequenceUnionHelper;

abstract public class CursorValuesUnionHelper
{
  private static org.omg.CORBA.TypeCode _type;

  public static CursorValuesUnion extract (org.omg.CORBA.Any any) {
    if (!any.type ().equal (type ()))
      throw new org.omg.CORBA.BAD_TYPECODE ();
    return read (any.create_input_stream ());
  }

  public static String id () {
    return "IDL:ExpressOlapiDataCursorModule/CursorValuesUnion:1.0";
  }

  public static void insert (org.omg.CORBA.Any any, CursorValuesUnion s) {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, s);
    any.read_value(out.create_input_stream(),type());
  }

  public static CursorValuesUnion read (org.omg.CORBA.portable.InputStream in) {
    CursorValuesUnion u = new CursorValuesUnion();
    int disc = 0;
    // A discriminator outside 0 to 2 is consumed with no branch data read, so the returned union
    // keeps discriminator 0 and a null value.
    disc = (int)in.read_short ();
    switch ((short)disc) {
      case 0:
        u.literals (DataSequenceUnionHelper.read (in));
        break;
      case 1:
        // Branch 1 arrives as a sequence of wide strings and is stored as a String array.
        u.transientSourceIds (WstringSequenceHelper.read (in));
        break;
      case 2:
        u.persistentSourceIds (PersistentSourceIdSequenceHelper.read (in));
        break;
    }
    return u;
  }

  public static org.omg.CORBA.TypeCode type () {
    if (_type == null) {
        org.omg.CORBA.UnionMember[] _members = new org.omg.CORBA.UnionMember [3];
        org.omg.CORBA.Any _anyLiterals = _orb().create_any();
        // Labels 0, 1 and 2 must stay equal to the switch cases in read and write.
        _anyLiterals.insert_short ((short)(0));
        _members[0] = new org.omg.CORBA.UnionMember ("literals", _anyLiterals, DataSequenceUnionHelper.type (), null);

        org.omg.CORBA.Any _anyTransientSourceIds = _orb().create_any();
        _anyTransientSourceIds.insert_short ((short)(1));
        // Branches 1 and 2 are described here as unbounded sequences built inline, while read and
        // write use sequence helpers, so element kinds must agree on both sides.
        org.omg.CORBA.TypeCode _tmp_TransientSourceIds = _orb().create_sequence_tc (0,_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring));
        _members[1] = new org.omg.CORBA.UnionMember ("transientSourceIds", _anyTransientSourceIds, _tmp_TransientSourceIds, null);

        org.omg.CORBA.Any _anyPersistentSourceIds = _orb().create_any();
        _anyPersistentSourceIds.insert_short ((short)(2));
        org.omg.CORBA.TypeCode _tmp_PersistentSourceIds = _orb().create_sequence_tc (0,PersistentSourceIdStructHelper.type ());
        _members[2] = new org.omg.CORBA.UnionMember ("persistentSourceIds", _anyPersistentSourceIds, _tmp_PersistentSourceIds, null);

        // The discriminator kind is short, matching the write_short and read_short calls.
        _type = _orb().create_union_tc (id(),"CursorValuesUnion", _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_short),_members);
    }
    return _type;
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, CursorValuesUnion u) {
    out.write_short (u.discriminator ());
    // An unmatched discriminator, for example -32768 after _default, emits only the short.
    switch (u.discriminator ()) {
      case 0:
        DataSequenceUnionHelper.write (out, u.literals ());
        break;
      case 1:
        WstringSequenceHelper.write (out, u.transientSourceIds ());
        break;
      case 2:
        PersistentSourceIdSequenceHelper.write (out, u.persistentSourceIds ());
        break;
    }
  }

  private static org.omg.CORBA.ORB _orb() {
    // The no-argument ORB.init() returns the singleton ORB, used to create Anys and TypeCodes.
    return org.omg.CORBA.ORB.init();
  }
}
