/*
 * Creates the Oracle FLOAT data type, either with no precision or with a given precision.
 */
package oracle.mtg.oracleModel.server;

/** The Oracle type FLOAT. */
public class FLOAT extends OracleDataType
{
  public FLOAT()
  {
    super("FLOAT", NO_DEFAULT, NO_DEFAULT, true, false);
  }

  public FLOAT(int precision)
  {
    super("FLOAT", precision, NO_DEFAULT, true, false);
  }
}
