/*
 * Callback reporting a read-only (1), modified (2) or unmodified (4) state together with a hint.
 */
package oracle.ldap.admin.client;

public interface ICommitPanel {
	
	public static final int STATE_READONLY = 1;
	public static final int STATE_MODIFIED = 2;
	public static final int STATE_UNMODIFIED = 4;

	public void notifyState(int state, Object hint);

}
