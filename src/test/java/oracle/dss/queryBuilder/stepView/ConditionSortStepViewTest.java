/*
 * Checks the qualifier editor of a condition sort step view. A step on PRODUCT whose QDR fixes
 * REGION to WEST gets a HyperLinkCombo for REGION. Choosing its More entry opens a
 * DimensionListDialog, and the member picked there must be selected in the combo and written into
 * the step's QDR. The builder and query come from QueryBuilderTest's attach and createQuery.
 */
package oracle.dss.queryBuilder.stepView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.SwingUtilities;

import olaphost.OlapServer;
import oracle.dss.dataSource.common.Query;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.dimensionList.dialog.DimensionListDialog;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.queryBuilder.QueryBuilderTest;
import oracle.dss.selection.sortStep.ConditionSortStep;
import oracle.dss.util.QDR;
import org.junit.Test;
import org.omg.CORBA.ORB;

public class ConditionSortStepViewTest
{
  /** A member picked in the member dialog that the qualifier combo already lists is selected and written to the QDR. */
  @Test
  public void memberPickedThroughMoreIsSelected() throws Exception
  {
    assumeFalse(GraphicsEnvironment.isHeadless());
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    ORB orb = ORB.init(new String[0], null);
    // The server has two dimensions so that REGION can qualify SALES, which has one value for each
    // PRODUCT and REGION pair, four in all.
    OlapServer server = new OlapServer(orb, "scott", "tiger")
      .addDimension("PRODUCT", new String[] {"TV", "RADIO"})
      .addDimension("REGION", new String[] {"EAST", "WEST"})
      .addMeasure("SALES", new String[] {"PRODUCT", "REGION"}, new double[] {1, 2, 3, 4});
    MetadataManager mm = QueryBuilderTest.attach(orb, server);
    Query query = QueryBuilderTest.createQuery(mm);

    QueryBuilder builder = new QueryBuilder();
    builder.setMetadataManager(mm);
    builder.setQueryContext(query);
    builder.setQbMembers(query.createQueryAccess(), query.createQueryAccess(), query.createLayoutAccess());
    // The measure dimension name is taken from the builder's query access and becomes the first
    // argument of the step's QDR.
    String measureDim = builder.getSelectedQueryAccess().getQueryAccess().getMeasureDimension("dimName");
    ConditionSortStep step = new ConditionSortStep("MDM!PRODUCT", null, 0, 0);
    step.setQDR(new QDR(measureDim, "MDM!REGION", "WEST"));
    final ConditionSortStepView view = new ConditionSortStepView(builder);
    // The view holds this step, and the final check reads the member back from this step's QDR.
    view.m_step = step;
    // the combo lists EAST, the current WEST and More
    view.createQDREditor(step.getQDR(), mm.getDimensionByUniqueID("MDM!REGION"));
    final HyperLinkCombo combo = (HyperLinkCombo)view.m_qdrControls.elementAt(0);
    assertEquals(3, combo.getItemCount());
    // invokeLater returns at once, which leaves the test thread free to poll for the dialog that
    // selecting More opens.
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run() { combo.setSelectedItem(StepView.m_strMore); }
    });
    DimensionListDialog found = null;
    for (int i = 0; i < 100 && found == null; i++)
    {
      Thread.sleep(100);
      for (Window w : Window.getWindows())
        if (w instanceof DimensionListDialog && w.isShowing())
          found = (DimensionListDialog)w;
    }
    final DimensionListDialog dialog = found;
    assertNotNull(dialog);
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        // Index 0 of the dialog's list is EAST, the member the final checks expect.
        dialog.getDimensionListPanel().getDimensionList().setSelectedIndex(0);
        QueryBuilderTest.button(dialog, "OK").doClick();
      }
    });
    // An empty invokeAndWait lets the events queued by OK finish on the event thread before the
    // combo and QDR are read.
    SwingUtilities.invokeAndWait(new Runnable() { public void run() { } });
    assertEquals(new DimensionMember("EAST", null), combo.getSelectedItem());
    assertEquals("EAST", step.getQDR().getDimMember("MDM!REGION").toString());
    orb.shutdown(false);
  }
}
