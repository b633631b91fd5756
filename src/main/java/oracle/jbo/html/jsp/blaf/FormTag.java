/*
 * Tag for a form whose name, destination and upload flag are read and written on the container
 * from getContainer, cast to FormBean, while createBean supplies the FormBean itself.
 */
package oracle.jbo.html.jsp.blaf;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.FormBean;

public class FormTag extends MutableUINodeTag {
	FormBean bean = null;
	String   usesupload;

    public FormTag()
    {
    }

    protected FormBean getBean()
    {
        return (FormBean)getContainer();
    }

    public String getName()
    {
        return getBean().getName();
    }

    public void setName(String s)
    {
        getBean().setName(s);
    }

    /**
     * Obtain the destination URL of the form.
     * @return destination URL
     */
    public String getDestination()
    {
        return getBean().getDestination();
    }
 
    /**
     * Set the destination URL of the form.
     * @param s
     */
    public void setDestination(String s)
    {
        getBean().setDestination(s);
    }

    public String getUsesupload()
    {
        return (getBean().isUsesUpload() ? "True" : "False");
    }

    public void setUsesupload(String usesupload)
    {
        this.usesupload = usesupload;

        // Only a case-insensitive "True" turns upload on and any other string turns it off. The
        // raw string stays in usesupload, while getUsesupload reads "True" or "False" back from
        // the bean.
        if (this.usesupload.equalsIgnoreCase("True"))
            getBean().setUsesUpload(true);
        else 
            getBean().setUsesUpload(false);
    }

    public UINode createBean()
    {
        bean = new FormBean();

        return bean;
    }
}
