package oracle.sysman.resources;

/**
 * Marker of the VdkbItwMsg bundles; their keys are literal strings.
 */
public interface VdkbItwMsgID
{
}
