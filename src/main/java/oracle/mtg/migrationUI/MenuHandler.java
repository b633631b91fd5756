/*
 * Setter-then-run contract: an implementation gets its command name, event and progress display
 * through the setters, and run acts on whatever they stored.
 */
package oracle.mtg.migrationUI;

import oracle.mtg.plugin.ui.CommandProgress;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;

/** Runs the command of a menu item (on a worker thread), with its event and progress display. */
public interface MenuHandler extends Runnable {
    public void setCommand(String cmd);
    public void setCommandEvent(CommandEvent event);
    public void setCommandProgress(CommandProgress p);
}
