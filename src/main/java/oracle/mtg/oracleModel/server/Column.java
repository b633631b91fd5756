package oracle.mtg.oracleModel.server;

/** A column of a mapped table: its source name and its name in the Oracle model. */
public class Column
{
  public String srcName;
  public String oraName;

  public Column(String srcName, String oraName)
  {
    this.srcName = srcName;
    this.oraName = oraName;
  }
}
