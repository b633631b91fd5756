package oracle.sysman.vt.ac.resources;

/**
 * Marker of the FgacMsg bundles; their keys are literal strings.
 */
public interface FgacMsgID
{
}
