/*
 * A single callback taking the event for the page about to be left.
 */
package oracle.ewt.wizard;

import java.util.EventListener;

/**
 * Validates a page before the wizard leaves it.
 */
public interface WizardValidateListener extends EventListener
{
  void wizardValidatePage(WizardEvent e);
}
