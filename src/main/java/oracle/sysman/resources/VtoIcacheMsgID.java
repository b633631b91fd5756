package oracle.sysman.resources;

/**
 * Marker of the VtoIcacheMsg bundles; their keys are literal strings.
 */
public interface VtoIcacheMsgID
{
}
