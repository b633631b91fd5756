package oracle.sysman.resources;

/**
 * Marker of the VtoiMsg bundles; their keys are literal strings.
 */
public interface VtoiMsgID
{
}
