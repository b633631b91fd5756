package oracle.sysman.resources;

/**
 * Marker of the VboIcacheMsg bundles; their keys are literal strings.
 */
public interface VboIcacheMsgID
{
}
