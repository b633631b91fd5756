package oracle.sysman.resources;

/**
 * Marker of the VbzuMsg bundles; their keys are literal strings.
 */
public interface VbzuMsgID
{
}
