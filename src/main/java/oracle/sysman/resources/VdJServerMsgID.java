package oracle.sysman.resources;

/**
 * Marker of the VdJServerMsg bundles; their keys are literal strings.
 */
public interface VdJServerMsgID
{
}
