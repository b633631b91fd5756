/*
 * The two ends exchange this struct through Marshal over IIOP or as a serialized object over HTTP.
 * AllAH builds one with kind "C", the exception text, and zeros for the ids when polling or a
 * callback fails.
 */
package oracle.repapi.joint;

/**
 * IDL struct: an error sent between client and server. stk[0] is the kind
 * ("C" client side, "F" fatal, "P" protocol), stk[1..] the messages; opid the
 * operation that failed (1 create, 2 drop, 4 refresh, 8 push).
 */
public final class ErrorResult implements org.omg.CORBA.portable.IDLEntity
{
  public String[] stk;
  public int grpid;
  public int tranid;
  public int snapid;
  public short rsn;
  public byte opid;

  public ErrorResult()
  {
  }

  public ErrorResult(String[] stk, int grpid, int tranid, int snapid, short rsn, byte opid)
  {
    this.stk = stk;
    this.grpid = grpid;
    this.tranid = tranid;
    this.snapid = snapid;
    this.rsn = rsn;
    this.opid = opid;
  }
}
