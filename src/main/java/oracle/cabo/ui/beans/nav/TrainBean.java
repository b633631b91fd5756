/*
 * Stores a train's selected index as the "selectedIndex" attribute, with paired instance and
 * static accessors so the value can be read or written on this bean or on any MutableUINode.
 */
package oracle.cabo.ui.beans.nav;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class TrainBean extends LinkContainerBean
{
  public TrainBean()
  {
    super(false, "train");
  }

  protected TrainBean(boolean static1, String name)
  {
    super(false, name);
  }

  public final int getSelectedIndex()
  {
    // Passes -1 as the default to resolveInteger, unlike SingleSelectionBean, which passes none.
    return BaseWebBean.resolveInteger((Integer)getAttributeValue("selectedIndex"), -1);
  }

  public static int getSelectedIndex(MutableUINode bean1)
  {
    return BaseWebBean.resolveInteger((Integer)bean1.getAttributeValue("selectedIndex"), -1);
  }

  public final void setSelectedIndex(int selectedIndex)
  {
    setAttributeValue("selectedIndex", IntegerUtils.getInteger(selectedIndex));
  }

  public static void setSelectedIndex(MutableUINode bean1, int selectedIndex)
  {
    bean1.setAttributeValue("selectedIndex", IntegerUtils.getInteger(selectedIndex));
  }
}
