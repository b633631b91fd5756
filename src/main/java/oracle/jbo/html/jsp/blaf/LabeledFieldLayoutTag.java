/*
 * Tag that stores a column count and widths as strings. In initializeProperties it copies each
 * non-null one onto the LabeledFieldLayoutBean from createBean, then runs the superclass step.
 */
package oracle.jbo.html.jsp.blaf;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.LabeledFieldLayoutBean;

public class LabeledFieldLayoutTag extends MutableUINodeTag {
    String                  columns;
    String                  fieldwidth;
    String                  labelwidth;
    String                  width;

    LabeledFieldLayoutBean  bean = null;

    public LabeledFieldLayoutTag()
    {
    }

    public String getColumns()
    {
        return columns;
    }

    public void setColumns(String columns)
    {
        this.columns = columns;
    }

    public String getFieldwidth()
    {
        return fieldwidth;
    }

    public void setFieldwidth(String fieldwidth)
    {
        this.fieldwidth = fieldwidth;
    }

    public String getLabelwidth()
    {
        return labelwidth;
    }

    public void setLabelwidth(String labelwidth)
    {
        this.labelwidth = labelwidth;
    }

    public String getWidth()
    {
        return width;
    }

    public void setWidth(String width)
    {
        this.width = width;
    }

    public UINode createBean()
    {
        this.bean = new LabeledFieldLayoutBean();

        return this.bean;
    }

    public void initializeProperties()
    {
        // columns is parsed as a decimal int, so "2" becomes setColumns(2), and a non-numeric
        // value makes Integer.parseInt throw NumberFormatException.
        if (columns != null)
            bean.setColumns(Integer.parseInt(columns));

        // The width values go to the bean as the given strings, without parsing.
        if (fieldwidth != null)
            bean.setFieldWidth(fieldwidth);

        if (labelwidth != null)
            bean.setLabelWidth(labelwidth);

        if (width != null)
            bean.setWidth(width);

        super.initializeProperties();
    }
}
