package oracle.sysman.resources;

/**
 * Marker of the VtogMsg bundles; their keys are literal strings.
 */
public interface VtogMsgID
{
}
