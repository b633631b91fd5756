package oracle.sysman.resources;

/**
 * Marker of the VborMsg bundles; their keys are literal strings.
 */
public interface VborMsgID
{
}
