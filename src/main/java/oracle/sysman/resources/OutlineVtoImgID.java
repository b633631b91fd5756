package oracle.sysman.resources;

/**
 * Marker of the OutlineVtoImg bundles; their keys are literal strings.
 */
public interface OutlineVtoImgID
{
}
