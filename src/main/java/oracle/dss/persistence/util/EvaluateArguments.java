package oracle.dss.persistence.util;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Splits command-line arguments into one-letter options and positional arguments. Call evaluate
 * before using getArguments, getOptions or getErrorText.
 */
public class EvaluateArguments {
	
	private String[] 			m_args;
	private boolean				m_caseSensitive = false;
	private String 				m_helpText; 
	private Vector				m_returnArguments;
	private Hashtable			m_options = new Hashtable(5);
	private Hashtable			m_mandatory;
	private Hashtable			m_standalone;
	private int   				m_numberOfArguments;
	private String              m_errorText;
	private boolean				m_numberIsMax = false;
	
	/**
	 * Usage:
	 * 
	 * args: the args, exactly as sent to the main.
	 * optionNames: a String array with the names of the valid options,
	 * e.g. -v<value> is specified as "v". If the option corresponds to
	 * an option without value, e.g. -v (which just says  I am verbose!)
	 * use the standalone array to indicate this fact. Any option without
	 * value is stored as a Boolean TRUE in the options when it is present.
	 * standalone: a boolean array corresponding with the optionNames array.
	 * mandatory: a boolean array corresponding with the optionNames array,
	 * indicating whether the corresponding option is mandatory.
	 * numberOfArguments: The number of non-option arguments that are expected.
	 * If you want to include the case where there can be anywhere FROM zero up to
	 * numberOfArguments, specify numberOfArguments NEGATIVE. 
	 * If you don't want any non option-arguments, specify 0.
	 * helpText: a tool-dependent help text in case any errors are found in the parsing.
	 * 
	 * Assumptions:
	 * - no optionnames contain any spaces.
	 */
	public EvaluateArguments(   String[] args, 
								String[] optionNames,
								boolean[] standalone, 
								boolean[] mandatory,
								int numberOfArguments,
								String helpText){
		m_args = args;
		m_mandatory = new Hashtable();
		m_standalone = new Hashtable();
		// record per option whether it is standalone and whether it is mandatory
		for ( int i=0; i<optionNames.length; i++){
			m_standalone.put( optionNames[i], new Boolean( standalone[i]));
			m_mandatory.put( optionNames[i], new Boolean(mandatory[i]));
		}        
		m_helpText = helpText;
		m_returnArguments = new Vector( 5, 5);
		m_options = new Hashtable(5);
		// A negative count makes it an upper bound: -2 accepts zero, one or two positional
		// arguments.
		if ( numberOfArguments < 0){
			m_numberIsMax = true;
			numberOfArguments = numberOfArguments*(-1);
		}
		m_numberOfArguments = numberOfArguments;
	}
	
	
	/**
	 * Stops at the first error, returns false and records the reason for getErrorText. Options and
	 * arguments read before the error stay stored.
	 */
	public boolean evaluate(){
		for ( int i=0; i<m_args.length; i++){
			String arg = m_args[i];
			// An argument either starts with a dash (an option, standalone or with a value) or not
			// (a regular argument).
			if ( arg.charAt(0) != '-'){
				// it's a non-option, so it should be just an argument
				m_returnArguments.addElement( m_args[i]);
				// Positional arguments are kept in the order given.
				continue;
			} else {
				// we have reserved the dash for cases where it does not occur at the start of a "regular" argument...
				// thus: if the length != 2...this is a problem!
				if ( arg.length() != 2 || 
					 m_standalone.containsKey(arg.substring( 1, 2)) == false){
				    m_errorText = "Invalid option ["+arg+"]";
					return false;
				}
				// OK....we are essentially sure that the argument is valid...
				String optionChar = arg.substring( 1, 2);
				// A repeated option overwrites the earlier entry.
				if ( ((Boolean) m_standalone.get( optionChar)).booleanValue() == true){
					// the option did not have any argument...just include: 
					m_options.put( optionChar, new Boolean( true));
				    continue;
				} else {
					// A value option takes the next argument whatever it is, even one starting
					// with a dash: "-p -x" stores "-x" under "p".
					if ( i+1 < m_args.length){
						// the next argument has to be its argument...
						m_options.put( optionChar, m_args[++i]);
						continue;
					} else {
						// major problem!
						m_errorText = "Expected an argument for option: [" + optionChar+"]";
						return false;
					}
				}
			}
		}
		// And finalize a check to see whether all mandatories are present!
		for ( Enumeration keys = m_mandatory.keys(); keys.hasMoreElements(); ){
			String key = (String) keys.nextElement();
			if ( ((Boolean) m_mandatory.get( key)).booleanValue() == true){
				// it is mandatory
				if ( m_options.containsKey( key) == false){
					m_errorText = "Missing parameter: [-"+key+"]";
					return false;
				}
			} 
		}
		// Check the number of arguments as well...
		if ( m_numberIsMax){
			// check that the number of arguments is 
			// only at maximum the one specified...
			if ( m_returnArguments.size() > m_numberOfArguments){
				m_errorText = "You provided "+m_returnArguments.size()+" argument(s), where a maximum of "+m_numberOfArguments+" argument(s) is/are expected.";
				return false;
			}		
		} else {	
			if ( m_returnArguments.size() != m_numberOfArguments){
				m_errorText = "You provided "+m_returnArguments.size()+" argument(s), where "+m_numberOfArguments+" argument(s) is/are expected.";
				return false;
			}
		}
		return true;
	}
	
	public String getErrorText(){
		// The help text is always appended after the error.
		return m_errorText+ "\n"+m_helpText;
	}
	
	public String[] getArguments(){
		String result[] = new String[ m_returnArguments.size()];
		int i = 0;
		for( Enumeration elements = m_returnArguments.elements(); elements.hasMoreElements(); ){
			result[i++] =(String) elements.nextElement();
		}
		return result;
	}
	
	/**
	 * Returns the internal table itself. Standalone options map to Boolean TRUE, the others to
	 * their String value.
	 */
	public Hashtable getOptions(){
		return m_options;
	}
	
	public static void main( String[] args){
		// Usage
		String[] test = {"-u", "user1", "-p", "pass1", "-s", "Sample Service", "-c", "Storagemanager", "export.xml"};
		String[] optionNames = { "u", "p", "s", "c", "o", "a", "d", "f"};
		boolean[] standAlone = { false, false, false, false, false, false, false, false};
		boolean[] isMandatory = { true, true, true, true, false, false, false, false};
		
		String helpText = "Usage\n" + "java Export -u username -p password -s servicename -c storagemanager [-o " +
		"ownerfilter] [-a application filter] [-d database filter] [-f folder filter] ExportFilename";
		// The 1 requires exactly one positional argument, here "export.xml"; the four mandatory
		// value options all take the next argument.
		EvaluateArguments e = new EvaluateArguments(test, optionNames, standAlone, 
		isMandatory, 1, helpText);
		
		boolean result = e.evaluate();
		if (result == false){
			System.out.println( e.getErrorText());
			return;
		} else {
			System.out.println( "Arguments:");
			for ( int i=0; i<e.getArguments().length; i++){
				System.out.println(e.getArguments()[i]);
			}
			System.out.println( "Options:");
		}
		int i = 0;
		// Print the options and their values
		for( Enumeration keys = e.getOptions().keys() ; keys.hasMoreElements();){
			Object nexto = keys.nextElement();
			String arg = (String) nexto;
			System.out.println(arg+":"+ e.getOptions().get(nexto));
			i++;
    	}
	}
}
