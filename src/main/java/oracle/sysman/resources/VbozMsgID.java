package oracle.sysman.resources;

/**
 * Marker of the VbozMsg bundles; their keys are literal strings.
 */
public interface VbozMsgID
{
}
