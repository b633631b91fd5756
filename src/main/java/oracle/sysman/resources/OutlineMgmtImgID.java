package oracle.sysman.resources;

/**
 * Marker of the OutlineMgmtImg bundles; their keys are literal strings.
 */
public interface OutlineMgmtImgID
{
}
