/*
 * Streamable wrapper that holds a PiggybackLong in a mutable slot so it can pass as a CORBA out or
 * inout argument, with every call delegated to PiggybackLongHelper.
 */
package oracle.dss.appmodule.common;

public final class PiggybackLongHolder implements org.omg.CORBA.portable.Streamable
{
  public PiggybackLong value = null;

  public PiggybackLongHolder()
  {
  }

  public PiggybackLongHolder(PiggybackLong initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream istr)
  {
    value = PiggybackLongHelper.read(istr);
  }

  public void _write(org.omg.CORBA.portable.OutputStream ostr)
  {
    PiggybackLongHelper.write(ostr, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return PiggybackLongHelper.type();
  }
}
