package oracle.sysman.vt.ac.resources;

/**
 * Marker of the LbacMsg bundles; their keys are literal strings.
 */
public interface LbacMsgID
{
}
