/*
 * Tag that collects hide/show attributes as strings and copies them onto the HideShowBean made by
 * createBean in initializeProperties, then runs the superclass step. Setters and getters touch
 * only the string fields, so the bean sees a value only when initializeProperties runs. Setter
 * calls made after that do not reach the bean unless it runs again.
 */
package oracle.jbo.html.jsp.blaf;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.HideShowBean;

public class HideShowTag extends MutableUINodeTag {
    String        destination;
    String        disclosed;
    String        disclosedtext;
    String        formname;
    String        undisclosedtext;

    HideShowBean bean = null;

    public HideShowTag()
    {
    }

    public String getDestination()
    {
        return destination;
    }

    public void setDestination(String destination)
    {
        this.destination = destination;
    }


    public String getDisclosed()
    {
        return disclosed;
    }

    public void setDisclosed(String disclosed)
    {
        this.disclosed = disclosed;
    }

    public String getDisclosedtext()
    {
        return disclosedtext;
    }

    public void setDisclosedtext(String disclosedtext)
    {
        this.disclosedtext = disclosedtext;
    }

    public String getFormname()
    {
        return formname;
    }

    public void setFormname(String formname)
    {
        this.formname = formname;
    }

    public String getUndisclosedtext()
    {
        return undisclosedtext;
    }

    public void setUndisclosedtext(String undisclosedtext)
    {
        this.undisclosedtext = undisclosedtext;
    }

    public UINode createBean()
    {
        bean = new HideShowBean();

        return bean;
    }

    public void initializeProperties()
    {
        // The tag's id is copied every time, even when null, unlike the other attributes, which
        // are skipped when unset.
        bean.setId(this.getId());

        if (destination != null)
            bean.setDestination(destination);

        if (disclosed != null)
            bean.setDisclosed(disclosed.equalsIgnoreCase("true") ? true : false);

        if (disclosedtext != null)
            bean.setDisclosedText(disclosedtext);

        if (formname != null)
            bean.setFormName(formname);

        if (undisclosedtext != null)
            bean.setUndisclosedText(undisclosedtext);

        super.initializeProperties();
    }
}
