/*
 * Collects navigation-bar attributes as strings and copies them onto a NavigationBarBean only at
 * end tag, through initializeProperties, before UINodeTag adds or renders the node.
 */
package oracle.jbo.html.jsp.blaf;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.nav.NavigationBarBean;

public class NavigationBarTag extends UINodeTag
{
  NavigationBarBean bean = null;
  String blocksize;
  public String getBlocksize() { return blocksize;}
  public void setBlocksize(String s) { blocksize = s;  }

  String destination;
  public String getDestination() { return destination;}
  public void setDestination(String s) { destination = s;  }

  String maxvalue;
  public String getMaxvalue() { return maxvalue;}
  public void setMaxvalue(String s) { maxvalue = s;  }

  String minvalue;
  public String getMinvalue() { return minvalue;}
  public void setMinvalue(String s) { minvalue = s;  }

  String name;
  public String getName() { return name;  }
  public void setName(String s) { name = s; }

  String value;
  public String getValue() { return value;}
  public void setValue(String s) { value = s;  }

  public UINode createBean() { bean = new NavigationBarBean();  return bean; }


  /**
   * Each attribute left null keeps the bean's default; blocksize, minvalue, maxvalue and value are
   * parsed as int, so "10" becomes 10, and a non-numeric string throws NumberFormatException out
   * of doEndTag, since that call sits outside its try.
   */
  public void initializeProperties() 
  {
    if (blocksize != null) bean.setBlockSize(Integer.parseInt(blocksize));
    if (minvalue != null) bean.setMinValue(Integer.parseInt(minvalue));
    if (maxvalue != null) bean.setMaxValue(Integer.parseInt(maxvalue));
    if (name != null) bean.setName(name);
    if (destination != null) bean.setDestination(destination);
    if (value != null) bean.setValue(Integer.parseInt(value));
    
    // Calls the base hook last, after all bean properties are set.
    super.initializeProperties();
  }

}
