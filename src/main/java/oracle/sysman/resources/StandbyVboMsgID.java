package oracle.sysman.resources;

/**
 * Marker of the StandbyVboMsg bundles; their keys are literal strings.
 */
public interface StandbyVboMsgID
{
}
