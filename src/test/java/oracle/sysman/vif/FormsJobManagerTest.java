package oracle.sysman.vif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.common.target.Target;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FormsJobManagerTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  // job: starting a Forms listener runs the plug-in's backend script (frmstart) on the agent
  // with the instance id, repository connect string and the Oracle home of the target name
  @Test(timeout = 30000)
  public void startListenerJob() throws Exception
  {
    File dir = new File(tmp.getRoot(), "oracle/forms/general");
    dir.mkdirs();
    FileWriter w = new FileWriter(new File(dir, "frmstart.tcl"));
    w.write("puts \"start [lindex $argv 0] [lindex $argv 1] [lindex $argv 2]\"\n");
    w.close();
    System.setProperty("emsdk.agent.scripts", tmp.getRoot().getPath());
    Client client = Client.getInstance(ClientRuntime.getDefault());
    client.registerTests(new FormsTestsDataSource());

    FormsJobManager jm = new FormsJobManager(client);
    FormsJobParameter p = new FormsJobParameter();
    p.name = "start lsnr1";
    p.targetType = "oracle_forms_listener";
    p.connectStr = "repo";
    p.targetList = new Target[] { new Target("lsnr1{/u01/oh}", "oracle_forms_listener") };
    FormsListenerInstanceData data = new FormsListenerInstanceData();
    data.id = 7;
    p.info = data;
    final String[] result = new String[1];
    jm.submitJob(jm.createStartJob(p), new FormsJobNotification()
    {
      public void jobCompleted(Job job, String output)
      {
        done("ok " + output);
      }
      public void jobDeleted(Job job)
      {
      }
      public void jobExceptionOccurred(Job job, Exception e, int n)
      {
        done("failed " + e.getMessage());
      }
      public void jobStarted(Job job)
      {
      }
      private void done(String s)
      {
        synchronized (result)
        {
          result[0] = s;
          result.notifyAll();
        }
      }
    });
    synchronized (result)
    {
      while (result[0] == null)
        result.wait();
    }
    assertEquals("ok start 7 repo /u01/oh\n", result[0]);
  }

  // job: a stop job's task keeps the process id it saves, so a saved job restores it
  @Test
  public void stopTaskStateKeepsPid()
  {
    FormsStopServiceTaskPanel saved = new FormsStopServiceTaskPanel(null);
    saved.setPID(4242);
    FormsStopServiceTaskPanel restored = new FormsStopServiceTaskPanel(null);
    assertTrue(restored.setState(saved.getState()));
    assertEquals(4242, restored.getPID());
  }

  // job: a start job with the instance ID left empty still validates and saves its state
  @Test
  public void startTaskWithEmptyInstanceId()
  {
    FormsStartServiceTaskDisplay display = new FormsStartServiceTaskDisplay();
    display.doValidation();
    assertTrue(display.getState() != null);
  }
}
