package oracle.sysman.oii.oiif.oiifb;

public class OiifbCompWizChainCondElem extends OiifbWizChainCondElem {

        String m_sName = "";
        Boolean m_bConditionResult = new Boolean(true);


       		/**
                 * Construct a OiifbCompWizChainCondElem.
                 * @param name Condition name
                 * @param var Variable owner (component context)
                 */
        public OiifbCompWizChainCondElem(String name, oracle.sysman.oii.oiis.OiisVariableOwner var) {
          super(var);
          m_sName = name;
	}

	/**
	 * Runs the named calculation on the component context. Any RuntimeException becomes an
	 * OiifbCancelException whose message names this condition.
	 */
	public void doCalculation() throws OiifbCancelException, oracle.sysman.oii.oiis.OiisVarSettingException{
		try {
			((oracle.sysman.oii.oiis.OiisCompContext)m_varOwner).doCalculation(m_sName);
                }
		catch (java.lang.RuntimeException re) {
		// catch all runtime exception
                        Object[] args = {getName()};
                        String message = java.text.MessageFormat.format(oracle.sysman.oii.oiix.OiixResourceBundle.getString("S_UNCAUGHT_RUNTIME_VARIABLE"), args);
                        // The runtime message is appended with no separator. A null message
                        // appends the text "null".
                        message = message + re.getMessage();
                        throw new OiifbCancelException(message, false);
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
		// The component context picks the next element index from this condition's name.
		return ((oracle.sysman.oii.oiis.OiisCompContext)m_varOwner).getWCCNext(m_sName);
	}


}
