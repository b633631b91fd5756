package oracle.sysman.resources;

/**
 * Marker of the VtcetNT_OSCartridgeMsg bundles; their keys are literal strings.
 */
public interface VtcetNT_OSCartridgeMsgID
{
}
