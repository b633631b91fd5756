package oracle.sysman.resources;

/**
 * Marker of the OutlineVtoMsg bundles; their keys are literal strings.
 */
public interface OutlineVtoMsgID
{
}
