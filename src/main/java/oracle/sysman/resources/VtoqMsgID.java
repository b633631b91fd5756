package oracle.sysman.resources;

/**
 * Marker of the VtoqMsg bundles; their keys are literal strings.
 */
public interface VtoqMsgID
{
}
