package oracle.sysman.vif;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.AttrNotModifyableException;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobAndEventBase;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.NotYetSupportedException;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;

/**
 *  This class implements a wrapper for JobManager interface. It provides functionality to create, manage, and submit jobs.
 */

public
class FormsJobManager
{

    /*
     *  CONSTANTS
     */

    public static final int SUBMIT_FAILURE_EXCEPTION = 1;
    /**
     * These codes are passed as the third argument of jobExceptionOccurred.
     * SUBMIT_FAILURE_EXCEPTION means submitJob failed to commit the job, and
     * EXEC_FAILURE_EXCEPTION means the job ran and later reported failure.
     */
    public static final int EXEC_FAILURE_EXCEPTION = 2;

    /*
     *  DATA MEMBERS
     */

    private JobManager       m_jobMgr = null;
    /**
     * May be null. submitJob then still commits the job but registers no listener, so no job
     * events ever reach the caller's notification object.
     */
    private Client           m_client = null;

/**
 *  Constructor.  Requires passing in the client object
 *
 * @param client  EM client
 *
 * @throws    InitException 
 */

    public
    FormsJobManager(Client client)
        throws InitException
    {
        m_client = client;
        // The job manager comes from the shared client runtime, not from the client passed in. The
        // client is kept only to register the listener and to fetch job output.
        m_jobMgr = (JobManager)ClientRuntime.getDefault()
                        .getResource("EMSDK_JOB_MGR_RSC");
    }

/**
 *  Creates job to delete unusable instances.
 *
 * @param p   parameters passed from the user
 *
 * @return    Job Job object for later job activation by the caller
 */

    public
    Job createDeleteJob(FormsListenerJobParameter p)
    {
        return null;
    }

/**
 *  Creates job to find running RTIs which match instance information
 *
 * @param p   parameters passed from the user
 *
 * @return    Job Job object for later job activation by the caller
 *
 * @throws    AuthorizationException 
 * @throws    InternalException 
 * @throws    AttrNotModifyableException 
 * @throws    NotYetSupportedException 
 * @throws    SecureCommException 
 * @throws    BadParameterException 
 */

    public
    Job createDiscoverRtiJob(FormsListenerJobParameter p)
        throws oracle.sysman.emSDK.client.omsClient.AuthorizationException,
            oracle.sysman.emSDK.client.omsClient.InternalException,
            AttrNotModifyableException,
            NotYetSupportedException,
            SecureCommException,
            BadParameterException
    {
        String tmpHomeDir;
        int strBeginIdx;
        int strEndIdx;
        // Each job gets exactly one task, matching the single task dependency that prepareJob
        // sets.
        Job job_ = prepareJob(p);

        FormsDiscoverRuntimeTask[] tLogInfo = new FormsDiscoverRuntimeTask[1];
        tLogInfo[0] = new FormsDiscoverRuntimeTask();

        //Set connect string
        tLogInfo[0].setConnectString(p.connectStr);

        //Oracle Home is embedded in the target name for listeners instance. Must extract and pass to a service
        for (int i=0; i<p.targetList.length; i++)
        {
            // The home is the text after the last "{" with the final character dropped. For the
            // name "L{H}", lastIndexOf gives 1 and length is 4, so substring(2, 3) yields "H".
            // Names without "{" are skipped. Every matching target overwrites the previous value,
            // so the last one wins, and an empty list sets no Oracle Home at all.
            tmpHomeDir = null;
            strEndIdx = p.targetList[i].name.length();
            strBeginIdx = p.targetList[i].name.lastIndexOf("{");
            if (strEndIdx >= 0 && strBeginIdx >= 0)
            {
                // A "{" in the last position makes the end index smaller than the start, and
                // substring throws StringIndexOutOfBoundsException.
                tmpHomeDir = p.targetList[i].name.substring(strBeginIdx+1,strEndIdx-1);
                tLogInfo[0].setOracleHome(tmpHomeDir);
            }
        }

        ((JobAndEventBase)job_).setTasks(tLogInfo);
        return(job_);
    }

/**
 *  Creates job to view RTI log information
 *
 * @param p   parameters passed from the user
 *
 * @return    Job Job object for later job activation by the caller
 *
 * @throws    AuthorizationException 
 * @throws    InternalException 
 * @throws    AttrNotModifyableException 
 * @throws    NotYetSupportedException 
 * @throws    SecureCommException 
 * @throws    BadParameterException 
 */

