package oracle.sysman.resources;

/**
 * Marker of the VtSqlExplainMsg bundles; their keys are literal strings.
 */
public interface VtSqlExplainMsgID
{
}
