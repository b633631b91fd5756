package oracle.sysman.vif;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.sysman.emSDK.adminObj.client.GuiException;

/**
FormsListenerPropPage is subclass of FormsPropPageBase, base class of all Forms property page
classes.  This class is used to instantiate a panel which will be used as a property page in
the property sheet.  It shows the name, version, parameters and process id of an instance
of forms listener as read-only fields.
*/

public class FormsListenerPropPage extends FormsPropPageBase
{
    public FormsListenerPropPage(FormsClientObject cltobj)
    {
        super(cltobj);
        super.setTitle(FormsServices.getMsgBundle().getMessage(FormsMsgID.GENERAL, false));
    }
    
    protected void initializePage()
    {
    }
    
    
    	/**
	 * This  routine is used to free up the system resources
     *used by the components of the property page.
     *@see FormsPropPageBase
     */
    protected void cleanup()
    {
    }

    protected void onCreatePage()
    { 	
	// Get information from node
    	FormsBaseInstanceData data =  getNode().data();
        
	// Lay out the page
	this.setLayout( new GridBagLayout());
	GridBagConstraints constraints = new GridBagConstraints();

	EwtContainer contentPanel= new EwtContainer();
	// Add the container into the main panel
        constraints.gridwidth = GridBagConstraints.REMAINDER;
	constraints.insets = new Insets(30, 40, 30, 20);
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        this.add( contentPanel, constraints);
        Vector promptVector = new Vector();
        Vector valueVector = new Vector();

	// Common & Required fields on the top
	int nof_fields=0;
	// promptVector and valueVector are kept parallel. Each pair added also adds one to nof_fields,
	// which sizes the arrays below.
	promptVector.addElement(FormsServices.getMsgBundle().getMessage(FormsMsgID.INSTANCE_NAME, false)+ ": ");
	valueVector.addElement(new Label( data.label));  nof_fields++;

	promptVector.addElement(FormsServices.getMsgBundle().getMessage(FormsMsgID.VERSION_PROMPT, false)+ ": ");
	valueVector.addElement(new Label( data.version));  nof_fields++;
	


	
	// Get all name=value parameters of the instance
	StringTokenizer st = new StringTokenizer( data.param, " \t\n", false);
	String pstr;
	String fieldValue;
	int j;
	while( st.hasMoreTokens())
	{
		 pstr = st.nextToken();
		 j = pstr.indexOf("=");
		 // Tokens without '=' are skipped. The split is at the first '=', so "a=b=c" shows prompt
		 // "a: " with value "b=c".
		 if( j>=0 ) {

			promptVector.addElement( pstr.substring( 0, j)+": ");
			fieldValue = pstr.substring( j+1);
			valueVector.addElement(new Label( fieldValue) );
			nof_fields++;
		}
	}

	// Add the runtime information
	promptVector.addElement( "pid: ");
	// A pid of 0 or less is shown as "None".
	if( data.pid > 0)
		valueVector.addElement(new Label( Long.toString( data.pid)) );
	else
		valueVector.addElement(new Label("None"));
	// With two parameters, nof_fields is 2 + 2 + 1 = 5.
	nof_fields++;
	 
	int onetoone[]= new int[nof_fields];
	for(int k=0; k<nof_fields; k++)
		onetoone[k]=1;

	String onetoone_str[]= new String[nof_fields];
	Component onetoone_value[]= new Component[nof_fields];
	// Both arrays have exactly nof_fields entries, so copyInto fills them completely.
	promptVector.copyInto( onetoone_str);
       valueVector.copyInto( onetoone_value);
      
	FormsGuiHelper.createPromptInputs(
		contentPanel, 0, nof_fields,  onetoone_str, onetoone_value, onetoone, null);


	validate();
    }

    protected void updateObject() throws GuiException
    {

    }
}