    public
    Job createLogRuntimeJob(FormsListenerJobParameter p, int logType)
        throws oracle.sysman.emSDK.client.omsClient.AuthorizationException,
            oracle.sysman.emSDK.client.omsClient.InternalException,
            AttrNotModifyableException,
            NotYetSupportedException,
            SecureCommException,
            BadParameterException
    {
        String tmpHomeDir;
        int strBeginIdx;
        int strEndIdx;
        Job job_ = prepareJob(p);

        // p.info must hold a FormsListenerInstanceData. Another type fails the cast, and null
        // fails when pid is read.
        FormsListenerInstanceData instData = null;
        FormsLogRuntimeTask[] tLogInfo = new FormsLogRuntimeTask[1];
        tLogInfo[0] = new FormsLogRuntimeTask();

        //set instance pid
        instData = (FormsListenerInstanceData)p.info;
        // The pid and the log type both travel as decimal strings.
        tLogInfo[0].setPID(Long.toString(instData.pid));

        //Set log type
        tLogInfo[0].setState(Integer.toString(logType));

        //Oracle Home is embedded in the target name for listeners instance. Must extract and pass to a service
        for (int i=0; i<p.targetList.length; i++)
        {
            // Same extraction as in createDiscoverRtiJob, so the last target whose name contains
            // "{" sets the home.
            tmpHomeDir = null;
            strEndIdx = p.targetList[i].name.length();
            strBeginIdx = p.targetList[i].name.lastIndexOf("{");
            if (strEndIdx >= 0 && strBeginIdx >= 0)
            {
                tmpHomeDir = p.targetList[i].name.substring(strBeginIdx+1,strEndIdx-1);
                tLogInfo[0].setOracleHome(tmpHomeDir);
            }
        }

        ((JobAndEventBase)job_).setTasks(tLogInfo);
        return(job_);
    }

/**
 *  Creates job to modify instance data.
 *
 * @param p   parameters passed from the user
 *
 * @return    Job Job object for later job activation by the caller
 */

    public
    Job createModifyJob(FormsListenerJobParameter p)
    {
        return null;
    }


/**
 *  Creates job to refresh UI object - listener service 
 *
 * @param p   parameters passed from the user
 *
 * @return    Job Job object for later job activation by the caller
 *
 * @throws    AuthorizationException 
 * @throws    InternalException 
 * @throws    AttrNotModifyableException 
 * @throws    NotYetSupportedException 
 * @throws    SecureCommException 
 * @throws    BadParameterException 
 */

    public
    Job createRefreshListenerJob(FormsJobParameter p)
        throws oracle.sysman.emSDK.client.omsClient.AuthorizationException,
            oracle.sysman.emSDK.client.omsClient.InternalException,
            AttrNotModifyableException,
            NotYetSupportedException,
            SecureCommException,
            BadParameterException
    {
        Job job_ = prepareJob(p);

        // Only the connect string is sent, and p.info is never read, so it may be null here.
        FormsRefreshServiceTask[] tServiceInfo = new FormsRefreshServiceTask[1];
        tServiceInfo[0] = new FormsRefreshServiceTask();

        //set connect string
        tServiceInfo[0].setConnectString(p.connectStr);

        ((JobAndEventBase)job_).setTasks(tServiceInfo);

        return(job_);
    }

/**
 *  Creates job to start service
 *
 * @param p   parameters passed from the user
 *
 * @return    Job Job object for later job activation by the caller
 *
 * @throws    AuthorizationException 
 * @throws    InternalException 
 * @throws    AttrNotModifyableException 
 * @throws    NotYetSupportedException 
 * @throws    SecureCommException 
 * @throws    BadParameterException 
 */

    public
    Job createStartJob(FormsJobParameter p)
        throws oracle.sysman.emSDK.client.omsClient.AuthorizationException,
            oracle.sysman.emSDK.client.omsClient.InternalException,
            AttrNotModifyableException,
            NotYetSupportedException,
            SecureCommException,
            BadParameterException
    {
        String tmpHomeDir;
        int strBeginIdx;
        int strEndIdx;
        
        Job job_ = prepareJob(p);

        // p.info must hold a FormsBaseInstanceData. The start task takes its id, while
        // createStopJob takes its pid.
        FormsBaseInstanceData instData = null;
        FormsStartServiceTask[] tServiceInfo = new FormsStartServiceTask[1];
        tServiceInfo[0] = new FormsStartServiceTask();

        //set connect string
        tServiceInfo[0].setConnectString(p.connectStr);

        //set instance id
        instData = (FormsBaseInstanceData)p.info;
        tServiceInfo[0].setInstanceID(instData.id);

        //Oracle Home is embedded in the target name for listeners instance. Must extract and pass to a service
        for (int i=0; i<p.targetList.length; i++)
        {
            // Same extraction as in createDiscoverRtiJob, so the last target whose name contains
            // "{" sets the home.
            tmpHomeDir = null;
            strEndIdx = p.targetList[i].name.length();
            strBeginIdx = p.targetList[i].name.lastIndexOf("{");
            if (strEndIdx >= 0 && strBeginIdx >= 0)
            {
                tmpHomeDir = p.targetList[i].name.substring(strBeginIdx+1,strEndIdx-1);
                tServiceInfo[0].setOracleHome(tmpHomeDir);
            }
        }

        ((JobAndEventBase)job_).setTasks(tServiceInfo);

        return(job_);
    }

/**
 *  Creates job to stop service
 *
 * @param p   parameters passed from the user
 *
 * @return    Job Job object for later job activation by the caller
 *
 * @throws    AuthorizationException 
 * @throws    InternalException 
 * @throws    AttrNotModifyableException 
 * @throws    NotYetSupportedException 
 * @throws    SecureCommException 
 * @throws    BadParameterException 
 */

