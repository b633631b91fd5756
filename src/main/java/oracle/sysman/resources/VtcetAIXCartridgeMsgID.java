package oracle.sysman.resources;

/**
 * Marker of the VtcetAIXCartridgeMsg bundles; their keys are literal strings.
 */
public interface VtcetAIXCartridgeMsgID
{
}
