package oracle.mtg.oracleModel.server;

/** The Oracle type LONG. */
public class LONG extends OracleDataType
{
  public LONG()
  {
    super("LONG", NO_DEFAULT, NO_DEFAULT, false, false);
  }
}
