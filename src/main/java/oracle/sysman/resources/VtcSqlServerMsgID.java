package oracle.sysman.resources;

/**
 * Marker of the VtcSqlServerMsg bundles; their keys are literal strings.
 */
public interface VtcSqlServerMsgID
{
}
