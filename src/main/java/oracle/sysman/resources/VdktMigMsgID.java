package oracle.sysman.resources;

/**
 * Marker of the VdktMigMsg bundles; their keys are literal strings.
 */
public interface VdktMigMsgID
{
}
