/*
 * Supplies a combo box editor backed by a single text field that shows the current item's string
 * form.
 */
package oracle.dss.dimensionList;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.ComboBoxEditor;
import javax.swing.JTextField;

public class DimFindEditor implements ComboBoxEditor { 

	JTextField theField = new JTextField(); 
    Object curItem; 



    public void setItem(Object newItem) { 

	curItem = newItem; 

    	// A null item shows an empty field.
    	if ( curItem != null )
	{
	    	String label = curItem.toString();
		theField.setText(label);
	}
	else
	{
		theField.setText("");
	}
		    	

    } 



    public Component getEditorComponent() { 

        // this component must be inserted into the container 

	return theField; 

    } 



    /**
     * Returns the last item passed to setItem, not the field's text, so typing in the field does
     * not change it.
     */
    public Object getItem() { 

	return curItem; 

    } 
    public void selectAll() {
	theField.selectAll();
    }
    public void addActionListener(ActionListener l)
    {
	theField.addActionListener(l);
    }
    public void removeActionListener(ActionListener l)
    {
	theField.removeActionListener(l);
    }
}
