/*
 * Describes one operation nested inside a parser descriptor file and carries its enable flag in
 * its properties. It uses the parsers directory and the parser DTD because it lives inside those
 * files.
 */
package oracle.ord.media.annotator.descriptors;

import java.io.File;
import java.util.Hashtable;

public class OperationDesc extends Descriptor
{ 

   public final static String ms_szOperationDescriptor
      = "OperationDescriptor";
   public final static String ms_szOperationProperties
      = "OperationProperties";
   public final static String ms_szParameters 
      = "Parameters";
   public final static String ms_szParameter   
      = "Parameter";	
   private Hashtable m_htOoDescs = new Hashtable();
	
	public boolean isEnabled() throws DescriptorException {

		String szOpName = getProperty("OperationName");		
		
		String szIsEnabled = getProperty("OperationIsEnabled");
		// A missing flag is an error, not a default of false.
		if (szIsEnabled==null) {
			throw new DescriptorException(
				"Missing state for operation <"+szOpName+">");
		}
		// Boolean's string constructor yields true only for "true" in any letter case; any other
		// value counts as disabled.
		return (new Boolean(szIsEnabled)).booleanValue();					
	}
    
    public void setEnabled(boolean enabled)
    {
        // Stores "true" or "false", which isEnabled reads back.
        setProperty("OperationIsEnabled", 
                    (new Boolean(enabled)).toString());

    }       
    
    protected String getDescriptorPath() {
         return "parsers";
    }

    protected String getDTDName() {
         return getDescriptorPath() + File.separator +
            ParserDesc.ms_szParserDescriptor + ".dtd";
    }

    protected String getRootElemName() {
         return ms_szOperationDescriptor;
    }

    protected String getPropertiesElemName() {
         return ms_szOperationProperties;
    }
}
