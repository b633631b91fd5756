package oracle.sysman.resources;

/**
 * Marker of the OutlineEditorImg bundles; their keys are literal strings.
 */
public interface OutlineEditorImgID
{
}
