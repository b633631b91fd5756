package oracle.mtg.oracleModel.server;

/** The Oracle type CLOB. */
public class CLOB extends OracleDataType
{
  public CLOB()
  {
    super("CLOB", NO_DEFAULT, NO_DEFAULT, false, false);
  }
}
