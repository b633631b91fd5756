/*
 * Contract that an application frame meets, so shared code can reach its VtzApp, image loader,
 * frame and identity, and ask it to refresh its tree after an object event.
 */
package oracle.sysman.vtz;

import java.awt.Frame;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vto.VtoAdminObjectEvent;

/**
 * An application of the change-management tools: its frame, images and the VtzApp holding its
 * sessions and common services.
 */
public interface VtzApplication
{
  public VtzApp getVtzApp();

  public ImageLoader getImageLoader();

  public Frame getApplicationFrame();

  public String getApplicationName();

  public int getApplicationID();

  /** The logon of the application succeeded. */
  public boolean logonCallback();

  public void refreshTree(VtoAdminObjectEvent e);
}
