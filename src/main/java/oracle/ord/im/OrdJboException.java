/*
 * Unchecked JBO exception whose errorKey and params are resolved against OrdJboMsgBundle; it
 * reports the fixed product code and resource name below.
 */
package oracle.ord.im;

import oracle.jbo.JboException;

public class OrdJboException extends JboException
{
  public static final String ORD_JBO_INTEGRATION_PRODUCT_CODE = "OJI";
  public static final String ORD_JBO_RESOURCE_NAME = "OrdJboMsgBundle.class";

  public OrdJboException(String errorKey, Object[] params)
  {
    super(OrdJboMsgBundle.class, errorKey, params);
  }

  public String getResourceName()
  {
    return ORD_JBO_RESOURCE_NAME;
  }

  public String getProductCode()
  {
    return ORD_JBO_INTEGRATION_PRODUCT_CODE;
  }
}
