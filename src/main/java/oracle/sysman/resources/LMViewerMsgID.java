package oracle.sysman.resources;

/**
 * Marker of the LMViewerMsg bundles; their keys are literal strings.
 */
public interface LMViewerMsgID
{
}
