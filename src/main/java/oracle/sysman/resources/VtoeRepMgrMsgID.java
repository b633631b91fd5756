package oracle.sysman.resources;

/**
 * Marker of the VtoeRepMgrMsg bundles; their keys are literal strings.
 */
public interface VtoeRepMgrMsgID
{
}
