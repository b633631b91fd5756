/*
 * Shows a property's data as a multi-column bar chart inside a scroll pane and keeps the chart in
 * step with that property. The constructor wraps the data model and builds the chart. It then
 * calls init before the view, orientation, color and legend setters, because setColor and
 * setLegend read the status and counts that init stores. Later changes arrive through
 * adminPropertyChange, which sends each event in a chain to the matching setter and then repaints.
 * Clicking a bar opens a standalone editor on the item for that column.
 */
package oracle.ldap.admin.client.propEditors;

import com.roguewave.chart.core.v2_1.DataModel;
import com.roguewave.chart.core.v2_1.graphics.RelativePlacement;
import com.roguewave.chart.core.v2_1.graphics.RelativePosition;
import com.roguewave.chart.core.v2_1.graphics.StandardColors;
import com.roguewave.chart.datamodels.v2_1.DataAdaptor;
import com.roguewave.chart.standard.v2_1.Chart;
import com.roguewave.chart.standard.v2_1.MultiColumnBarChart;
import com.roguewave.chart.standard.v2_1.events.ChartClickEvent;
import com.roguewave.chart.standard.v2_1.events.ChartClickListener;
import com.roguewave.chart.standard.v2_1.parts.SingleRowLegend;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.EditorOwner;
import oracle.ldap.admin.client.common.AdminScrollPane;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

