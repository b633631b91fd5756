package oracle.sysman.resources;

/**
 * Marker of the VtosSdoImg bundles; their keys are literal strings.
 */
public interface VtosSdoImgID
{
}
