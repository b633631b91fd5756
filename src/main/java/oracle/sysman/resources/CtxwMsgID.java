package oracle.sysman.resources;

/**
 * Marker of the CtxwMsg bundles; their keys are literal strings.
 */
public interface CtxwMsgID
{
}
