package oracle.sysman.resources;

/**
 * Marker of the VdktItwMsg bundles; their keys are literal strings.
 */
public interface VdktItwMsgID
{
}
