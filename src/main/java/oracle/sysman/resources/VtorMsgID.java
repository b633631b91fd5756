package oracle.sysman.resources;

/**
 * Marker of the VtorMsg bundles; their keys are literal strings.
 */
public interface VtorMsgID
{
}
