/*
 * Fixes the type name and takes only a length; the other settings are constant.
 */
package oracle.mtg.oracleModel.server;

/** The Oracle type RAW. */
public class RAW extends OracleDataType
{
  public RAW(int length)
  {
    super("RAW", length, NO_DEFAULT, true, false);
  }
}