    public
    Job createStopJob(FormsJobParameter p)
        throws oracle.sysman.emSDK.client.omsClient.AuthorizationException,
            oracle.sysman.emSDK.client.omsClient.InternalException,
            AttrNotModifyableException,
            NotYetSupportedException,
            SecureCommException,
            BadParameterException
    {
        Job job_ = prepareJob(p);

        // Only the pid is sent. The connect string and the target names are not read for this
        // task.
        FormsBaseInstanceData instData = null;
        FormsStopServiceTask[] tServiceInfo = new FormsStopServiceTask[1];
        tServiceInfo[0] = new FormsStopServiceTask();

        //set service pid
        instData = (FormsBaseInstanceData)p.info;
        tServiceInfo[0].setPID(Long.toString(instData.pid));

        ((JobAndEventBase)job_).setTasks(tServiceInfo);

        return(job_);
    }

/**
 *  Creates job to stop a running runtime process
 *
 * @param p   parameters passed from the user
 *
 * @return    Job Job object for later job activation by the caller
 *
 * @throws    AuthorizationException 
 * @throws    InternalException 
 * @throws    AttrNotModifyableException 
 * @throws    NotYetSupportedException 
 * @throws    SecureCommException 
 * @throws    BadParameterException 
 */

    public
    Job createStopRuntimeJob(FormsListenerJobParameter p)
        throws oracle.sysman.emSDK.client.omsClient.AuthorizationException,
            oracle.sysman.emSDK.client.omsClient.InternalException,
            AttrNotModifyableException,
            NotYetSupportedException,
            SecureCommException,
            BadParameterException
    {
        Job job_ = prepareJob(p);

        // p.info must hold a FormsListenerInstanceData, and only its pid is sent.
        FormsListenerInstanceData instData = null;
        FormsStopRuntimeTask[] tLogInfo = new FormsStopRuntimeTask[1];
        tLogInfo[0] = new FormsStopRuntimeTask();

        //set instance pid
        instData = (FormsListenerInstanceData)p.info;
        tLogInfo[0].setPID(Long.toString(instData.pid));

        ((JobAndEventBase)job_).setTasks(tLogInfo);

        return(job_);
    }

/**
 *  Creates job to view a service attached output
 *
 * @param p   parameters passed from the user
 *
 * @return    Job Job object for later job activation by the caller
 *
 * @throws    AuthorizationException 
 * @throws    InternalException 
 * @throws    AttrNotModifyableException 
 * @throws    NotYetSupportedException 
 * @throws    SecureCommException 
 * @throws    BadParameterException 
 */

    public
    Job createViewLogJob(FormsListenerJobParameter p)
        throws oracle.sysman.emSDK.client.omsClient.AuthorizationException,
            oracle.sysman.emSDK.client.omsClient.InternalException,
            AttrNotModifyableException,
            NotYetSupportedException,
            SecureCommException,
            BadParameterException
    {
        String tmpHomeDir;
        int strBeginIdx;
        int strEndIdx;
        
        Job job_ = prepareJob(p);

        // p.info must hold a FormsListenerInstanceData, and its pid is sent along with the
        // extracted home.
        FormsListenerInstanceData instData = null;
        FormsViewLogTask[] tLogInfo = new FormsViewLogTask[1];
        tLogInfo[0] = new FormsViewLogTask();

        //set instance pid
        instData = (FormsListenerInstanceData)p.info;
        tLogInfo[0].setPID(Long.toString(instData.pid));

        //Oracle Home is embedded in the target name for listeners instance. Must extract and pass to a service
        for (int i=0; i<p.targetList.length; i++)
        {
            // Same extraction as in createDiscoverRtiJob, so the last target whose name contains
            // "{" sets the home.
            tmpHomeDir = null;
            strEndIdx = p.targetList[i].name.length();
            strBeginIdx = p.targetList[i].name.lastIndexOf("{");
            if (strEndIdx >= 0 && strBeginIdx >= 0)
            {
                tmpHomeDir = p.targetList[i].name.substring(strBeginIdx+1,strEndIdx-1);
                tLogInfo[0].setOracleHome(tmpHomeDir);
            }
        }
        ((JobAndEventBase)job_).setTasks(tLogInfo);

        return(job_);
    }

/**
 *  Return EMClient object
 *
 * @return    EMClient object
 */

