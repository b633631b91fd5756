package oracle.sysman.resources;

/**
 * Marker of the VtceTestsMsg bundles; their keys are literal strings.
 */
public interface VtceTestsMsgID
{
}
