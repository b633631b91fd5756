package oracle.sysman.resources;

/**
 * Marker of the VtoyMsg bundles; their keys are literal strings.
 */
public interface VtoyMsgID
{
}
