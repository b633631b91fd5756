package oracle.ldap.admin.client.propEditors;

import com.roguewave.chart.core.v2_1.DataModel;
import com.roguewave.chart.core.v2_1.graphics.RelativePlacement;
import com.roguewave.chart.standard.v2_1.Chart;
import com.roguewave.chart.standard.v2_1.PieChart;
import com.roguewave.chart.standard.v2_1.events.ChartClickEvent;
import com.roguewave.chart.standard.v2_1.events.ChartClickListener;
import com.roguewave.chart.standard.v2_1.parts.SingleRowLegend;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Insets;

import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.EditorOwner;
import oracle.ldap.admin.client.common.AdminPanel;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

/**
 * PieView displays the Pie Chart Graph.
 *
 */
public class PieView extends AdminPanel implements RelativePlacement, ChartClickListener, AdminPropertyChangeListener
{
  /**
   * Array of Objects.
   */
  Object[] m_items;

  /**
   * Array of the Legends of the Chart. Each legend corresponds to a value.
   */
  String[] legends;
  // Property List.

  int prop_list[];
  // Item Count Of the Array.

  int item_count;
  // Property Count of the Array.

  int prop_count;
  // Click Status Of The Chart.

  int    c_status;
  int    orient;
  int    view;
  Color  colors[];
  Chart  component;
  Integer t_status;


  /**
   * Creation method to set-up this component.
   * @param parent property object describing this chart.
   * @param data  data for this chart.
   */
  public PieView(IAdminProp parent, DataModel data)
  {
    PieChart view = new PieChart(false, 0);
    Object factory = null;

  		// init must run before setColor, which relies on the status and the counts that init
  		// reads.
  		component = new Chart(view, 2, data);
		init(parent);
		component.addChartClickListener(this);
		setView(parent);
		setColor(parent);
                component.setDrawAreaInsets(new Insets(50,25,25,50));
 		component.setLabelColor(Color.black);
		component.setTitleColor(Color.blue);
		component.setTitleBackgroundColor(Color.cyan.darker());
		AdminUtil.addAdminPropertyChangeListener(parent,this);
		setLayout(new BorderLayout());
		add(BorderLayout.CENTER, component);
  }

  /**
   * A failed read is ignored. Counts keep their previous values when an array is null, and a
   * missing status returns early, keeping the previous c_status.
   */
  private void init(IAdminProp parent)
  {
	try
	{
		m_items   = (Object []) parent.getProp(272695365);
		prop_list = (int [])parent.getProp(281083972);

		if(prop_list != null)
			prop_count = prop_list.length;
		if(m_items != null)
			item_count = m_items.length;

		t_status  = (Integer) parent.getProp(2162758);
		if(t_status == null)
		{
			return;
		}
		else
		{
			c_status = t_status.intValue();
		}
        }
	catch(PropertyException pe)
	{
	}
  }
  /**
   * This is an adapter method called when there is a Click Action in the Chart.
   */
  public void chartClick(ChartClickEvent chartClickEvent)
  {
	// Status 3 maps a clicked row to an item and status 1 maps a column; any other status ignores
	// clicks. The index must be inside m_items.
	if(c_status == 3)
	{
            AdminUtil.editStandalone((IAdminProp)m_items[chartClickEvent.getRow(0)],null,this);
	}
	else if( c_status == 1)
	{
            AdminUtil.editStandalone((IAdminProp)m_items[chartClickEvent.getColumn(0)],null,this);
	}
  }

  /**
   * This method sets the colors for this Chart.
   */
  void  setColor(IAdminProp parent)
  {
	try
	{
	    colors = (Color[])parent.getProp(269549634);
	}
	catch(PropertyException pe)
	{
	}


	// The colors array must hold at least prop_count entries for status 1, or item_count entries
	// for status 3.
	if(colors != null)
	{
		if (c_status == 1)
		{
			for(int i = 0 ; i< prop_count ; i++)
    				component.setProperty("ForegroundColor", colors[i],i, 0, 1, 1);
		}
		else if(c_status == 3)
		{
			for( int j = 0 ; j< item_count ; j++)
		    		component.setProperty("ForegroundColor", colors[j],j, 0, 1, 1);
		}
	}
  }

