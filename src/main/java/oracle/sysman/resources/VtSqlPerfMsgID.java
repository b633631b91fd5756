package oracle.sysman.resources;

/**
 * Marker of the VtSqlPerfMsg bundles; their keys are literal strings.
 */
public interface VtSqlPerfMsgID
{
}
