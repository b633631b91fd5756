package oracle.sysman.resources;

/**
 * Marker of the SdoaMsg bundles; their keys are literal strings.
 */
public interface SdoaMsgID
{
}
