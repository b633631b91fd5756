package oracle.cabo.ui.beans.form;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;

/// Class to represent the collective container of widgets displayed on
/// a form page.  Class to represent a new GUI widget bean to be
/// displayed on a web page.
///
/// <br>A form defines a container that is the unit of submission for a
/// collection of form widgets.
///
/// <br>In addition to containing form widgets, forms can also contain
/// hidden form elements. A hidden form element needs to declare a
/// name and can declare a value.
public class FormBean extends MarlinBean
{
    /// Construct a FormBean
    public FormBean()
    {
        // Passes the local name "form" up to MarlinBean. The form's "name" and "destination" keys
        // are its own, separate from those of the fields inside it.
        super("form");
    }

    /// Construct a Bean form with a name and destination.
    /// Attributes may be set subsequently.
    ///
    /// @param name the name of the form.  The name of the form
    ///             is important as it is used to identify form
    ///             data within a larger set of form values.
    /// @param destination the destination of the submitted form data.
    ///                    Upon successfully completing submission of the
    ///                    form, the browser navigates to the location
    ///           identified by destination.
    public FormBean(String name, String destination)
    {
        // The no-argument constructor runs first so the local name is set before name and
        // destination are written.
        this();

        setName(name);
        setDestination(destination);
    }

    // Protected, typesafe constructor
    protected FormBean(boolean typeSafe, String localName)
    {
        // The typeSafe argument is not read; only localName reaches MarlinBean.
        super(localName);
    }

    /// Returns the forms destination location
    /// @return form destination location
    public final String getDestination()
    {
        return (String) getAttributeValue("destination");
    }

    /// Returns this UINode form's destination location
    ///
    /// @return form destination location
    public static String getDestination(MutableUINode node)
    {
        return (String) node.getAttributeValue("destination");
    }

    /// Returns the HTML method attribute of the form
    /// @return HTML method attribute of the form
    public final String getMethod()
    {
        // Only a String or null under "method" passes this cast.
        return (String) getAttributeValue("method");
    }

    /// Returns the HTML method attribute of the form represented by this UINode
    /// @return HTML method attribute of the form represented by this UINode
    public static String getMethod(MutableUINode node)
    {
        return (String) node.getAttributeValue("method");
    }

    /// Returns the name of the form
    /// @return the name of the form
    public final String getName()
    {
        return (String) getAttributeValue("name");
    }


    /// Returns the name of the form represented by this UINode
    /// @param node the UINode
    /// @return the name of the form represented by this UINode
    public static String getName(MutableUINode node)
    {
        return (String) node.getAttributeValue("name");
    }


   /// Returns the target frame in which the content of the
    /// destination is to be drawn
    ///
    /// @return the target frame in which the content of the
    ///         destination is to be drawn
    public final String getTargetFrame()
    {
        return (String) getAttributeValue("targetFrame");
    }


    /// Returns the target frame in which the content of the
    /// destination is to be drawn
    ///
    /// @return the target frame in which the content of the
    ///         destination is to be drawn
    public static String getTargetFrame(MutableUINode node)
    {
        return (String) node.getAttributeValue("targetFrame");
    }


    /// Returns true if the pages needs to support file upload
    /// @return true if the page needs to support file upload; false otherwise
    public final boolean isUsesUpload()
    {
        // Only a Boolean or null under "usesUpload" passes this cast. setUsesUpload always stores
        // a Boolean.
        return BaseWebBean.resolveBoolean((Boolean) getAttributeValue("usesUpload"));
    }


    /// Returns true if the pages represented by a UINode needs to support file upload
    /// @return true if the page needs to support file upload; false otherwise
    public static boolean isUsesUpload(MutableUINode node)
    {
        return BaseWebBean.resolveBoolean((Boolean) node.getAttributeValue("usesUpload"));
    }



    /// Sets the form's destination location
    /// @param destination the form's destination location
    public final void setDestination(String destination)
    {
        // The destination is stored as given; nothing here checks its form.
        setAttributeValue("destination", destination);
    }

    /// Sets the form's destination location on a UINode
    ///
    /// @param node the UINode
    /// @param destination the form's destination location
    public static void setDestination(MutableUINode node,
                                      String       destination)
    {
        node.setAttributeValue("destination", destination);
    }

    /// Sets the method HTML attribute of the form
    /// @param method the HTML method attribute of the form
    public final void setMethod(String method)
    {
        // The method text is stored as given, with no check against usesUpload. Keeping "post"
        // together with file upload is left to the caller.
        setAttributeValue("method", method);
    }


    /// Sets the method HTML attribute of the form represented by a UINode
    /// @param node the UINode
    /// @param method the HTML method attribute of the form
    public static void setMethod(MutableUINode node, String method)
    {
        node.setAttributeValue("method", method);
    }

    /// Sets the name of the form
    ///
    /// @param name the name assigned to the form
    public final void setName(String name)
    {
        setAttributeValue("name", name);
    }

    /// Sets the name of the form represented by a UINode
    ///
    /// @param node the UINode representing the form
    /// @param name the name assigned to the form
    public static void setName(MutableUINode node, String name)
    {
        node.setAttributeValue("name", name);
    }


    /// Sets the target frame in which the content of the
    /// destination is to be drawn
    /// @param targetFrame the target frame in which the content of the
    ///                    destination is to be drawn
    public final void setTargetFrame(String targetFrame)
    {
        // Stored as given; null is passed to setAttributeValue unchanged.
        setAttributeValue("targetFrame", targetFrame);
    }

    /// Sets the target frame in which the content of the
    /// destination is to be drawn
    /// @param node the UINode
    /// @param targetFrame the target frame in which the content of the
    ///                    destination is to be drawn
    public static void setTargetFrame(MutableUINode node,
                                      String targetFrame)
    {
        node.setAttributeValue("targetFrame", targetFrame);
    }

    /// Sets whether the form supports file upload
    /// @param usesUpload true if the form will be submitted through
    ///                   HTTP POST 'multipart/form-data' methodology.
    ///                   Note that the method attribute of the
    ///                   form should be set to 'post', as 'get' does
    ///      not support file submission.
    public final void setUsesUpload(boolean usesUpload)
    {
        // "usesUpload" and "method" are independent keys, so setting one never changes the other.
        setAttributeValue("usesUpload", BooleanUtils.getBoolean(usesUpload));
    }


    /// Sets whether the form supports file upload
    /// @param node the UINode for which to set the flag
    /// @param usesUpload true if the form will be submitted through
    ///                   HTTP POST multipart/form-data method.
    ///                   Note that the method attribute of the
    ///                   form should be set to 'post', as 'get' does
    ///      not support file submission.
    public static void setUsesUpload(MutableUINode node,
                                     boolean       usesUpload)
    {
        node.setAttributeValue("usesUpload", BooleanUtils.getBoolean(usesUpload));
    }
}
