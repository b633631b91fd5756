package oracle.sysman.vif;

import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobAndEventBase;
import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;
import oracle.sysman.emSDK.client.omsClient.ObjectID;

/**
 * The <code>FormsJobNotificationListener</code> class is used to define handling of job events with job specific details
 * @see FormsJobManager
 */
class FormsJobNotificationListener extends JobNotificationListener
{
	private FormsJobManager m_jobMgr;
	private Job        m_job;
	private ObjectID   m_objID;
	private FormsJobNotification m_jobNotfication;

/**
 * Constructor to create a new FormsJobNotificationListener
 * @param jobMgr    FormsJobManager - listener specific job manager
 * @param aJob       Job object
 * @param aListener FormsJobNotification object to handle events
 */
	public FormsJobNotificationListener(FormsJobManager jobMgr, Job aJob, FormsJobNotification aListener)
	{
		m_jobMgr = jobMgr;
		m_job = aJob;

		// With no job the ID stays null. Since equals(null) is false, notify then ignores every
		// notification.
		if (aJob != null)
		{
			m_objID = ((JobAndEventBase)aJob).getID();
		}
		else
		{
			m_objID = null;
		}

		m_jobNotfication = aListener;
	}

	public Job getJob()
	{
		return(m_job);
	}

	public FormsJobManager getJobManager()
	{
		return(m_jobMgr);
	}

	public FormsJobNotification getJobNotification()
	{
		return(m_jobNotfication);
	}

	public void notify(JobNotification aNotification)
	{
		String output = "";

		// Any exception thrown by a callback is swallowed here, and statuses not listed below are
		// ignored.
		try
		{
			if (aNotification.getID().equals(m_objID) == false)
				return;

			// status codes: 4 started, 9 succeeded, 11 failed, 14 deleted
			switch (aNotification.getStatus())
			{

			case 4:
				getJobNotification().jobStarted(getJob());
				break;

			case 9:
				try
				{
					// If the output cannot be fetched, the error is dropped and the empty string
					// is passed on. For a failure this becomes the message of the Exception given
					// to jobExceptionOccurred.
					output = getJobManager().getClient().getJobManager().getJobOutput(aNotification);
				}
				catch (Exception e)
				{}

				getJobNotification().jobCompleted(getJob(), output);
				break;

			case 11:
				try
				{
					output = getJobManager().getClient().getJobManager().getJobOutput(aNotification);
				}
				catch (Exception e)
				{}

				getJobNotification().jobExceptionOccurred(getJob(), new Exception(output), FormsJobManager.EXEC_FAILURE_EXCEPTION);
				break;
			case 14:
				getJobNotification().jobDeleted(getJob());
				break;
			}
		}
		catch (Exception e)
		{
		}
	}

	public void notify(JobNotification[] aNotification)
	{
		// Notifications are dispatched one by one in array order, each filtered by job ID.
		for (int i = 0; i < aNotification.length; i++)
		{
			notify(aNotification[i]);
		}
	}

}
