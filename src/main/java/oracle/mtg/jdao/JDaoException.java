/*
 * Checked exception for failures in this layer, whose message is the given text prefixed with
 * "JET/DAO ".
 */
package oracle.mtg.jdao;

public class JDaoException extends Exception {

  public JDaoException( String szMsg ) {
    super("JET/DAO " + szMsg);
  }

}
