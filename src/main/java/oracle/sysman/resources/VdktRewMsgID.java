package oracle.sysman.resources;

/**
 * Marker of the VdktRewMsg bundles; their keys are literal strings.
 */
public interface VdktRewMsgID
{
}
