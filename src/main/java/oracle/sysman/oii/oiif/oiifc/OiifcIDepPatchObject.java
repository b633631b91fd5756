/*
 * Patch node contract: the available patch levels, the chosen level, and a call to pick another
 * that reports dependency errors to the listener.
 */
package oracle.sysman.oii.oiif.oiifc;

import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiVersion;

/**
 * The patches of a component shown in the component tree, with the patch
 * level to install.
 */
public interface OiifcIDepPatchObject extends OiifcIDepCompObject
{
  public Vector getPatchLevels();

  public OiiiVersion getSelectedPatchLevel();

  public boolean selectPatchLevel(OiifcIDepEngErrListener errorHandler, OiiiVersion ver);
}
