/*
 * Declares access to named general preferences, per-message-type display flags indexed by type
 * number, and the folder for generated scripts.
 */
package oracle.mtg.migrationServer;

/** The workbench preferences kept in the repository (MTG_GENERAL_PREF, MTG_MESSAGE_TYPE_DISPLAY_PREF). */
public interface PreferenceService
{
  /** @return the value, or null when the preference is not set */
  public String getGeneralPref(String name);

  public void setGeneralPref(String name, String value);

  /** @return per message type (info, error, warning, summary, debug) whether the log shows it */
  public boolean[] getMessageTypeStates();

  /**
   * messageType is the index of the flag in the array returned by getMessageTypeStates.
   */
  public void setMessageTypeState(int messageType, boolean state);

  /** The folder the generated migration scripts are written to. */
  public String getMigrationScriptsDirectory();
}
