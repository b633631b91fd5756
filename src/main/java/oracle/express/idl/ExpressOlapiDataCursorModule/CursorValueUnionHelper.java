/*
 * Marshals CursorValueUnion as a CORBA union: a short discriminator followed by the data of the
 * selected branch. read and write switch on the same three cases, sending branch 0 to
 * DataUnionHelper, branch 1 to the wide-string stream calls and branch 2 to
 * PersistentSourceIdStructHelper. type() builds a union TypeCode whose member labels use those
 * same values. insert and extract wrap these calls around an Any tagged with type().
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import oracle.express.idl.ExpressOlapiModule.DataUnionHelper;

abstract public class CursorValueUnionHelper
{
  private static org.omg.CORBA.TypeCode _type;

  public static CursorValueUnion extract (org.omg.CORBA.Any any) {
    if (!any.type ().equal (type ()))
      throw new org.omg.CORBA.BAD_TYPECODE ();
    return read (any.create_input_stream ());
  }

  public static String id () {
    return "IDL:ExpressOlapiDataCursorModule/CursorValueUnion:1.0";
  }

  public static void insert (org.omg.CORBA.Any any, CursorValueUnion s) {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, s);
    any.read_value(out.create_input_stream(),type());
  }

  public static CursorValueUnion read (org.omg.CORBA.portable.InputStream in) {
    CursorValueUnion u = new CursorValueUnion();
    int disc = 0;
    // The short is widened to int and narrowed back for the switch. A value other than 0, 1 or 2
    // is consumed, but no branch data is read, which leaves the new union at discriminator 0 with
    // a null value.
    disc = (int)in.read_short ();
    switch ((short)disc) {
      case 0:
        u.literal (DataUnionHelper.read (in));
        break;
      case 1:
        u.transientSourceId (in.read_wstring ());
        break;
      case 2:
        u.persistentSourceId (PersistentSourceIdStructHelper.read (in));
        break;
    }
    return u;
  }

  public static org.omg.CORBA.TypeCode type () {
    if (_type == null) {
        org.omg.CORBA.UnionMember[] _members = new org.omg.CORBA.UnionMember [3];
        org.omg.CORBA.Any _anyLiteral = _orb().create_any();
        // Each member label is an Any holding that branch's short discriminator, and it must equal
        // the case value used in read and write.
        _anyLiteral.insert_short ((short)(0));
        _members[0] = new org.omg.CORBA.UnionMember ("literal", _anyLiteral, DataUnionHelper.type (), null);

        org.omg.CORBA.Any _anyTransientSourceId = _orb().create_any();
        _anyTransientSourceId.insert_short ((short)(1));
        _members[1] = new org.omg.CORBA.UnionMember ("transientSourceId", _anyTransientSourceId, _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring), null);

        org.omg.CORBA.Any _anyPersistentSourceId = _orb().create_any();
        _anyPersistentSourceId.insert_short ((short)(2));
        _members[2] = new org.omg.CORBA.UnionMember ("persistentSourceId", _anyPersistentSourceId, PersistentSourceIdStructHelper.type (), null);

        // The discriminator kind is short, matching write_short and read_short.
        _type = _orb().create_union_tc (id(),"CursorValueUnion", _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_short),_members);
    }
    return _type;
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, CursorValueUnion u) {
    out.write_short (u.discriminator ());
    // An unmatched discriminator, such as -32768 after _default, writes nothing after the short.
    switch (u.discriminator ()) {
      case 0:
        DataUnionHelper.write (out, u.literal ());
        break;
      case 1:
        out.write_wstring (u.transientSourceId ());
        break;
      case 2:
        PersistentSourceIdStructHelper.write (out, u.persistentSourceId ());
        break;
    }
  }

  private static org.omg.CORBA.ORB _orb() {
    // The no-argument ORB.init() returns the singleton ORB, used here to create Anys and
    // TypeCodes.
    return org.omg.CORBA.ORB.init();
  }
}