public class BarView extends AdminScrollPane
   implements RelativePlacement, ChartClickListener, AdminPropertyChangeListener {

  /**
   * Item properties, one per chart column; chartClick indexes this by the clicked column.
   */
  Object[] m_items;
  int[]    prop_list;
  /**
   * Column and row bounds used by setColor; init refreshes them from m_items and prop_list.
   */
  int      item_count;
  int      prop_count;
  /**
   * Status read from the property; the value 3 makes setColor color bars by column and makes
   * setLegend install a legend.
   */
  int      c_status;
  Color[]  colors;
  Integer  t_Status;
  Chart    component;

  public BarView(IAdminProp prop, DataModel model) {
    DataAdaptor dataModel = null;
    MultiColumnBarChart chart = new MultiColumnBarChart();
    if (model != null) {
      dataModel = new DataAdaptor(model);
      for (int cc = 0; cc < model.getColumnCount(); cc++) {
        // Each column label becomes a single space, so the chart shows no column names.
        dataModel.setColumnLabel(" ", cc);
      }
      component = new Chart(chart, 2, dataModel);
    }

    /* Read the default data from the property */
    init(prop);

    /* Set up click listener */
    component.addChartClickListener(this);

    /* Set up view as */
    setView(prop);

    /* Set up orientation */
    setOrientation(prop);

    /* Set up colors */
    setColor(prop);

    /* Set up legend */
    setLegend(prop);

    /* Set up margins */
    component.setDrawAreaInsets(new Insets(50,25,25,50));

    /* Set up label color */
    component.setLabelColor(Color.black);

    /* Set up title font color */
    component.setTitleColor(Color.blue);
    component.setTitleBackgroundColor(Color.cyan.darker());


    /* Set up standard fonts */
    Font f = new Font("TimesNewRoman", Font.PLAIN, 11);

    // f is the same as the label font so nothing needs to be changed
    component.setLegendItemFont(f);
    component.setLabelFont(f);
    component.setScale2DFont(f);

    /* Set up Legend Position */
    component.setLegendPosition(new RelativePosition(0.5, 0.975, -2,
						     0, 3));
    /* Set up labels */
    component.setLabelsShown(false);

    /* Register for notifications */
    AdminUtil.addAdminPropertyChangeListener(prop, this);

    /* Merge everything together */
    addScrollComponent(component);
  }

  /**
   * A PropertyException from any read skips the reads after it. A null status or a null item array
   * leaves c_status or item_count at the value they already had.
   */
  private void init(IAdminProp prop) {
    try {
      if ((t_Status = (Integer)prop.getProp(2162758)) != null) {
        c_status = t_Status.intValue();
      }
      m_items = (Object[])prop.getProp(272695365);
      prop_list = (int[])prop.getProp(281083972);
      if (prop_list != null) prop_count = prop_list.length;
      if (m_items == null) return;
      item_count = m_items.length;
    }
    catch (PropertyException ex) {}
  }

  public void chartClick(ChartClickEvent event) {
    // The clicked column selects the item, so m_items must be non-null and hold at least as many
    // entries as there are columns.
    IAdminProp p2 = (IAdminProp)m_items[event.getColumn(0)];
    oracle.ldap.admin.client.AdminUtil.editStandalone(p2, null, this);
  }

  void setOrientation(IAdminProp prop) {
    int orBar = 0;
    try {
      Integer oi;
      if ((oi = (Integer)prop.getProp(2162759)) != null) {
        orBar = oi.intValue();
      }
    }
    catch (PropertyException ex) {}

    // Only the value 1 gives true; a missing value or any other value gives false.
    if (orBar == 1) {
      component.setChartOrientation(true);
    }
    else {
      component.setChartOrientation(false);
    }
  }

  void setColor(IAdminProp prop) {
    try {
      colors = (Color[])prop.getProp(269549634);
    }
    catch (PropertyException ex) {}
    // Status 3 with no color array paints row 0 of each column from the standard palette, indexed
    // by column. With an array, status 3 colors by column and any other status colors by row. For
    // example, with two rows, three columns and status 3, columns 0 to 2 take colors[0] to
    // colors[2] in both rows. The array must therefore have at least item_count entries for status
    // 3, and at least prop_count entries otherwise.
    if (colors == null & c_status == 3) {
      StandardColors sc = new StandardColors();
      for (int cc = 0; cc < item_count; cc++) {
        if (c_status == 3) {
          component.setProperty("ForegroundColor", sc.color(cc), 0, cc, 1, 1);
        }
      }
    }
    else {
      if (colors != null) {
        for (int rr = 0; rr < prop_count; rr++) {
          for (int cc = 0; cc < item_count; cc++) {
            if (c_status == 3) {
              component.setProperty("ForegroundColor", colors[cc], rr, cc, 1, 1);
            }
            else {
              component.setProperty("ForegroundColor", colors[rr], rr, cc, 1, 1);
            }
          }
        }
      }
    }
  }

  void setView(IAdminProp prop) {
    int viewAs = 0;
    try {
      Integer vi;
      if ((vi = (Integer)prop.getProp(2162760)) != null) {
        viewAs = vi.intValue();
      }
    }
    catch (PropertyException ex) {}

    // The view value 1 selects mode 0; every other value, including a missing one, selects mode 2.
    if (viewAs == 1) {
      component.setViewMode(0);
    }
    else {
      component.setViewMode(2);
    }
  }

  void setLegend(IAdminProp prop) {
    String[] s = null;
    try {
      s = (String[])prop.getProp(269549635);
      // This also refreshes the shared colors field that setColor uses.
      colors = (Color[])prop.getProp(269549634);
    }
    catch (PropertyException ex) {}
    // The legend changes only for status 3. It pairs the labels with the colors only when both are
    // present, and otherwise uses a default legend.
    if (c_status == 3) {
      if (colors != null & s != null) {
        component.setLegend(new SingleRowLegend(s, colors));
      }
      else {
        component.setLegend(new SingleRowLegend());
      }
    }

    resizeWidth(s);
  }

  /**
   * Returns at once when there is nothing to draw on yet or there are no labels.
   */
  void resizeWidth(String[] t) {
    Graphics g = getGraphics();
    if (g == null || t == null) return;

    FontMetrics fm = g.getFontMetrics();
    int h = fm.getHeight();
    int wk = 0;
    int len;
    Dimension d;

    // Label widths add up in wk. Each time the total plus 30 exceeds the chart's width, the width
    // grows by 40. For example, with widths 100 and 120 and a width of 200: after the first label
    // 130 ≤ 200, and after the second 250 > 200, so the width becomes 240. There is at most one
    // step of 40 per label.
    for (String str : t) {
      len = fm.stringWidth(str);
      wk += len;
      d = component.getSize();
      if ((wk + 30) > d.width) {
        component.setSize(new Dimension(d.width + 40, d.height));
      }
    }
  }

  void setData(IAdminProp prop) {
    /* Reload the data when it changed */
    init(prop);
    // The new model is tied to this view, and setRange is applied again after the data is
    // replaced.
    DataModel dataModel = new ChartDataModel(prop, this);
    if (dataModel != null) {
      DataAdaptor da = new DataAdaptor(dataModel);
      for (int cc = 0; cc < dataModel.getColumnCount(); cc++) {
        da.setColumnLabel(" ", cc);
      }
      component.setData(da);
      setRange(prop);
    }
  }

  void setChartType(IAdminProp prop) {
    int chartType = 0;
    try {
      Integer ci = (Integer)prop.getProp(2162771);
      if (ci != null) {
        chartType = ci.intValue();
      }
    }
    catch (PropertyException ex) {}

    switch(chartType) {
    // Only type 2 changes the chart type; other values leave it as it is.
    case 2:
      component.setChartType("Bar");
      break;
    default:
      // do nothing
    }
  }

  void setTitle(IAdminProp prop) {
    String title = null;
    try {
      title = (String)prop.getProp(1114192);
    }
    catch (PropertyException ex) {}
    component.setTitle(title);
  }

  void setRange(IAdminProp prop) {
    Double[] d = null;
    try {
      d = (Double[])prop.getProp(273743936);
    }
    catch (PropertyException ex) {}
    // Both bounds must be present; the array needs at least two entries.
    if (d != null && d[0] != null & d[1] != null) {
      component.setDataRange(d[0].doubleValue(), d[1].doubleValue());
    }
  }


  public static Component createChart(IAdminProp prop, EditorOwner egbPage) {
    ChartDataModel model = new ChartDataModel(prop);
    BarView pie = new BarView(prop, model);
    // The parent link is set after construction because the view does not exist before it.
    model.setParent(pie);
    return pie;
  }

  public void adminPropertyChange(AdminPropertyChangeEvent evt) {
    // Walks the chain of events, sends each event by its property id, and repaints after each one.
    // The status, item-list and property-list ids all reload the data.
    while (true) {
      IAdminProp p = (IAdminProp)evt.getSource();
      switch (evt.getPropId()) {
      case 1114192:
        setTitle(p);
        break;
      case 2162758:
      case 272695365:
      case 281083972:
        setData(p);
        break;
      case 2162759:
        setOrientation(p);
        break;
      case 2162760:
        setView(p);
        break;
      case 2162771:
        setChartType(p);
        break;
      case 269549634:
        setColor(p);
        break;
      case 269549635:
        setLegend(p);
        break;
      case 273743936:
        setRange(p);
        break;
      default:
      }
      component.repaint();
      if (!evt.hasMoreElements()) return;
      evt = (AdminPropertyChangeEvent)evt.nextElement();
    }
  }

  void unexpectedException(Exception ex) {
    System.out.println("Unexpected Exception " + ex);
  }
}
