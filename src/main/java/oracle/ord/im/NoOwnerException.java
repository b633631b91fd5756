/*
 * Raised with the NO_OWNER message, whose only argument is the domain ID.
 */
package oracle.ord.im;

public class NoOwnerException extends OrdJboException {
  public NoOwnerException(String domainID) {
    super(OrdJboMsgBundle.NO_OWNER, new Object[] { domainID });
  }
}
