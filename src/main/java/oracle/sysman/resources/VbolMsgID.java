package oracle.sysman.resources;

/**
 * Marker of the VbolMsg bundles; their keys are literal strings.
 */
public interface VbolMsgID
{
}
