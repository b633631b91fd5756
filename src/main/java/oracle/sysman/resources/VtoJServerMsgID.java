package oracle.sysman.resources;

/**
 * Marker of the VtoJServerMsg bundles; their keys are literal strings.
 */
public interface VtoJServerMsgID
{
}
