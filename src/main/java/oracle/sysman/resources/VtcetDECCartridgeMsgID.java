package oracle.sysman.resources;

/**
 * Marker of the VtcetDECCartridgeMsg bundles; their keys are literal strings.
 */
public interface VtcetDECCartridgeMsgID
{
}
