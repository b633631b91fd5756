// Stand-in for the management console SDK (client.omsClient): the job system of the management server.
package oracle.sysman.emSDK.client.omsClient;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

/**
 * The management server's job system, run in this process. A committed job runs on its own
 * thread: each task, which must be registered for the job's target type, has its backend script (V1 translation) is run with tclsh from the script
 * directory (system property emsdk.agent.scripts, else $ORACLE_HOME/network/agent/jobs), with
 * the task's parameters as argv. The job completes when every script exits with 0, and fails at
 * the first that does not; the collected output is the job's output.
 */
public class JobManager
{
  private final Client m_client;

  JobManager(Client client)
  {
    m_client = client;
  }

  public Job createNewJob()
    throws AuthorizationException, InternalException
  {
    return new JobAndEventBase(this);
  }

  public String getJobOutput(JobNotification notification)
    throws AuthorizationException, InternalException, SecureCommException
  {
    return notification.getOutput();
  }

  void submit(final JobAndEventBase job)
  {
    Thread t = new Thread("job " + job.getID())
    {
      public void run()
      {
        execute(job);
      }
    };
    t.setDaemon(true);
    t.start();
  }

  void execute(JobAndEventBase job)
  {
    m_client.post(new JobNotification(job.getID(), JobNotification.STARTED, ""));
    StringBuffer out = new StringBuffer();
    boolean ok = true;
    Task[] tasks = job.getTasks();
    for (int i = 0; ok && i < tasks.length; i++)
    {
      Task task = tasks[i];
      String name = String.valueOf(task.getTaskName());
      String[] types = m_client.getTargetTypes(name);
      if (types == null || !java.util.Arrays.asList(types).contains(job.getTargetType()))
      {
        out.append("task ").append(name).append(" is not registered for ")
           .append(job.getTargetType()).append('\n');
        ok = false;
        break;
      }
      if (job.getTargets().length > 0)
        task.setSystemParameter("TARGETNAME", job.getTargets()[0].name);
      String script;
      String[] params;
      if (task instanceof V1TaskTranslator)
      {
        script = ((V1TaskTranslator)task).getV1TaskScript();
        params = ((V1TaskTranslator)task).getV1TaskParameters();
      }
      else if (task instanceof V1TestTranslator)
      {
        script = ((V1TestTranslator)task).getV1TaskScript();
        params = ((V1TestTranslator)task).getV1TestParameters();
      }
      else
      {
        out.append("task ").append(task.getTaskName()).append(" has no backend translation\n");
        ok = false;
        break;
      }
      ok = runScript(script, params, out);
    }
    m_client.post(new JobNotification(job.getID(),
      ok ? JobNotification.COMPLETED : JobNotification.FAILED, out.toString()));
  }

  static File scriptDir()
  {
    String dir = System.getProperty("emsdk.agent.scripts");
    if (dir == null)
      dir = System.getProperty("ORACLE_HOME", ".") + File.separator + "network"
        + File.separator + "agent" + File.separator + "jobs";
    return new File(dir);
  }

  /**
   * Runs "source script" in tclsh after setting argv to the (already protected) parameters.
   */
  private boolean runScript(String script, String[] params, StringBuffer out)
  {
    File file = new File(scriptDir(), script);
    if (!file.isFile())
    {
      out.append("backend script not found: ").append(file.getPath()).append('\n');
      return false;
    }
    StringBuffer cmd = new StringBuffer("set argv [list");
    int n = params == null ? 0 : params.length;
    for (int i = 0; i < n; i++)
      cmd.append(' ').append(params[i] == null || params[i].length() == 0 ? "{}" : params[i]);
    cmd.append("]\nset argc ").append(n).append("\nset argv0 {")
       .append(file.getPath()).append("}\nsource $argv0\n");
    try
    {
      Process p = new ProcessBuilder("tclsh").redirectErrorStream(true).start();
      OutputStream os = p.getOutputStream();
      os.write(cmd.toString().getBytes("UTF-8"));
      os.close();
      InputStream is = p.getInputStream();
      ByteArrayOutputStream buf = new ByteArrayOutputStream();
      byte[] b = new byte[4096];
      for (int r; (r = is.read(b)) > 0; )
        buf.write(b, 0, r);
      int rc = p.waitFor();
      out.append(buf.toString("UTF-8"));
      return rc == 0;
    }
    catch (Exception e)
    {
      out.append(e.toString()).append('\n');
      return false;
    }
  }
}
