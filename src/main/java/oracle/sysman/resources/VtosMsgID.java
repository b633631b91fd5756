package oracle.sysman.resources;

/**
 * Marker of the VtosMsg bundles; their keys are literal strings.
 */
public interface VtosMsgID
{
}
