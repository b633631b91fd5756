package oracle.sysman.resources;

/**
 * Marker of the VISCartridgeMsg bundles; their keys are literal strings.
 */
public interface VISCartridgeMsgID
{
}
