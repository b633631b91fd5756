/*
 * Tag that exposes a CheckBoxBean's text, value and checked state as string attributes and passes
 * each one straight to the bean, so createBean must run before any getter or setter.
 */
package oracle.jbo.html.jsp.blaf;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.CheckBoxBean;

public class CheckBoxTag extends UINodeTag {

    CheckBoxBean  bean = null;

    public CheckBoxTag()
    {
    }

    public UINode createBean()
    {
        this.bean = new CheckBoxBean();
        
        return this.bean;
    }

    public String getText()
    {
        return this.bean.getText();
    }

    public void setText(String text)
    {
        this.bean.setText(text);
    }

    public String getValue()
    {
        return this.bean.getValue();
    }

    public void setValue(String value)
    {
        this.bean.setValue(value);
    }

    public String getChecked()
    {
        return this.bean.isChecked() ? "True" : "False";
    }

    public void setChecked(String checked)
    {
        // Any string other than a case-insensitive "True" unchecks the box, and getChecked reads
        // back "True" or "False".
        if (checked.equalsIgnoreCase("True"))
            this.bean.setChecked(true);
        else
            this.bean.setChecked(false);
    }
}
