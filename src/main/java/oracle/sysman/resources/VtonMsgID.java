package oracle.sysman.resources;

/**
 * Marker of the VtonMsg bundles; their keys are literal strings.
 */
public interface VtonMsgID
{
}
