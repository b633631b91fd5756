package oracle.mtg.oracleModel.server;

/** The Oracle type DATE. */
public class DATE extends OracleDataType
{
  public DATE()
  {
    super("DATE", NO_DEFAULT, NO_DEFAULT, false, false);
  }
}
