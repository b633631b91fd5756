package oracle.sysman.resources;

/**
 * Marker of the VtoxMsg bundles; their keys are literal strings.
 */
public interface VtoxMsgID
{
}
