package oracle.sysman.resources;

/**
 * Marker of the VtcetSOLCartridgeMsg bundles; their keys are literal strings.
 */
public interface VtcetSOLCartridgeMsgID
{
}
