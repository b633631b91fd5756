package oracle.jbo.html.jsp.blaf;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ImageBean;

public class ImageTag extends UINodeTag
{
    /**
     * Null until createBean, and the source and destination accessors use it directly, so
     * createBean must run first.
     */
    ImageBean   bean = null;

    /**
     * Empty constructor.
     */
    public ImageTag()
    {
    }

    /**
     * Get the image source
     * @return source
     */
    public String getSource()
    {
        return bean.getSource();
    }
 
    /**
     * Set the image source
     * @param source
     */
    public void setSource(String source)
    {
        bean.setSource(source);
    }

    public String getDestination()
    {
        return bean.getDestination();
    }
 
    public void setDestination(String destination)
    {
        bean.setDestination(destination);
    }

    /**
     * Create the image bean.
     * @return the bean
     */
    public UINode createBean()
    {
        bean = new ImageBean();

        return bean;
    }
}
