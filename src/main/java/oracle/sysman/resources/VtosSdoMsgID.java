package oracle.sysman.resources;

/**
 * Marker of the VtosSdoMsg bundles; their keys are literal strings.
 */
public interface VtosSdoMsgID
{
}
