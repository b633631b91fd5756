/*
 * Callback called by PreferenceWindow.fire with the handler and a message, "applied" after OK.
 */
package oracle.mtg.migrationUI;

/** Told when the preferences of a handler it registered for were applied. */
public interface PreferenceListener {
    public void preferenceChanged(PreferenceHandler source, String message);
}
