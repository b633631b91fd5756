package oracle.cabo.ui.beans.form;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;

/// Class to represent the widget needed to upload a file
/// when submitting a form.
public class FileUploadBean extends MarlinBean
{
    /// Construct a UInode fileUpload.
    public FileUploadBean()
{
      // Extends MarlinBean directly rather than FormElementBean, so its name accessors are
      // declared in this class.
      super("fileUpload");
    }

    /// Construct a UInode fileUpload with a name
    public FileUploadBean(String name)
{
      this();
      setName(name);
    }

    /// Protected, typesafe constructor
    protected FileUploadBean(boolean typeSafe, String localName)
{
      // The typeSafe argument is not read; only localName reaches MarlinBean.
      super(localName);
    }

    /// Return the fileUpload field's displayed size.
    /// The default displayed size is some rendering-
    /// specific size.
    /// @return the displayed size of the upload field.
    public final int getColumns()
{
      // Only an Integer or null under "columns" passes this cast. setColumns always stores an
      // Integer.
      return BaseWebBean.resolveInteger((Integer)getAttributeValue("columns"));
    }

    /// Return the upload file's displayed size.
    /// The default displayed size is some rendering-
    /// specific size.
    /// @return the displayed size of the upload field.
    public static int getColumns(MutableUINode node)
{
      return BaseWebBean.resolveInteger((Integer)node.getAttributeValue("columns"));
    }

    /// Return the fileUpload field's name
    /// @return the name of the fileUpload field.
    public final String   getName()
{
      return (String)getAttributeValue("name");
    }

    /// Return the fileUpload field's name
    /// @param  node  node whose file upload name is asked for.
    /// @return the name of the fileUpload field.
    public static String   getName(MutableUINode node)
{
      return (String)node.getAttributeValue("name");
    }

    /// Sets the fileUpload field's displayed size.
    ///
    /// @param columns the displayed size of the file upload field
    ///                measured in columns of text. If columns
    ///                is set to be the default, which is any value
    ///                less than 1, the field's size will be a
    ///       rendering-specific default.
    public final void setColumns(int columns)
{
      // Values below 1 are stored as given, not clamped. Per the docs above they ask for the
      // rendering default, so 0 and -5 both mean the default.
      setAttributeValue("columns", IntegerUtils.getInteger(columns));
    }

    /// Sets the fileUpload field's displayed size.
    /// @param node  the node whose columns is being set.
    /// @param columns the displayed size of the text field
    ///                measured in columns of text. If columns
    ///                is set to be the default, which is any value
    ///                less than 1, the field's size will be a
    ///       rendering-specific default.
    public static void setColumns(MutableUINode node, int columns)
{
      node.setAttributeValue("columns", IntegerUtils.getInteger(columns));
    }

    /// Sets the fileUpload field's name
    /// @param name the name assigned to the submitted field.
    public final void setName(String name)
{
      setAttributeValue("name", name);
    }

    /// Sets the fileUpload field's name
    /// @param node  the node whose name is being set.
    /// @param name the name assigned to the submitted field.
    public static void setName(MutableUINode node, String name)
{
      node.setAttributeValue("name", name);
    }
}
