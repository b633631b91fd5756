/*
 * Holds a parser descriptor read from a ParserDescriptor file. Beyond the base properties and
 * parameters, it gathers the nested OperationDescriptor elements into a table keyed by each one's
 * OperationName property, and it writes them back inside an OperationDescriptors wrapper. The
 * constructor parses the URL straight away. After that, isEnabledAndExecutable answers, for each
 * operation name, whether that operation's enable flag is set.
 */
package oracle.ord.media.annotator.descriptors;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ParserDesc extends Descriptor {
	
	public final static String ms_szParserDescriptor
      = "ParserDescriptor";
	public final static String ms_szParserProperties
      = "ParserProperties";
    public final static String ms_szOpDescriptors
      = "OperationDescriptors";

    public ParserDesc(URL urlParserElem) throws DescriptorException {
        super();
        parse(urlParserElem);
    }

    /**
     * Maps operation name to OperationDesc, and Hashtable order leaves enumeration and save order
     * unspecified. It is initialised during the super() call, before the constructor body calls
     * parse, so it is ready when operations are added.
     */
    private Hashtable m_htOpDescs = new Hashtable();
        
    public Enumeration getOperations() {
        return m_htOpDescs.keys();
    }
    
    public OperationDesc getOperationDesc(String szOpName) {
        return (OperationDesc) m_htOpDescs.get(szOpName);
    }

    public boolean isEnabledAndExecutable(String szOpName) throws DescriptorException {
        String szParserKey = getProperty("Name");
		OperationDesc opDesc  = getOperationDesc(szOpName);
		
		// An unknown operation name is an error rather than false, so callers can tell a misspelt
		// name from a disabled one.
		if (opDesc==null) {
			throw new DescriptorException("Invalid operation <"+szOpName+
								"> for parser <"+szParserKey+">");
		}		
		return opDesc.isEnabled();
    }   
    
    protected void updateDescriptorSpecific(Descriptor descOther) {
         // Takes over the reloaded descriptor's table object itself rather than a copy.
         m_htOpDescs = ((ParserDesc) descOther).m_htOpDescs;
    }

    protected String getDescriptorPath() {
         return "parsers";
    }

   protected String getDTDName() {
      return getDescriptorPath() + File.separator +
            ms_szParserDescriptor + ".dtd";
   }

   protected String getRootElemName() {
      return ms_szParserDescriptor;
   }

   protected String getPropertiesElemName() {
      return ms_szParserProperties;
   }
    
	protected void parseSpecificElements(Element element) throws DescriptorException {
		
		// Only the OperationDescriptors element is handled; other unrecognised elements passed up
		// from the base class are ignored.
		String szElemName = element.getNodeName();
				
		//
		// Handle operations descriptors (a list of OperationDescriptor)
		//
		if (szElemName.equals(ms_szOpDescriptors)) {
			m_st.Trace("Extracting "+ms_szOpDescriptors+"...");
			NodeList nodelist; 
			Node node;		
		
			// process all operation descriptors
			nodelist = element.getChildNodes();
			int nItems = nodelist.getLength();
			for (int nItem=0; nItem < nItems; nItem++) {
				node = nodelist.item(nItem);
				String szExpectedElemName = OperationDesc.ms_szOperationDescriptor;
				szElemName = node.getNodeName();
				if (!szElemName.equals(szExpectedElemName)) {
					// report Warning 
					m_st.Report((short) 2, "Warning: Unexpected element "+
									szElemName + " while parsing " + 
									OperationDesc.ms_szOperationDescriptor);
				}
				else {
					// process operation descriptor elem
					OperationDesc opDesc = new OperationDesc();
					// The base parseElement reads the operation's own OperationProperties, which
					// supply the OperationName used as the key below.
					opDesc.parseElement((Element) node);

                    // operation <opName> = opDesc
                    String szOpName = opDesc.getProperty("OperationName");
				    m_st.Trace("Adding "+ms_szOpDescriptors+" definition for "+
						szOpName);               
                    // When operation names repeat, the first one parsed is kept.
                    addOperationDesc(szOpName, opDesc);                                                  
                    m_st.Trace("Added "+ms_szOpDescriptors+" definition for "+
						szOpName);                        
				}
			}
		}		
    }
  
	protected void saveSpecificElement(FileWriter fileWriter, int nLevel) throws IOException {
		
		// An empty table writes no wrapper at all.
		if (m_htOpDescs.isEmpty())
			return;
						
		// open operation descriptors
		fileWriter.write(writeTabs(nLevel)+"<"+ms_szOpDescriptors+">"+"\n");
		
		// dump all operations
		Enumeration enumeration = m_htOpDescs.keys();
		while (enumeration.hasMoreElements()) {
            String szOpName = (String) enumeration.nextElement();
            OperationDesc opDesc = (OperationDesc) m_htOpDescs.get(szOpName);
					
			// Operations sit one tab level below the wrapper.
			opDesc.save(fileWriter, nLevel+1);
		}
		
		// close operation descriptors
		fileWriter.write(writeTabs(nLevel)+"</"+ms_szOpDescriptors+">"+"\n");

    }

    
    private void addOperationDesc(String szOpName, OperationDesc opDesc) {
        if (!m_htOpDescs.containsKey(szOpName)) {
            m_htOpDescs.put(szOpName, opDesc);
        }
    }    
}
