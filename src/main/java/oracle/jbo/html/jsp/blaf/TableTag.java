/*
 * Makes a TableBean the container, so nested tags add their nodes as its children; getBean casts
 * the container back.
 */
package oracle.jbo.html.jsp.blaf;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.table.TableBean;

public class TableTag extends MutableUINodeTag
{
  TableBean bean = null;
  protected TableBean getBean() { return (TableBean)getContainer();  }

  public UINode createBean() { bean = new TableBean();  return bean; }


}
