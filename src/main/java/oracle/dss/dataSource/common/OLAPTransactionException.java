/*
 * OLAP exception for a query transaction that failed, always tagged TRANSACTION_ERROR and keeping
 * its cause.
 */
package oracle.dss.dataSource.common;

/**
 * An OLAP transaction of a query could not be prepared or committed.
 */
public class OLAPTransactionException extends OLAPException
{
  public OLAPTransactionException(String message, Throwable cause)
  {
    super(message, TRANSACTION_ERROR, cause);
  }
}
