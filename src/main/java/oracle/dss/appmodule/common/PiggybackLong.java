/*
 * A CORBA IDL struct with public fields, a no-argument constructor and a constructor that fills
 * both fields; nothing checks piggyback, which may be null.
 */
package oracle.dss.appmodule.common;

/**
 * A 64-bit value returned over CORBA with a sequence of octets riding along (events the server
 * queued for the client).
 */
public final class PiggybackLong implements org.omg.CORBA.portable.IDLEntity
{
  public long value;
  public byte[] piggyback;

  public PiggybackLong()
  {
  }

  public PiggybackLong(long value, byte[] piggyback)
  {
    this.value = value;
    this.piggyback = piggyback;
  }
}
