/*
 * Lays out an AWT panel with a label, a text field and a browse button that share one action
 * handler.
 */
package oracle.dss.dimensionList;

import java.awt.Button;
import java.awt.Dimension;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeSupport;

public class DimEditControl extends Panel
    implements ActionListener
{
    public DimEditControl(DimensionListEditor editor)
    {
        m_editor = editor;
        
        m_label = new Label("Load Image File Name");
        add(m_label);
        
        m_text = new TextField("", 10);
        m_text.addActionListener(this);
        add(m_text);
        
        m_dlgButton = new Button("...");
        m_dlgButton.addActionListener(this);
        add(m_dlgButton);        
        
        m_support = new PropertyChangeSupport(this);
    }

    /**
     * Fixed at 200 by 110 pixels.
     */
    public Dimension getPreferredSize()
    {
        return new Dimension(200, 110);
    }

    /**
     * Pressing Enter in the field and clicking the button both create a new image chooser for the
     * editor and put the file name it returns into the text field, replacing what was typed.
     */
    public void actionPerformed(ActionEvent event)
    {
        m_chooser = new DimImageChooser(m_editor);
        
        String file = m_chooser.getImageFile();
            
        m_text.setText(file);        
    }

    Button m_dlgButton;
    Button m_apply;
    PropertyChangeSupport m_support;
    protected DimensionListEditor m_editor;
    protected DimImageChooser m_chooser;
    Label m_label;
    TextField m_text;
}
