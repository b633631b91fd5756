/*
 * Callbacks from the progress page into the install logic: start, cancel, a confirmed cancel with
 * a session flag, and resume.
 */
package oracle.sysman.oii.oiif.oiifr;

/**
 * The install actions as driven from the progress page: start, cancel
 * (confirmed or not) and resume.
 */
public interface OiifrProgressUIListener
{
  public void onInstall();

  public void onCancel();

  public void onCancelConfirm(boolean bCancelSession);

  public void onResume();
}
