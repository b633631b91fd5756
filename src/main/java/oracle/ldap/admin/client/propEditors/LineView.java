/*
 * Wraps a chart component, built on a LineDataModel of the object, in a panel that it fills.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.BorderLayout;
import java.awt.Component;

import com.roguewave.chart.standard.v2_1.Chart;
import oracle.ldap.admin.client.EditorOwner;
import oracle.ldap.admin.client.common.AdminPanel;
import oracle.ldap.admin.common.IAdminProp;

/**
 * Line chart view of an object's values: one line per row of its LineDataModel, titled with the
 * model's name.
 */
public class LineView extends AdminPanel
{
  Chart component;

  public LineView(IAdminProp prop)
  {
    LineDataModel model = new LineDataModel(prop);
    component = new Chart(null, 2, model);
    component.setChartType("Line");
    component.setTitle(model.getName());
    // The model is given the chart only after the chart has been built from that model.
    model.setParent(component);
    setLayout(new BorderLayout());
    add("Center", component);
  }

  public static Component createChart(IAdminProp prop, EditorOwner eo)
  {
    // The owner is not used; every call makes a new view.
    return new LineView(prop);
  }
}
