/*
 * Tag that buffers eight inline-message attributes as strings. In initializeProperties it copies
 * each non-null one onto the InlineMessageBean from createBean, before the superclass step.
 * Getters return the stored string, not the bean's value.
 */
package oracle.jbo.html.jsp.blaf;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.message.InlineMessageBean;

public class InlineMessageTag extends MutableUINodeTag {
    String             longdescurl;
    String             message;
    String             messagetype;
    String             prompt;
    String             required;
    String             targetframe;
    String             tip;
    String             valign;

    InlineMessageBean  bean = null;

    public InlineMessageTag()
    {
    }

    public String getLongdescurl()
    {
        return longdescurl;
    }

    public void setLongdescurl(String longdescurl)
    {
        this.longdescurl = longdescurl;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public String getMessagetype()
    {
        return messagetype;
    }

    public void setMessagetype(String messagetype)
    {
        this.messagetype = messagetype;
    }

    public String getPrompt()
    {
        return prompt;
    }

    public void setPrompt(String prompt)
    {
        this.prompt = prompt;
    }

    public String getRequired()
    {
        return required;
    }

    public void setRequired(String required)
    {
        this.required = required;
    }

    public String getTargetframe()
    {
        return targetframe;
    }

    public void setTargetframe(String targetframe)
    {
        this.targetframe = targetframe;
    }

    public String getTip()
    {
        return tip;
    }

    public void setTip(String tip)
    {
        this.tip = tip;
    }

    public String getValign()
    {
        return valign;
    }

    public void setValign(String valign)
    {
        this.valign = valign;
    }

    public UINode createBean()
    {
        this.bean = new InlineMessageBean();

        return this.bean;
    }

    public void initializeProperties()
    {
        // bean must already be set by createBean. A null field means the attribute was not given,
        // and the bean's own value is left as it is.
        if (longdescurl != null)
            bean.setLongDescURL(longdescurl);

        if (message != null)
            bean.setMessage(message);

        // messagetype goes to the bean as given, with no check here on which strings are accepted.
        if (messagetype != null)
            bean.setMessageType(messagetype);

        if (prompt != null)
            bean.setPrompt(prompt);

        // required is passed as the raw string, unlike the boolean-like attributes in
        // CellFormatTag and HideShowTag, which are tested with equalsIgnoreCase.
        if (required != null)
            bean.setRequired(required);

        if (targetframe != null)
            bean.setTargetFrame(targetframe);

        if (tip != null)
            bean.setTip(tip);

        if (valign != null)
            bean.setVAlign(valign);

        // Runs after all eight copies, so the superclass sees the bean with this tag's values
        // already set.
        super.initializeProperties();
    }
}
