package oracle.sysman.resources;

/**
 * Marker of the StandbyTestsMsg bundles; their keys are literal strings.
 */
public interface StandbyTestsMsgID
{
}
