package oracle.sysman.resources;

/**
 * Marker of the VboVerWkspcMsg bundles; their keys are literal strings.
 */
public interface VboVerWkspcMsgID
{
}
