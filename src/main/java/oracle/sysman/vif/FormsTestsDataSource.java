/*
 * Supplies the console with fixed registration tables: no folders, eleven task definitions and
 * five test definitions. Each entry ties a slash-separated name to a descriptor class name, an
 * implementation class name, the target types it applies to and a closing identifier string. The
 * arrays are rebuilt on every call, so each caller gets its own array. Class names are plain
 * string literals, and nothing in this class checks that they exist.
 */
package oracle.sysman.vif;

import oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource;
import oracle.sysman.emSDK.common.registry.Folder;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;

public class FormsTestsDataSource
  implements TestsDataSource
{
  /**
   * Returns null rather than an empty array, so a caller that iterates the result must check for
   * null first.
   */
  public Folder[] getRegisteredFolders()
  {
    // No folders, thank you.
    return null;
  }

  public TaskDefinition[] getRegisteredTasks()
  {
    // The size must match the number of slots filled below. When adding a task, raise it as well,
    // or the new index throws ArrayIndexOutOfBoundsException. Lowering the count instead leaves a
    // trailing null entry.
    TaskDefinition task[] = new TaskDefinition[11];
    
    // Arguments run in this order: task name path, descriptor class, task class, target types,
    // identifier.
    task[0] = new TaskDefinition( "oracle/forms/general/frmclnup",
				       "oracle.sysman.vif.FormsCleanupTaskDescriptor",
				       "oracle.sysman.vif.FormsCleanupTask",
				       new String[] {"oracle_forms_listener"},
				       "oracle_sysman_vif_clnup" );
    
    task[1] = new TaskDefinition( "oracle/forms/general/frmlnfix",
				       "oracle.sysman.vif.FormsListenerFixitTaskDescriptor",
				       "oracle.sysman.vif.FormsListenerFixitTask",
				       new String[] {"oracle_forms_listener"},
				       "oracle_sysman_vif_lnfix" );
    
    task[2] = new TaskDefinition( "oracle/forms/general/frmlnref",
				       "oracle.sysman.vif.FormsRefreshServiceTaskDescriptor",
				       "oracle.sysman.vif.FormsRefreshServiceTask",
				       new String[] {"oracle_forms_listener"},
				       "oracle_sysman_vif_lnref" );
    
    // This task and the next target metrics server and metrics client types instead of the Forms
    // listener.
    task[3] = new TaskDefinition( "oracle/forms/general/frmmsfix",
				       "oracle.sysman.vif.FormsMetricsServerFixitTaskDescriptor",
				       "oracle.sysman.vif.FormsMetricsServerFixitTask",
				       new String[] {"oracle_metrics_server"},
				       "oracle_sysman_vif_msfix" );
    
    task[4] = new TaskDefinition( "oracle/forms/general/frmmcfix",
				       "oracle.sysman.vif.FormsMetricsClientFixitTaskDescriptor",
				       "oracle.sysman.vif.FormsMetricsClientFixitTask",
				       new String[] {"oracle_metrics_client"},
				       "oracle_sysman_vif_mcfix" );

    task[5] = new TaskDefinition( "oracle/forms/general/frmstart",
				       "oracle.sysman.vif.FormsStartServiceTaskDescriptor",
				       "oracle.sysman.vif.FormsStartServiceTask",
				       new String[] {"oracle_forms_listener"},
				       "oracle_sysman_vif_startservice" );

    task[6] = new TaskDefinition( "oracle/forms/general/frmstop",
				       "oracle.sysman.vif.FormsStopServiceTaskDescriptor",
				       "oracle.sysman.vif.FormsStopServiceTask",
				       new String[] {"oracle_forms_listener"},
				       "oracle_sysman_vif_stopservice" );

    task[7] = new TaskDefinition( "oracle/forms/general/frmkill",
            "oracle.sysman.vif.FormsStopRuntimeTaskDescriptor",
            "oracle.sysman.vif.FormsStopRuntimeTask",
            new String[] {"oracle_forms_listener"},
            "oracle_sysman_vif_killruntime" );

    task[8] = new TaskDefinition( "oracle/forms/general/frmrti",
           "oracle.sysman.vif.FormsDiscoverRuntimeTaskDescriptor",
           "oracle.sysman.vif.FormsDiscoverRuntimeTask",
           new String[] {"oracle_forms_listener"},
           "oracle_sysman_vif_rti" );

    task[9] = new TaskDefinition( "oracle/forms/general/frmlog",
            "oracle.sysman.vif.FormsLogRuntimeTaskDescriptor",
            "oracle.sysman.vif.FormsLogRuntimeTask",
            new String[] {"oracle_forms_listener"},
            "oracle_sysman_vif_log" );

    // The path must agree with the TaskName set in the FormsViewLogTask constructor ("oracle",
    // "forms", "general", "frmview").
    task[10] = new TaskDefinition( "oracle/forms/general/frmview",
                                    "oracle.sysman.vif.FormsViewLogTaskDescriptor",
                                    "oracle.sysman.vif.FormsViewLogTask",
                                    new String[] {"oracle_forms_listener"},
                                    "oracle_sysman_vif_viewlog" );

    return task;
  }

  public TestDefinition[] getRegisteredTests()
  {
    // As with tasks, the size must equal the five entries filled below.
    TestDefinition test[] = new TestDefinition[5];
    
    // The four nulls sit between the target types and the identifier, and every test here leaves
    // them null.
    test[0] = new TestDefinition( "oracle/forms/fault/frmcpu",
				       "oracle.sysman.vif.FormsCpuTestDescriptor",
				       "oracle.sysman.vif.FormsCpuTest",
				       new String[] {"oracle_forms_listener"},
				       null,
				       null,
				       null,
				       null,
				       "oracle_sysman_vif_cpu" );
    
    // This test and the next target the metrics server and client; the rest target the Forms
    // listener.
    test[1] = new TestDefinition( "oracle/forms/fault/frmmsupd",
				       "oracle.sysman.vif.FormsMetricsServerUpdwnTestDescriptor",
				       "oracle.sysman.vif.FormsMetricsServerUpdwnTest",
				       new String[] {"oracle_metrics_server"},
				       null,
				       null,
				       null,
				       null,
				       "oracle_sysman_vif_msupdwn" );
    
    test[2] = new TestDefinition( "oracle/forms/fault/frmmcupd",
				       "oracle.sysman.vif.FormsMetricsClientUpdwnTestDescriptor",
				       "oracle.sysman.vif.FormsMetricsClientUpdwnTest",
				       new String[] {"oracle_metrics_client"},
				       null,
				       null,
				       null,
				       null,
				       "oracle_sysman_vif_mcupdwn" );

    test[3] = new TestDefinition( "oracle/forms/fault/frmlnupd",
				       "oracle.sysman.vif.FormsListenerUpdwnTestDescriptor",
				       "oracle.sysman.vif.FormsListenerUpdwnTest",
				       new String[] {"oracle_forms_listener"},
				       null,
				       null,
				       null,
				       null,
				       "oracle_sysman_vif_lisupdwn" );

    test[4] = new TestDefinition( "oracle/forms/fault/frmmem",
				       "oracle.sysman.vif.FormsMemTestDescriptor",
				       "oracle.sysman.vif.FormsMemTest",
				       new String[] {"oracle_forms_listener"},
				       null,
				       null,
				       null,
				       null,
				       "oracle_sysman_vif_mem" );

    return test;
  }
}
