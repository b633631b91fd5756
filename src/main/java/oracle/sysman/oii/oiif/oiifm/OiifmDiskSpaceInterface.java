/*
 * Disk space queries: the total, a per-drive figure looked up by drive name, and the list of
 * drives involved.
 */
package oracle.sysman.oii.oiif.oiifm;

import java.util.Vector;

/**
 * Gives the disk space panel the space an install needs, in total and on
 * each drive it installs into.
 */
public interface OiifmDiskSpaceInterface
{
  public long getTotalRequiredDiskSpace();

  public long getRequiredDiskSpaceOnDrive(String driveName);

  public Vector getDrivesToInstallInto();
}
