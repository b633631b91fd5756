/*
 * Walks VtzgPropagateWizard page by page and checks what it stores in the repository. Each test
 * builds a repository with VtozPagesTest.repository and sets vtz.repository to SYS/x@NAME before
 * constructing the wizard over a new VtzApp. Each steps with getWizard().next() and finish(), and
 * some then query vbz$change_plans. Page 0 is the introduction, page 1 the general options and
 * page 2 the plan's options.
 */
package oracle.sysman.vtz.vtzg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;

import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.vtoz.VtozPagesTest;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzBaseWizard;
import org.junit.Assume;
import org.junit.Test;

/** The propagate wizard's pages: copy mode, new work saved as a plan, the plan's options. */
public class VtzgPropagateWizardTest
{
  /**
   * The first LWTextField, found depth-first in the same way as the Choice search of the
   * search-application test. Returns null when there is none.
   */
  static LWTextField field(Container c)
  {
    Component[] k = c.getComponents();
    for (int i = 0; i < k.length; i++)
    {
      if (k[i] instanceof LWTextField)
        return (LWTextField)k[i];
      if (k[i] instanceof Container && field((Container)k[i]) != null)
        return field((Container)k[i]);
    }
    return null;
  }

  // job: custom copy shows the general options page; new work saved as plan P1 is stored for the
  // console user with the options of its options page when the wizard finishes
  @Test
  public void customCopyOfNewWorkSavedAsAPlan() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    System.setProperty("vtz.exit", "false");
    VdbIDLSession repos = VtozPagesTest.repository("VTZGREP");
    System.setProperty("vtz.repository", "SYS/x@VTZGREP");
    VtzgPropagateWizard wiz = new VtzgPropagateWizard(new VtzApp());
    assertTrue(wiz.isShowing());

    ((VtzgIntroPage)wiz.getPage(0)).m_customCopyCBox.setState(true);
    // With custom copy ticked, Next must show page 1, which the title gives as step 2 of 11.
    assertTrue(wiz.getWizard().next());
    assertFalse(wiz.isQuickCopyMode());
    assertTrue(wiz.getPage(1).isVisible());
    assertEquals("Propagate Wizard: General Options - Step 2 of 11", wiz.getTitle());

    Container general = (Container)wiz.getPage(1).getContent();
    // The checkbox labelled by message 2015 switches on saving the work as a plan, as
    // isSaveWorkAsPlan confirms.
    VtozPagesTest.find(general, VtzBaseWizard.getMessageBundle().getMessage("2015", false)).setState(true);
    assertTrue(wiz.isSaveWorkAsPlan());
    field(general).setText("P1");
    assertTrue(wiz.getWizard().next());
    assertEquals("P1", wiz.getTempPlanName());
    assertEquals(wiz.getPage(2), wiz.getWizard().getSelectedPage());

    VtozPagesTest.box((Container)wiz.getPage(2).getContent(), "7006").setState(true);
    assertTrue(wiz.getWizard().finish());
    String[][] plans = repos.executeQueryWithBinds("select cp_name, cp_user_name, cp_options from vbz$change_plans", null);
    assertEquals(1, plans.length);
    assertEquals("P1", plans[0][0]);
    // The console user is taken to be the JVM's user.name.
    assertEquals(System.getProperty("user.name"), plans[0][1]);
    // 304 | 1 is 305: 304 with its lowest bit, clear in 304, set. Ticking box 7006 on the options
    // page is expected to add that bit.
    assertEquals(304 | 1, Integer.parseInt(plans[0][2]));
  }

  // job: quick copy's first Next goes from the introduction to the options page, the general
  // options page being hidden by the introduction's validation
  @Test
  public void quickCopyNextShowsTheOptionsPage() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    System.setProperty("vtz.exit", "false");
    VtozPagesTest.repository("VTZGQREP");
    System.setProperty("vtz.repository", "SYS/x@VTZGQREP");
    VtzgPropagateWizard wiz = new VtzgPropagateWizard(new VtzApp());
    // Custom copy is left unticked, so the wizard is in quick copy mode, and one Next skips page 1
    // and lands on page 2.
    assertTrue(wiz.getWizard().next());
    assertEquals(wiz.getPage(2), wiz.getWizard().getSelectedPage());
    wiz.dispose();
  }

  // job: custom copy of new work not saved as a plan finishes; its plan is stored without a name
  // (a refusal's alert would wait for a press)
  @Test(timeout = 30000)
  public void customCopyNotSavedAsAPlanFinishes() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    System.setProperty("vtz.exit", "false");
    VdbIDLSession repos = VtozPagesTest.repository("VTZGNREP");
    System.setProperty("vtz.repository", "SYS/x@VTZGNREP");
    VtzgPropagateWizard wiz = new VtzgPropagateWizard(new VtzApp());
    ((VtzgIntroPage)wiz.getPage(0)).m_customCopyCBox.setState(true);
    // Introduction to general options, then general options to the plan's options, with saving as
    // a plan left unticked.
    assertTrue(wiz.getWizard().next());
    assertTrue(wiz.getWizard().next());
    assertTrue(wiz.getWizard().finish());
    String[][] plans = repos.executeQueryWithBinds("select cp_name from vbz$change_plans", null);
    assertEquals(1, plans.length);
    // The plan row exists but its cp_name is null.
    assertNull(plans[0][0]);
  }
}
