package oracle.sysman.resources;

/**
 * Marker of the StandbyMsg bundles; their keys are literal strings.
 */
public interface StandbyMsgID
{
}
