/*
 * Declares a manager holding a UI rule bundle and a Vector of further bundles, each set together
 * with a DataviewCommon. It resolves a DatabodyViewStyle from a model, an object, a base style,
 * two ints and an int array, and declares a dataStyleChanged notification.
 */
package oracle.dss.gridView;

import java.util.Vector;

import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.Manager;
import oracle.dss.dataView.Model;
import oracle.dss.rules.RuleBundle;

public interface GridViewDatabodyStyleManager extends Manager
{
    public abstract Object clone()
        throws CloneNotSupportedException;

    public abstract void setUIBundle(DataviewCommon dataviewcommon, RuleBundle rulebundle);

    public abstract RuleBundle getUIBundle();

    public abstract void setBundles(DataviewCommon dataviewcommon, Vector vector);

    public abstract Vector getBundles();

    public abstract void dataStyleChanged();

    public abstract DatabodyViewStyle getDataStyle(Model model, Object obj, DatabodyViewStyle databodyviewstyle, int i, int j, int ai[]);
}
