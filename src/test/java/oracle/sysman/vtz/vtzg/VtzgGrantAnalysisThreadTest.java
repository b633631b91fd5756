/*
 * Checks that VtzgGrantAnalysisThread flags exemplars whose source grants go to grantees outside
 * the change plan. The test builds repository VTZGAREP with plan 1, two table exemplars and the
 * grantee CLERK. It gives source VTZGASRC a dba_tab_privs table, runs the thread, and reads its
 * problem names and the review checkbox.
 */
package oracle.sysman.vtz.vtzg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Statement;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.meter.ProgressBar;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vboz.VbozExemplar;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vto.vtoz.VtozPagesTest;
import oracle.sysman.vxx.VxxTargetCredentials;
import org.junit.Test;

/** The grant analysis of the propagate wizard. */
public class VtzgGrantAnalysisThreadTest
{
  /**
   * A VbosTableImpl carrying only its name, enough to serve as an exemplar's object.
   */
  static VbosTableImpl table(String name)
  {
    VbosTableImpl t = new VbosTableImpl();
    t.setName(name);
    return t;
  }

  // rule: a grant on an exemplar's object to a grantee the plan does not carry dangles; grants to
  // PUBLIC or to a user of the plan do not
  @Test
  public void grantsToGranteesOutsideThePlanDangle() throws Exception
  {
    VdbIDLSession repos = VtozPagesTest.repository("VTZGAREP");
    repos.executeDMLWithBinds("insert into vbz$change_plans values (1, 'P1', 'ADMIN', 0, 1, 304, 'VTZGASRC')", null);
    VbozExemplar.add(repos, 1, 13, "APP", "EMP", table("APP.EMP"));
    VbozExemplar.add(repos, 1, 13, "APP", "DEPT", table("APP.DEPT"));
    VbozExemplar.add(repos, 1, 16, null, "CLERK", table("CLERK"));
    VdbSession source = new VdbSession(new VxxTargetCredentials("SYS", "x", "VTZGASRC", "", "en"));
    Statement s = source.getConnection().createStatement();
    s.execute("create table sys.dba_tab_privs(owner varchar(30), table_name varchar(30), grantee varchar(30))");
    // EMP to AUDITOR dangles because AUDITOR is not in the plan. DEPT to PUBLIC and DEPT to CLERK
    // do not, so only EMP is expected among the problem names.
    s.execute("insert into sys.dba_tab_privs values ('APP', 'EMP', 'AUDITOR'), ('APP', 'DEPT', 'PUBLIC'), "
              + "('APP', 'DEPT', 'CLERK')");
    VdbSession reposCxn = new VdbSession(new VxxTargetCredentials("SYS", "x", "VTZGAREP", "", "en"));

    LWCheckbox review = new LWCheckbox("review");
    VtzgGrantAnalysisThread t = new VtzgGrantAnalysisThread(null, repos, reposCxn, source, 1, new LWTextArea(),
                                                            review, new ProgressBar());
    // Waits at most ten seconds; getDone then tells a finished run from a timeout.
    t.join(10000);
    assertTrue(t.getDone());
    assertArrayEquals(new String[] { "EMP" }, t.getProblemNames());
    assertTrue(review.getState());
  }
}
