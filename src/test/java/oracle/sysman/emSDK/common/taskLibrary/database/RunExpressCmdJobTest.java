/*
 * Every test writes the backend Tcl script to a temporary scripts directory, commits a single-task
 * job through the job manager and waits for the job's notifications. A listener that keeps only
 * this job's notifications adds them to a shared Vector and wakes up the waiting test thread. The
 * tests check the arguments the script receives, a failing exit status, a target type the task is
 * not registered for, and a script that is missing.
 */
package oracle.sysman.emSDK.common.taskLibrary.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.util.Vector;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.JobAndEventBase;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.tasks.Task;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The OLAP command job runs through the console's job system: its backend script gets the
 * target and the protected parameters, and the job's output and status come back as
 * notifications.
 */
public class RunExpressCmdJobTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Filled by the listener's thread and read by the test thread; both use the Vector's own monitor
   * for access and for wait and notify.
   */
  private final Vector notes = new Vector();

  /**
   * Checks the notifications received so far on each pass, for at most 200 passes with waits of up
   * to 50 ms (about 10 seconds). It returns the first notification whose status matches, and wait
   * releases the lock so the listener can add more in the meantime.
   */
  private JobNotification waitFor(int status) throws InterruptedException
  {
    for (int i = 0; i < 200; i++)
    {
      synchronized (notes)
      {
        for (int j = 0; j < notes.size(); j++)
          if (((JobNotification)notes.elementAt(j)).getStatus() == status)
            return (JobNotification)notes.elementAt(j);
        notes.wait(50);
      }
    }
    throw new AssertionError("no notification " + status);
  }

  private JobAndEventBase submit(String script) throws Exception
  {
    return submit(script, "oracle_sysman_database");
  }

  /**
   * A null script leaves runexpresscmd.tcl unwritten; targetType is the job's type, while the
   * target itself is always typed as a database.
   */
  private JobAndEventBase submit(String script, String targetType) throws Exception
  {
    File dir = new File(tmp.getRoot(), "oracle/rdbms/general");
    dir.mkdirs();
    if (script != null)
    {
      FileWriter w = new FileWriter(new File(dir, "runexpresscmd.tcl"));
      w.write(script);
      w.close();
    }
    // The scripts root must hold oracle/rdbms/general/runexpresscmd.tcl, the path the task's
    // script is looked up under.
    System.setProperty("emsdk.agent.scripts", tmp.getRoot().getPath());
    Client client = Client.getInstance(ClientRuntime.getDefault());
    client.registerTests(new RunExpressCmdDataSource());
    JobManager jm = (JobManager)ClientRuntime.getDefault().getResource("EMSDK_JOB_MGR_RSC");
    final JobAndEventBase job = (JobAndEventBase)jm.createNewJob();
    job.setName("olap cmd");
    job.setTargetType(targetType);
    job.setTargets(new Target[] { new Target("orcl", "oracle_sysman_database") });
    job.setTaskDependencies(new TaskDependencies(new SingleTaskDependency()));
    RunExpressCmd cmd = new RunExpressCmd();
    // The OLAP command; as the first test shows, it reaches the script with a semicolon appended.
    cmd.setScript("show 1 + 2");
    // The instance name contains a space but still arrives as a single argument.
    cmd.setInstanceName("olap 1");
    job.setTasks(new Task[] { cmd });
    job.setCommitMode(true);
    job.commit();
    client.addNotificationListener(new JobNotificationListener()
    {
      public void notify(JobNotification n)
      {
        // Notifications for other jobs are dropped, so waitFor only sees this job's states.
        if (!n.getID().equals(job.getID()))
          return;
        synchronized (notes)
        {
          notes.addElement(n);
          // Wakes a waitFor that is blocked in notes.wait.
          notes.notifyAll();
        }
      }
    });
    return job;
  }

  @Test
  public void jobRunsTheBackendScriptWithTheTaskParameters() throws Exception
  {
    // Prints the first three arguments and the argument count.
    submit("puts \"target=[lindex $argv 0] cmd=[lindex $argv 1] inst=[lindex $argv 2] n=$argc\"\n");
    waitFor(JobNotification.STARTED);
    JobNotification done = waitFor(JobNotification.COMPLETED);
    String out = Client.getInstance(null).getJobManager().getJobOutput(done);
    // Six arguments arrive: the target, the command with ; appended, and the instance name as one
    // word, followed by three more that are not printed here.
    assertEquals("target=orcl cmd=show 1 + 2; inst=olap 1 n=6", out.trim());
  }

  @Test
  public void failingScriptFailsTheJob() throws Exception
  {
    // A non-zero exit status must fail the job, and what the script printed must still become the
    // job's output.
    submit("puts oops\nexit 3\n");
    JobNotification failed = waitFor(JobNotification.FAILED);
    assertEquals("oops", Client.getInstance(null).getJobManager().getJobOutput(failed).trim());
  }

  @Test
  public void taskRunsOnlyOnItsRegisteredTargetType() throws Exception
  {
    // A job of node type must be refused before any script runs, so ran must never appear.
    submit("puts ran\n", "oracle_sysman_node");
    JobNotification failed = waitFor(JobNotification.FAILED);
    assertEquals("task oracle/rdbms/general/runexpresscmd is not registered for oracle_sysman_node",
                 Client.getInstance(null).getJobManager().getJobOutput(failed).trim());
  }

  @Test
  public void missingScriptFailsTheJob() throws Exception
  {
    // No script file exists, so the job must fail with the not-found message.
    submit(null);
    JobNotification failed = waitFor(JobNotification.FAILED);
    assertTrue(Client.getInstance(null).getJobManager().getJobOutput(failed)
               .startsWith("backend script not found"));
  }
}
