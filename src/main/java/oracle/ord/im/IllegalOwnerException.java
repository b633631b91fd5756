/*
 * Reports an illegal domain owner through the ILLEGAL_OWNER message, passing the domain ID and the
 * owner's class name.
 */
package oracle.ord.im;

public class IllegalOwnerException extends OrdJboException {
  public IllegalOwnerException(String domainID,
                               Object ownerObject) {
    super(OrdJboMsgBundle.ILLEGAL_OWNER, 
          new Object[] { domainID, ownerObject.getClass().getName() });
  }
}
