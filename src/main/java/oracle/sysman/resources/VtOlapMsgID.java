package oracle.sysman.resources;

/**
 * Marker of the VtOlapMsg bundles; their keys are literal strings.
 */
public interface VtOlapMsgID
{
}
