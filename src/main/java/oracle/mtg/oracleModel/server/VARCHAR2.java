/*
 * Without a length, both the length and the next setting take NO_DEFAULT; with one, the given
 * length is used.
 */
package oracle.mtg.oracleModel.server;

/** The Oracle type VARCHAR2. */
public class VARCHAR2 extends OracleDataType
{
  public VARCHAR2()
  {
    super("VARCHAR2", NO_DEFAULT, NO_DEFAULT, true, false);
  }

  public VARCHAR2(int length)
  {
    super("VARCHAR2", length, NO_DEFAULT, true, false);
  }
}
