package oracle.sysman.resources;

/**
 * Marker of the VtcjTasksMsg bundles; their keys are literal strings.
 */
public interface VtcjTasksMsgID
{
}
