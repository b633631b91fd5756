/*
 * Maps a full disk location, volume label and disk number to a location, or throws
 * OiiiDiskNotFoundException.
 */
package oracle.sysman.oii.oiii;

/**
 * Finds the location of a disk (CD) of a multi-disk stage from its label.
 */
public interface OiiiIDiskValidator
{
    public String getDiskLocation(String completeDiskLoc, String volumeLabel, int diskNumber)
        throws OiiiDiskNotFoundException;
}
