/*
 * Wraps one PropertyStruct array in a public value field for use as a CORBA out or inout argument;
 * its methods forward to PropertySequenceHelper.
 */
package oracle.express.idl.ExpressConnectionModule;

public final class PropertySequenceHolder implements org.omg.CORBA.portable.Streamable
{
  public oracle.express.idl.ExpressConnectionModule.PropertyStruct value[] = null;

  public PropertySequenceHolder ()
  {
  }

  public PropertySequenceHolder (oracle.express.idl.ExpressConnectionModule.PropertyStruct[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = oracle.express.idl.ExpressConnectionModule.PropertySequenceHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    oracle.express.idl.ExpressConnectionModule.PropertySequenceHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return oracle.express.idl.ExpressConnectionModule.PropertySequenceHelper.type ();
  }

}
