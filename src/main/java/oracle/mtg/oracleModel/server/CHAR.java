/*
 * Creates the Oracle CHAR data type, either with no length or with a given length.
 */
package oracle.mtg.oracleModel.server;

/** The Oracle type CHAR. */
public class CHAR extends OracleDataType
{
  public CHAR()
  {
    super("CHAR", NO_DEFAULT, NO_DEFAULT, true, false);
  }

  public CHAR(int length)
  {
    super("CHAR", length, NO_DEFAULT, true, false);
  }
}
