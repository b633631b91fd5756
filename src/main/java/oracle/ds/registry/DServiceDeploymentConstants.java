/*
 * A fixed set of keys, one for each deployment setting. Each key wraps a dotted path into the
 * service header that toString returns, and the constructor is protected so that DServiceConstants
 * can add further keys of its own. Callers compare the shared constant instances, so a new key
 * must be added here as another static field.
 */
package oracle.ds.registry;

public class DServiceDeploymentConstants
{
  private String m_constantName = null;
  protected DServiceDeploymentConstants(String constantName)
  {
    m_constantName = constantName;
  }
  public String toString()
  {
    return m_constantName;
  }

  /**
   * Each string mirrors the element path that DServicePkg reads and writes with XPath. For
   * example, CACHING_MAX_AGE matches SERVICE_HEADER/DEPLOYMENT/CACHING/MAX_AGE.
   */
  public static final DServiceDeploymentConstants
    CLASSIFICATION_KEYWORDS = new DServiceDeploymentConstants("SERVICE_HEADER.DEPLOYMENT.CLASSIFICATION.KEYWORDS"),
    CLASSIFICATION_CATEGORY = new DServiceDeploymentConstants("SERVICE_HEADER.DEPLOYMENT.CLASSIFICATION.CATEGORY"),
    CACHING_MAX_AGE = new DServiceDeploymentConstants("SERVICE_HEADER.DEPLOYMENT.CACHING.MAX_AGE"),
    CACHING_SESSION_PRIVATE = new DServiceDeploymentConstants("SERVICE_HEADER.DEPLOYMENT.CACHING.SESSION_PRIVATE"),
    CACHING_USE_PROTOCOL = new DServiceDeploymentConstants("SERVICE_HEADER.DEPLOYMENT.CACHING.USE_PROTOCOL"),
    INTERFACE_NAME = new DServiceDeploymentConstants("SERVICE_HEADER.INTERFACE.NAME")
  ;
}
