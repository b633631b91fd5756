/*
 * Single callback invoked when the installer exits, with no arguments and no result.
 */
package oracle.sysman.oii.oiif.oiifw;

/**
 * Told when the user leaves the installer, to finish pending work.
 */
public interface OiifwExitEventListener
{
  public void onExit();
}
