package oracle.mtg.oracleModel.server;

/** The Oracle type LONG RAW. */
public class LONG_RAW extends OracleDataType
{
  public LONG_RAW()
  {
    super("LONG RAW", NO_DEFAULT, NO_DEFAULT, false, false);
  }
}
