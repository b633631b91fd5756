package oracle.sysman.resources;

/**
 * Marker of the SdoxMsg bundles; their keys are literal strings.
 */
public interface SdoxMsgID
{
}
