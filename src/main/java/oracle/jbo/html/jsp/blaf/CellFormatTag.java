/*
 * Collects cell layout attributes as strings and copies them onto a CellFormatBean. Setters and
 * getters touch only the string fields. initializeProperties needs createBean to have run first so
 * that bean is set. It copies each non-null field onto the bean, turns rowspan into an int and
 * wrappingdisabled into a boolean, and then calls the superclass version.
 */
package oracle.jbo.html.jsp.blaf;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.CellFormatBean;

public class CellFormatTag extends MutableUINodeTag {
    String          halign;
    String          height;
    String          rowspan;
    String          valign;
    String          width;
    String          wrappingdisabled;

    CellFormatBean  bean = null;

    public CellFormatTag()
    {
    }

    public String getHalign()
    {
        return halign;
    }

    public void setHalign(String halign)
    {
        this.halign = halign;
    }

    public String getHeight()
    {
        return height;
    }

    public void setHeight(String height)
    {
        this.height = height;
    }

    public String getRowspan()
    {
        return rowspan;
    }

    public void setRowspan(String rowspan)
    {
        this.rowspan = rowspan;
    }

    public String getValign()
    {
        return valign;
    }

    public void setValign(String valign)
    {
        this.valign = valign;
    }

    public String getWidth()
    {
        return width;
    }

    public void setWidth(String width)
    {
        this.width = width;
    }

    public String getWrappingdisabled()
    {
        return wrappingdisabled;
    }

    public void setWrappingdisabled(String wrappingdisabled)
    {
        this.wrappingdisabled = wrappingdisabled;
    }

    public UINode createBean()
    {
        this.bean = new CellFormatBean();

        return this.bean;
    }

    public void initializeProperties()
    {
        if (halign != null)
        {
            bean.setHAlign(halign);
        }

        if (height != null)
        {
            bean.setHeight(height);
        }

        if (rowspan != null)
        {
            // rowspan must be a decimal integer: "2" becomes 2, and a non-numeric value makes
            // Integer.parseInt throw NumberFormatException.
            bean.setRowSpan(Integer.parseInt(rowspan));
        }

        if (valign != null)
        {
            bean.setVAlign(valign);
        }

        if (width != null)
        {
            bean.setWidth(width);
        }

        if (wrappingdisabled != null)
        {
            // Only a case-insensitive "true" disables wrapping: "TRUE" gives true, while "yes" or
            // "1" give false.
            bean.setWrappingDisabled(wrappingdisabled.equalsIgnoreCase("true") ? true : false);
        }

        // The superclass step runs last, after this tag's own values are already on the bean.
        super.initializeProperties();
    }
}
