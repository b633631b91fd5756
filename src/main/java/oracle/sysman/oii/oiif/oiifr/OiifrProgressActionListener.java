/*
 * Callbacks a progress display receives while install actions run: the start of the deinstall,
 * install and link phases, the current component name, percentage increments, suspension and
 * resumption.
 */
package oracle.sysman.oii.oiif.oiifr;

import oracle.sysman.oii.oiix.OiixProgressListener;

/**
 * Shows the progress of the install actions: phases (deinstall, install,
 * link), the component being worked on, bytes or percentage done.
 */
public interface OiifrProgressActionListener extends OiixProgressListener
{
  public void onStartDeinstall();

  public void onStartInstall();

  public void onStartLink();

  public void onCurrentComponent(String compName);

  public void addPercentage(int percent);

  public void onSuspend();

  public void onResume();

  public boolean isNewProgressUsed();
}
