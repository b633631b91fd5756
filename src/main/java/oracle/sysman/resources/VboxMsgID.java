package oracle.sysman.resources;

/**
 * Marker of the VboxMsg bundles; their keys are literal strings.
 */
public interface VboxMsgID
{
}
