package oracle.sysman.resources;

/**
 * Marker of the VbonMsg bundles; their keys are literal strings.
 */
public interface VbonMsgID
{
}
