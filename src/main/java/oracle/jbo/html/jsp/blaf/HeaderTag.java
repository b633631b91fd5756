/*
 * Tag that stores shorttext and text as strings. In initializeProperties it copies each non-null
 * one onto the HeaderBean made by createBean, before the superclass step.
 */
package oracle.jbo.html.jsp.blaf;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.HeaderBean;

public class HeaderTag extends MutableUINodeTag {
    String      shorttext;
    String      text;
    
    HeaderBean  bean = null;

    public HeaderTag()
    {
    }

    public String getShorttext()
    {
        return shorttext;
    }

    public void setShorttext(String shorttext)
    {
        this.shorttext = shorttext;
    }

    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public UINode createBean()
    {
        this.bean = new HeaderBean();
        
        return this.bean;
    }

    public void initializeProperties()
    {
        // Attributes that were never set stay null and leave the bean's own values alone.
        // createBean must have run first, or bean is still null.
        if (shorttext != null)
            bean.setShortText(shorttext);

        if (text != null)
            bean.setText(text);

        super.initializeProperties();
    }
}
