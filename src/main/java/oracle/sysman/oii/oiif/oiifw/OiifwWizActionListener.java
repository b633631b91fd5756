/*
 * Wizard dialog button callbacks: next and back return booleans, next may throw
 * OiifbCancelException, view receives component IDs, and exit has confirm and cancel follow-ups.
 */
package oracle.sysman.oii.oiif.oiifw;

import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;

/**
 * Receives the button actions of the wizard dialog for the current page.
 */
public interface OiifwWizActionListener
{
  public boolean onNext() throws OiifbCancelException;

  public boolean onBack();

  public void onHelp();

  public void onView(Vector compIDs);

  public void onExit();

  public void onExitConfirm();

  public void onExitCancel();
}
