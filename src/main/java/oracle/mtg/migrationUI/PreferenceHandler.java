/*
 * Each page supplies a tab label and a component. PreferenceWindow calls apply on OK and revert on
 * Cancel or refresh.
 */
package oracle.mtg.migrationUI;

import oracle.ewt.EwtComponent;

/** A page of the preferences window: its label, its user interface, apply and revert. */
public interface PreferenceHandler
{
  public String getLabel();

  public EwtComponent getUI();

  /** Stores the page's values. */
  public void apply();

  /** Shows the stored values again. */
  public void revert();
}
