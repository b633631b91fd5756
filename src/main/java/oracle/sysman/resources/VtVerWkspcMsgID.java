package oracle.sysman.resources;

/**
 * Marker of the VtVerWkspcMsg bundles; their keys are literal strings.
 */
public interface VtVerWkspcMsgID
{
}
