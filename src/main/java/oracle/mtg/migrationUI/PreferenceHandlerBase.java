/*
 * Gives preference pages the integration object and its preference service. setPreferenceService
 * must run before a page uses either field; PreferenceWindow calls it right after instantiating a
 * subclass. Changes are announced through PreferenceWindow's static listener table.
 */
package oracle.mtg.migrationUI;

import oracle.mtg.migrationServer.PreferenceService;

/** Base of the preference pages: they read and write through the preference service. */
public abstract class PreferenceHandlerBase implements PreferenceHandler
{
  protected UIIntegration     m_integration;
  protected PreferenceService m_prefService;

  public void setPreferenceService(UIIntegration integration)
  {
    m_integration = integration;
    // Assumes the integration object is a MigrationApp; any other type throws ClassCastException
    // here.
    m_prefService = ((MigrationApp)integration).getPreferenceClient();
  }

  /** Tells the listeners registered for this handler's class. */
  protected void firePreferenceChanged(String message)
  {
    // Listeners are found by this object's concrete class name, so they must register under the
    // subclass's fully qualified name.
    PreferenceWindow.fire(this, message);
  }
}
