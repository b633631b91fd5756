/*
 * Describes a form node through three string attributes: destination, method and name. Each
 * attribute has an instance accessor that works on this bean and a static twin that applies the
 * same key to any MutableUINode, so the two forms can be used interchangeably on the same node.
 */
package oracle.cabo.ui.mobile.beans.form;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.mobile.beans.MarlinBean;

public class FormBean extends MarlinBean
{
    public FormBean()
    {
        super("form");
    }

    /**
     * The no-argument constructor runs first, so the type "form" is fixed before the name and
     * destination are set.
     */
    public FormBean(String name, String destination)
    {
        this();
        setName(name);
        setDestination(destination);
    }

    /**
     * The boolean argument is ignored, and the caller's child string becomes the type instead of
     * "form".
     */
    protected FormBean(boolean fake, String child)
    {
        super(child);
    }

    public final String getDestination()
    {
        // The cast expects a String or null under this key; any other stored type throws
        // ClassCastException.
        return (String) getAttributeValue("destination");
    }

    public static String getDestination(MutableUINode node)
    {
        return (String) node.getAttributeValue("destination");
    }

    public final String getMethod()
    {
        return (String) getAttributeValue("method");
    }

    public static String getMethod(MutableUINode node)
    {
        return (String) node.getAttributeValue("method");
    }

    public final String getName()
    {
        return (String) getAttributeValue("name");
    }

    public static String getName(MutableUINode node)
    {
        return (String) node.getAttributeValue("name");
    }

    public final void setDestination(String destination)
    {
        setAttributeValue("destination", destination);
    }

    public static void setDestination(MutableUINode node, String destination)
    {
        node.setAttributeValue("destination", destination);
    }

    public final void setMethod(String method)
    {
        setAttributeValue("method", method);
    }

    public static void setMethod(MutableUINode node, String method)
    {
        node.setAttributeValue("method", method);
    }

    public final void setName(String name)
    {
        setAttributeValue("name", name);
    }

    public static void setName(MutableUINode node, String name)
    {
        node.setAttributeValue("name", name);
    }
}
