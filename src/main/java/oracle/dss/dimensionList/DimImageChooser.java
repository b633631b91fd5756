/*
 * Opens a modal load dialog for an image file as soon as it is constructed and passes the chosen
 * path to the given DimensionListEditor as text.
 */
package oracle.dss.dimensionList;

import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Image;
import java.io.File;

public class DimImageChooser extends Frame
{
    private Image image;
    private String m_lastDir = "";
    private String m_file = "";
    protected DimensionListEditor m_editor;
    protected FileDialog m_chooser;

    public DimImageChooser( DimensionListEditor editor )
    {
       m_editor = editor;
       m_chooser = new FileDialog( this, "Open image file", FileDialog.LOAD );
       m_chooser.setModal( true );
       m_chooser.setFile( "*.gif" );
       m_chooser.setDirectory( m_lastDir );
       // Blocks until the dialog closes, because it is modal.
       m_chooser.show();
       m_file = m_chooser.getFile();
       m_lastDir= m_chooser.getDirectory();

       // Got a file?
       if ( m_file != null ) 
       {
           m_editor.setAsText( new File( m_lastDir, m_file ).getPath() );
       }
       else
       {
           // On cancel getFile returns null, so the editor receives the literal string "null" and
           // getImageFile returns null.
           m_editor.setAsText("null");
       }

       System.out.println( "DimImageChooser - " + m_file );       
    } 

    public String getImageFile()
    {
        return m_file;
    }
}
