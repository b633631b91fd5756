package oracle.dss.util;

/**
 * Gives the members of a dimension for the member lists of the dialogs.
 */
public interface MemberListAccess
{
}
