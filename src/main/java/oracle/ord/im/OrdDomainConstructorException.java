/*
 * Wraps a failure during domain construction. The message names the domain class, and the
 * underlying cause is attached as the exception's details.
 */
package oracle.ord.im;

import oracle.jbo.JboException;

public class OrdDomainConstructorException extends OrdJboException {
  public OrdDomainConstructorException(String domainClass, Object cause) {
    super(OrdJboMsgBundle.ORD_DOMAIN_CONSTRUCTOR, 
          new Object[] { domainClass });
    ((JboException) this).setDetails(new Object[] { cause });
  }
}
