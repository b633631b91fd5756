/*
 * Checked exception that carries only a message.
 */
package oracle.sysman.vif;

/**
 * The tnsnames.ora file could not be read or parsed.
 */
public class OracleTNSNamesOraFileException extends Exception
{
  public OracleTNSNamesOraFileException(String msg)
  {
    super(msg);
  }
}
