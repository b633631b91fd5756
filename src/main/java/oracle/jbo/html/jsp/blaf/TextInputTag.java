/*
 * Wraps a TextInputBean leaf and passes each attribute straight to the bean created in
 * setPageContext; numeric attributes are parsed and boolean ones compared with "True".
 */
package oracle.jbo.html.jsp.blaf;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.TextInputBean;

public class TextInputTag extends UINodeTag
{
  TextInputBean bean = null;

  public String getColumns() { return ""+bean.getColumns(); }
  /**
   * Columns, maximum length and rows use Integer.parseInt, so "40" sets 40 and a non-numeric value
   * throws NumberFormatException from the setter.
   */
  public void setColumns(String s) { bean.setColumns(Integer.parseInt(s));}

  public String getMaximumLength() { return ""+bean.getMaximumLength();  }
  public void setMaximumLength(String s) { bean.setMaximumLength(Integer.parseInt(s));}

  public String getRequired() { return bean.getRequired(); }
  public void setRequired(String s) { bean.setRequired(s);}

  public String getRows() { return ""+bean.getRows();  }
  public void setRows(String s) { bean.setRows(Integer.parseInt(s));}

  public String getText() { return bean.getText();  }
  public void setText(String s) { bean.setText(s); }

  public String getWrap() { return bean.getWrap();}
  public void setWrap(String s) { bean.setWrap(s); }

  public String getSecret() { return bean.isSecret()?"True":"False"; }
  /**
   * Only "true" in any case makes the field secret; other values clear it.
   */
  public void setSecret(String s) { bean.setSecret(s.equalsIgnoreCase("True")?true:false);}

  public String getName() { return bean.getName();  }
  public void setName(String s) { bean.setName(s); }

  public UINode createBean() { bean = new TextInputBean();  return bean; }


}
