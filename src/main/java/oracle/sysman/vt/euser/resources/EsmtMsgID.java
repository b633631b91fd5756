package oracle.sysman.vt.euser.resources;

/**
 * Marker of the EsmtMsg bundles; their keys are literal strings.
 */
public interface EsmtMsgID
{
}
