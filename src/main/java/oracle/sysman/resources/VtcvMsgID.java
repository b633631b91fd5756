package oracle.sysman.resources;

/**
 * Marker of the VtcvMsg bundles; their keys are literal strings.
 */
public interface VtcvMsgID
{
}
