package oracle.mtg.oracleModel.server;

/** The Oracle type BLOB. */
public class BLOB extends OracleDataType
{
  public BLOB()
  {
    super("BLOB", NO_DEFAULT, NO_DEFAULT, false, false);
  }
}
