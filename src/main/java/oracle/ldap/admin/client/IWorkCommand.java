package oracle.ldap.admin.client;

import oracle.ldap.admin.common.PropertyException;

interface IWorkCommand {

	/**
	 * getStatus must return one of these three values.
	 */
	public static final int STATUS_IDLE = 0;
	public static final int STATUS_QUEUED = 1;
	public static final int STATUS_RUNNING = 2;

	/** 
	 * Return the name for this command. 
	 */
	public String getName() throws PropertyException;

	/** 
	 * This must return either IDLE, QUEUED, RUNNING 
	 */
	public int getStatus();

	/**
	 * Set the status. 
	 */
	public void setStatus(int status);

	/**
	 * Failure is reported by throwing PropertyException.
	 */
	public void doWork() throws PropertyException;
}
