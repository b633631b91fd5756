/*
 * Carries the NOT_ORD_DOMAIN message, passing the domain ID as its only argument.
 */
package oracle.ord.im;

public class NotOrdDomainException extends OrdJboException {
  public NotOrdDomainException(String domainID) {
    super(OrdJboMsgBundle.NOT_ORD_DOMAIN,
          new Object[] { domainID });
  }
}
