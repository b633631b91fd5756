package oracle.sysman.resources;

/**
 * Marker of the VtaGalleryMsg bundles; their keys are literal strings.
 */
public interface VtaGalleryMsgID
{
}
