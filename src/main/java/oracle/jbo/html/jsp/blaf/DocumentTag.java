/*
 * Tag that makes a new DocumentBean in createBean and keeps it in the bean field.
 */
package oracle.jbo.html.jsp.blaf;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.DocumentBean;

public class DocumentTag extends MutableUINodeTag
{
    DocumentBean  bean = null;

    public DocumentTag()
    {
    }

    public UINode createBean()
    {
        bean = new DocumentBean();
        return bean;
    }

}
