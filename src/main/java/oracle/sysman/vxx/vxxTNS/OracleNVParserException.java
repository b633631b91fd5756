/*
 * Checked exception from OracleNVParser whose message gives the character offset where parsing
 * stopped.
 */
package oracle.sysman.vxx.vxxTNS;

/**
 * A name-value file (tnsnames.ora) is not well formed; the message tells where.
 */
public class OracleNVParserException extends Exception
{
  public OracleNVParserException(String msg)
  {
    super(msg);
  }
}
