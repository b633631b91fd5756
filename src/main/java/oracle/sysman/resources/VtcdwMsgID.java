package oracle.sysman.resources;

/**
 * Marker of the VtcdwMsg bundles; their keys are literal strings.
 */
public interface VtcdwMsgID
{
}
