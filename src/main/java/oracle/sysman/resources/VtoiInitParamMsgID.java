package oracle.sysman.resources;

/**
 * Marker of the VtoiInitParamMsg bundles; their keys are literal strings.
 */
public interface VtoiInitParamMsgID
{
}
