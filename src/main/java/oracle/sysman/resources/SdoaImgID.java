package oracle.sysman.resources;

/**
 * Marker of the SdoaImg bundles; their keys are literal strings.
 */
public interface SdoaImgID
{
}
