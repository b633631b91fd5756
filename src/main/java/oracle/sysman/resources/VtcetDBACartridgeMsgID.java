package oracle.sysman.resources;

/**
 * Marker of the VtcetDBACartridgeMsg bundles; their keys are literal strings.
 */
public interface VtcetDBACartridgeMsgID
{
}
