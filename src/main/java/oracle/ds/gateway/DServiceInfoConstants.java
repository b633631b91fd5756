package oracle.ds.gateway;

/**
 * This interface defines the interface for the DServiceInfo object
 */
public interface DServiceInfoConstants
{
 /**
  * This is the string name of a defined service's naming.id parameter.
  */
  public static final String SRV_ID = "SERVICE_HEADER.NAMING.ID";

  /**
   * This is the string name of a defined service's naming.name parameter.
   */
  public static final String SRV_NAME = "SERVICE_HEADER.NAMING.NAME";

  /**
   * This is the string name of a defined service's naming.description parameter.
   */
  public static final String SRV_DESC = "SERVICE_HEADER.NAMING.DESCRIPTION";

  /**
   * This is the string name of a defined service's deployment.classification.category parameter.
   */
  public static final String SRV_CAT = "SERVICE_HEADER.DEPLOYMENT.CLASSIFICATION.CATEGORY";

  /**
   * This is the string name of a defined service's package.releasedate parameter.
   */
  public static final String SRV_DATE = "SERVICE_HEADER.PACKAGE.RELEASEDATE";

  /**
   * This is the string name of a defined service's package.version parameter.
   */
  public static final String SRV_VERS = "SERVICE_HEADER.PACKAGE.VERSION";

  /**
   * This is the string name of a defined service's output.renderers.renderer parameter.
   */
  public static final String SRV_OUTR = "SERVICE_BODY.OUTPUT.RENDERERS.RENDERER";

  /**
   * This is the string name of a defined service's input.renderers.renderer parameter.
   */
  public static final String SRV_INR = "SERVICE_BODY.INPUT.RENDERERS.RENDERER";

  /**
   * This is the string name of a defined service's provider.organization.name parameter.
   */
  public static final String SRV_PRV_NAME = "SERVICE_HEADER.PROVIDER.ORGANIZATION.NAME";

  /**
   * This is the string name of a defined service's provider.organization.url parameter.
   */
  public static final String SRV_PRV_URL = "SERVICE_HEADER.PROVIDER.ORGANIZATION.URL";

  /**
   * This is the string name of a defined service's provider.organization.logourl parameter.
   */
  public static final String SRV_PRV_LOGOURL = "SERVICE_HEADER.PROVIDER.ORGANIZATION.LOGOURL";

  /**
   * This is the string name of a defined service's provider.organization.copyright parameter.
   */
  public static final String SRV_PRV_COPYRIGHT = "SERVICE_HEADER.PROVIDER.ORGANIZATION.COPYRIGHT";

  /**
   * This is the string name of a defined service's contact.name parameter.
   */
  public static final String SRV_CTC_NAME = "SERVICE_HEADER.PROVIDER.CONTACTS.CONTACT.NAME";

  /**
   * This is the string name of a defined service's contact.email parameter.
   */
  public static final String SRV_CTC_EMAIL = "SERVICE_HEADER.PROVIDER.CONTACTS.CONTACT.EMAIL";

  /**
   * This is the string name of a defined service's caching.max_age parameter.
   */
  public static final String SRV_CACHE_MAX_AGE = "SERVICE_HEADER.DEPLOYMENT.CACHING.MAX_AGE";
}
