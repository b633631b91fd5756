package oracle.mtg.oracleModel.server;

/** The Oracle type NUMBER. */
public class NUMBER extends OracleDataType
{
  public NUMBER(int precision, int scale)
  {
    super("NUMBER", precision, scale, true, true);
  }
}
