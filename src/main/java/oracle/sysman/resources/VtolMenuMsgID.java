package oracle.sysman.resources;

/**
 * Marker of the VtolMenuMsg bundles; their keys are literal strings.
 */
public interface VtolMenuMsgID
{
}
