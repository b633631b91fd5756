/*
 * On finish, BaseWizard calls wizardApplyState before wizardFinished, both for the same page.
 */
package oracle.ewt.wizard;

/**
 * Hears a wizard's page changes, finish and cancel.
 */
public interface WizardListener extends java.util.EventListener
{
  void wizardSelectionChanged(WizardEvent e);
  void wizardFinished(WizardEvent e);
  void wizardCanceled(WizardEvent e);
  void wizardApplyState(WizardEvent e);
}
