package oracle.sysman.vt.euser.user.resources;

/**
 * Marker of the UserAppMsg bundles; their keys are literal strings.
 */
public interface UserAppMsgID
{
}
