package oracle.sysman.resources;

/**
 * Marker of the VdkbUtilitiesFpMsg bundles; their keys are literal strings.
 */
public interface VdkbUtilitiesFpMsgID
{
}
