package oracle.sysman.resources;

/**
 * Marker of the StandbyVtoMsg bundles; their keys are literal strings.
 */
public interface StandbyVtoMsgID
{
}
