package oracle.sysman.resources;

/**
 * Marker of the VboeMsg bundles; their keys are literal strings.
 */
public interface VboeMsgID
{
}