  /**
   * This method sets the view mode for this chart.
   */
  void setView(IAdminProp parent)
  {
	try
	{
		Integer mode = (Integer) parent.getProp(2162760);
		if(mode != null)
			view = mode.intValue();
	}
	catch(PropertyException pe)
	{
	}

	if(view == 1)
	  	component.setViewMode(0);
	else
	    	component.setViewMode(2);
  }

  /**
   * This method sets the Data Model for this Chart.
   */
  void setData(IAdminProp parent)
  {
	init(parent);
	ChartDataModel model = new ChartDataModel(parent, this);
  	component.setData(model);
  }

  /**
   * This method sets the Title for this Chart.
   */
  void setTitle(IAdminProp parent)
  {
     String  title = null;

	try
	{
            title   = (String) parent.getProp(1114192);
	}
	catch(PropertyException pe)
	{
	}
	component.setTitle(title);
	return;
  }

  /**
   * This method sets the Legend for this Chart.
   */
  void setLegend(IAdminProp parent)
  {
    boolean theme = true;
    String[] legend = null;

	try
	{
	   legend = (String [])parent.getProp(269549635);
	}
	catch(PropertyException pe)
	{
	}

	// A themed legend is used only when both colors and legend names are present; otherwise the
	// legend is empty.
	if(!((colors == null ? false: true) & (legend == null ? false: true)))
	    theme = false;


	if(theme)
		component.setLegend(new SingleRowLegend(legend, colors));
	else
		component.setLegend(new SingleRowLegend());
  }

   /**
    * This method sets the chart specific to the chart type.
    */
   void setChartType(IAdminProp parent)
   {
	int chartType = 0;
	try
	{
           Integer chart = (Integer)parent.getProp(2162771);
           if(chart != null)
              chartType = chart.intValue();
	}
	catch(PropertyException pe)
	{
	}


	// Only type 2 switches to Bar; any other value leaves the current chart type unchanged.
	switch(chartType)
	{
		case 2:
			component.setChartType("Bar");
			break;
	}
   }

  /**
   * This method creates an instance of the Pie Chart.
   */
  static public Component createChart(IAdminProp parent,EditorOwner parentEditor)
  {
	// The model exists before the view because the view constructor needs it; it learns its parent
	// only afterwards.
	ChartDataModel model = new ChartDataModel(parent);
	PieView pc = new PieView(parent, model);
	model.setParent(pc);
	return pc;
  }

  public void adminPropertyChange(AdminPropertyChangeEvent se)
  {
    IAdminProp thisObj;
    // Walks the chain of change events, handling each with its own source and repainting after
    // each one.
    for(;;)
    {
    	thisObj = (IAdminProp)se.getSource();
    	switch(se.getPropId())
    	{
		case 269549634:
			setColor(thisObj);
			break;
		case 272695365:
			setData(thisObj);
			break;
		case 1114192:
			setTitle(thisObj);
			break;
		case 269549635:
			setLegend(thisObj);
			break;
		case 2162760:
			setView(thisObj);
			break;
		// These changes rerun setData, which calls init again, so the status and the counts are
		// refreshed.
		case 2162758:
		case 281083972:
			setData(thisObj);
			break;
		case 2162771:
			setChartType(thisObj);
			break;
		default:
			break;
    	}
    	component.repaint();
    	if (se.hasMoreElements())
    	{
    		se = (AdminPropertyChangeEvent)se.nextElement();
    	}
    	else
    	{
    		break;
    	}
    }
  }

  void  unexpectedException(Exception e)
  {
    System.out.println("Unexpected Exception " + e);
  }
}
