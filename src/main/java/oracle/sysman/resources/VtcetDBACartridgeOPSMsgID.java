package oracle.sysman.resources;

/**
 * Marker of the VtcetDBACartridgeOPSMsg bundles; their keys are literal strings.
 */
public interface VtcetDBACartridgeOPSMsgID
{
}
