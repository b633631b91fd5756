package oracle.ord.im;

import oracle.jbo.JboException;

public class OrdJboException extends JboException
{
  public static final String ORD_JBO_INTEGRATION_PRODUCT_CODE = "OJI";
  public static final String ORD_JBO_RESOURCE_NAME = "OrdJboMsgBundle.class";

  public OrdJboException(String paramString, Object[] paramArrayOfObject) throws ClassNotFoundException
  {
    // The bundle class is resolved by name, so a missing bundle surfaces as the declared
    // ClassNotFoundException.
    super(Class.forName("oracle.ord.im.OrdJboMsgBundle"), paramString, paramArrayOfObject);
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
