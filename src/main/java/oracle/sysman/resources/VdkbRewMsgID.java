package oracle.sysman.resources;

/**
 * Marker of the VdkbRewMsg bundles; their keys are literal strings.
 */
public interface VdkbRewMsgID
{
}
