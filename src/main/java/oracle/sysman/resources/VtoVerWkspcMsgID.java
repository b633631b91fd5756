package oracle.sysman.resources;

/**
 * Marker of the VtoVerWkspcMsg bundles; their keys are literal strings.
 */
public interface VtoVerWkspcMsgID
{
}
