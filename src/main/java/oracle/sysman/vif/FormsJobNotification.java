package oracle.sysman.vif;

import oracle.sysman.emSDK.client.omsClient.Job;

/**
 * The <code>FormsJobNotification</code> interface is used to define common job events handling methods
 * @see FormsJobManager
 */
public interface FormsJobNotification
{
	/**
	 * Method called, when job has been successfully completed with specified output
	 * @param job       a Job object which uniquely identifies job
	 * @param output    a string containing the job output
	 */
	void jobCompleted(Job job, String output);

	/**
	 * Method called, when job has been successfully deleted
	 * @param job       a Job object which uniquely identifies job
	 */
	void jobDeleted(Job job);

	/**
	 * Method called, when job has thrown an exception
	 * @param job       a Job object which uniquely identifies job
	 * @param aExc      Exception thrown by job
	 * @param aNum      an int specifying type or number of exception
	 */
	void jobExceptionOccurred(Job job, Exception aExc, int aNum);

	/**
	 * Method called, when job has been successfully started
	 * @param job       a Job object which uniquely identifies job
	 */
	void jobStarted(Job job);
}
