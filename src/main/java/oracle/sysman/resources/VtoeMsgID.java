package oracle.sysman.resources;

/**
 * Marker of the VtoeMsg bundles; their keys are literal strings.
 */
public interface VtoeMsgID
{
}
