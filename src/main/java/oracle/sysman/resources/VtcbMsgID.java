package oracle.sysman.resources;

/**
 * Marker of the VtcbMsg bundles; their keys are literal strings.
 */
public interface VtcbMsgID
{
}
