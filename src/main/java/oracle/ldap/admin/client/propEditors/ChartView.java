/*
 * Picks a chart component from the chart type property of an admin property object: type 1 gives a
 * pie view, 2 a bar view and 3 a line view. A missing, unknown or unreadable type yields an empty
 * AdminPanel instead of an exception.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.Component;

import oracle.ldap.admin.client.EditorOwner;
import oracle.ldap.admin.client.common.AdminPanel;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

public class ChartView {
    private ChartView() {}
    public static Component createChart(IAdminProp prop, EditorOwner eo) 
    {
        Integer chart_type;
        try {
            chart_type = (Integer)prop.getProp(2162771);
        } catch (PropertyException e) {
            AdminProp.sUnexpectedException(e);
   	    return new AdminPanel();
        }
        if (chart_type != null)
	      switch(chart_type.intValue()) {
                case 1: 
                    return PieView.createChart(prop, eo);
                case 2: 
                    return BarView.createChart(prop, eo);
                case 3: 
                    return LineView.createChart(prop, eo);
                default: 
                    return new AdminPanel();
            }
   	return new AdminPanel();
    }
}
