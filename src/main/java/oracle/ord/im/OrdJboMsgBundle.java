/*
 * Supplies the message patterns for this package's error keys as a list resource bundle, where {0}
 * and {1} are filled from the exception's parameters.
 */
package oracle.ord.im;

import oracle.jbo.common.CheckedListResourceBundle;

public class OrdJboMsgBundle extends CheckedListResourceBundle
{
  // error message numbers
  public static final String NO_OWNER       = "05002";
  public static final String ILLEGAL_OWNER        = "05003";
  public static final String ORD_DOMAIN_CONSTRUCTOR         = "05004";
  public static final String NOT_ORD_DOMAIN        = "05005";
  
  // error messages

  private static final Object[][] sMessageStrings = new Object[][]
  {
      { NO_OWNER, "{0} object has no owner."},
      { ILLEGAL_OWNER, "{0} object has an illegal owner of type {1}."},
      { ORD_DOMAIN_CONSTRUCTOR, "SQLException occurs in {0} class's constructor."},
      { NOT_ORD_DOMAIN, "{0} object is not of interMedia domains."}
  };

  public Object[][] getContents()
  {
    return sMessageStrings;
  }
}
