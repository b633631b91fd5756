// Stand-in for the database maker's JDBC driver class oracle.jdbc.xa.OracleXid: a transaction id.
package oracle.jdbc.xa;

import javax.transaction.xa.XAException;
import javax.transaction.xa.Xid;

public class OracleXid implements Xid
{
  private final int format;
  private final byte[] gtrid, bqual;

  public OracleXid(int format, byte[] gtrid, byte[] bqual) throws XAException
  {
    if (gtrid == null || gtrid.length > MAXGTRIDSIZE || bqual == null || bqual.length > MAXBQUALSIZE)
      throw new XAException(XAException.XAER_INVAL);
    this.format = format; this.gtrid = gtrid.clone(); this.bqual = bqual.clone();
  }

  public int getFormatId() { return format; }
  public byte[] getGlobalTransactionId() { return gtrid.clone(); }
  public byte[] getBranchQualifier() { return bqual.clone(); }
}
