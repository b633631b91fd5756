package oracle.sysman.resources;

/**
 * Marker of the VtcetFolderMsg bundles; their keys are literal strings.
 */
public interface VtcetFolderMsgID
{
}
