package oracle.sysman.resources;

/**
 * Marker of the VbosSdoMsg bundles; their keys are literal strings.
 */
public interface VbosSdoMsgID
{
}
