package oracle.sysman.oii.oiif.oiifb;

import oracle.sysman.oii.oiif.oiifd.OiifdInstallCancelDlg;

public class OiifbCompWizChainDlgElem extends OiifbWizChainDlgElem {


        /**
	* Construct a OiifbCompWizChainDlgElem.
        * @param name        Dialog name
        * @param var         Variable owner (component context)
        */
        public OiifbCompWizChainDlgElem(String name, oracle.sysman.oii.oiis.OiisVariableOwner var) {
	        super(var);
          	m_sName = name;
	}



	//
	// Initialize dialog
	//
	public final void initialize() throws OiifbEndIterateException{
	   // The outer try turns the cancel exceptions thrown from the switch into
	   // OiifbEndIterateException, the only checked exception initialize declares.
	   try{
		try {
                        ((oracle.sysman.oii.oiis.OiisCompContext)m_varOwner).initializeDialog(m_sName);

                }
		catch (oracle.sysman.oii.oiis.OiisDialogLoadingException e){

	       		int type = 3;
                        oracle.sysman.oii.oiic.OiicPullSession session = m_varOwner.getSession();
                        OiifdInstallCancelDlg  cancelDlg = new OiifdInstallCancelDlg( session, type, e.getMessage(), 1);

                    	switch(cancelDlg.doModal())
                    	{

                    	case 1:
				// The flag passed is true for choice 1 and false for choice 2. Otherwise both
				// paths are identical.
				throw new OiifbCancelException(e.getMessage(), true);


                    	case 2:
				throw new OiifbCancelException(e.getMessage(), false);

                    	default:
				break;
                    	}


		}
	   }
 	   catch (OiifbCancelException ce) {
    	        throw new OiifbEndIterateException(ce);
 	   }
	}

        /**
	 * Get the name of this dialog
	 * @return name
	 */
	public String getName() {
		return m_sName;
	}

        /**
	 * Return next element to iterate
	 * @return next element
	 */
	public int getNext() {
		return ((oracle.sysman.oii.oiis.OiisCompContext)m_varOwner).getNextDialog(m_sName);
	}



	/**
	 * Set the name of help bind to this dialog
	 *
	 * @param helpID the name of help
	 */
	public void setHelpID(String helpID) {
		m_sHelpID = helpID;
	}

	/**
	 * Action function called by when help is pressed
	 */
	public void onHelp() {
	        // m_sHelpID is the empty string until setHelpID is called.
	        oracle.sysman.oii.oiix.OiixHelp.displayCompHelp((oracle.sysman.oii.oiis.OiisCompContext)m_varOwner, m_sHelpID);
	}


	private String		m_sName;


	private String 		m_sHelpID = "";


}
