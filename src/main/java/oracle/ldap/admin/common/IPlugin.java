package oracle.ldap.admin.common;

/**
 * Implemented by plugin objects to report their version.
 */
public interface IPlugin
{
  /**
   * Returns the plugin version.
   */
  public abstract String getPluginVersion();
}
