package oracle.sysman.resources;

/**
 * Marker of the VtcetHPUXCartridgeMsg bundles; their keys are literal strings.
 */
public interface VtcetHPUXCartridgeMsgID
{
}
