package oracle.sysman.resources;

/**
 * Marker of the VtolMsg bundles; their keys are literal strings.
 */
public interface VtolMsgID
{
}