    public
    Client
    getClient()
    {
        return(m_client);
    }

/**
 *  Prepare general job info
 *
 * @param p   parameter with job data
 *
 * @return    Job  job object
 */

    private
    Job prepareJob(FormsJobParameter p)
        throws oracle.sysman.emSDK.client.omsClient.AuthorizationException,
            oracle.sysman.emSDK.client.omsClient.InternalException,
            AttrNotModifyableException,
            NotYetSupportedException,
            BadParameterException
    {
        // Builds a new job carrying p's name, target type and targets, with a single task
        // dependency. The create methods add the one task afterwards. The
        // FormsListenerJobParameter overload repeats these steps, so a change here belongs in
        // both.
        Job job_ = null;

        job_ = m_jobMgr.createNewJob();

        // Set job name
        ((JobAndEventBase)job_).setName(p.name);

        // Set target type string
        ((JobAndEventBase)job_).setTargetType(p.targetType);
        // Set target list
        ((JobAndEventBase)job_).setTargets(p.targetList);

        SingleTaskDependency tdep = new SingleTaskDependency();
        ((JobAndEventBase)job_).setTaskDependencies(new TaskDependencies(tdep));

        return(job_);
    }

/**
 *  Prepare general job info
 *
 * @param p   parameter with job data
 *
 * @return    Job  job object
 *
 * @throws    AttrNotModifyableException 
 * @throws    NotYetSupportedException 
 * @throws    BadParameterException 
 * @throws    oracle.sysman.emSDK.client.omsClient.AuthorizationException 
 * @throws    oracle.sysman.emSDK.client.omsClient.InternalException 
 */

    private
    Job prepareJob(FormsListenerJobParameter p)
        throws oracle.sysman.emSDK.client.omsClient.AuthorizationException,
            oracle.sysman.emSDK.client.omsClient.InternalException,
            AttrNotModifyableException,
            NotYetSupportedException,
            BadParameterException
    {
        // Same steps as the FormsJobParameter overload, so keep the two in step.
        Job job_ = null;

        job_ = m_jobMgr.createNewJob();

        // Set job name
        ((JobAndEventBase)job_).setName(p.name);

        // Set target type string
        ((JobAndEventBase)job_).setTargetType(p.targetType);
        // Set target list
        ((JobAndEventBase)job_).setTargets(p.targetList);

        SingleTaskDependency tdep = new SingleTaskDependency();
        ((JobAndEventBase)job_).setTaskDependencies(new TaskDependencies(tdep));

        return(job_);
    }

/**
 *  Submits a job for execution with notification of results
 *
 * @param job_  Job prepared for execution
 * @param n   registered object to be notified about job events
 */

    public
    void submitJob(Job job_, FormsJobNotification n)
    {
        // Commit mode is switched on before commit. The listener is built only after commit and
        // captures the job's ID at that point, using it to drop notifications for other jobs.
        try
        {
            ((JobAndEventBase)job_).setCommitMode(true);
            // Commit the job object with its list of targets and list of executable tasks

            job_.commit();

            if (getClient() != null)
            {
                //Register a listener that forwards job events to the caller
                getClient().addNotificationListener(new FormsJobNotificationListener(this, job_, n));
            }
        }
        catch (BadAttributeException e)
        {
            // A BadAttributeException is logged, and the caller's notification object is told
            // as for other failures.
            System.err.println("BadAttributeException : " + e.toString());
            n.jobExceptionOccurred(job_, e, SUBMIT_FAILURE_EXCEPTION);
        }
        catch (Exception e)
        {
            System.err.println("Exception : " + e.toString());
            e.printStackTrace();
            // The caller learns of any other submit failure through SUBMIT_FAILURE_EXCEPTION.
            n.jobExceptionOccurred(job_, e, SUBMIT_FAILURE_EXCEPTION);
        }
    }
}
