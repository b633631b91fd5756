/*
 * Contract for any object in the component tree: visible and all children, default expansion,
 * listener registration, install ID and the description used as its tool tip.
 */
package oracle.sysman.oii.oiif.oiifc;

import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiCompInstallID;

/**
 * An object shown in the component tree (component, rule or patches).
 */
public interface OiifcIDepBaseObject
{
  public Vector getVisibleChildren();

  public Vector getAllChildren();

  public boolean isExpandedByDefault();

  public void addUIListener(OiifcIDepEngCmpListener listener);

  public OiiiCompInstallID getCompInstallID();

  public String getDescription();
}
