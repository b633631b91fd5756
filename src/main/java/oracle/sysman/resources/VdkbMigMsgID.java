package oracle.sysman.resources;

/**
 * Marker of the VdkbMigMsg bundles; their keys are literal strings.
 */
public interface VdkbMigMsgID
{
}
