/*
 * Base for XML-backed descriptors: parse validates a file and reads it into a properties group, a
 * parameters block and subclass-specific elements, and save writes those same three parts back
 * out. Subclasses supply the root tag, properties tag, directory and DTD names, and they hook into
 * parseSpecificElements, saveSpecificElement and updateDescriptorSpecific. A DescriptorFactory
 * that loads a descriptor sets its factory and key. updateDescriptor needs both of these to pull
 * fresh contents from the factory when the file changes on disk. Progress and errors go to the
 * shared Status object.
 */
package oracle.ord.media.annotator.descriptors;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.URL;
import java.util.Enumeration;

import oracle.ord.media.annotator.AnnotatorException;
import oracle.ord.media.annotator.listeners.ListenerOutputStream;
import oracle.ord.media.annotator.utils.Parameters;
import oracle.ord.media.annotator.utils.PreferenceConstants;
import oracle.ord.media.annotator.utils.Preferences;
import oracle.ord.media.annotator.utils.PropertiesGroup;
import oracle.ord.media.annotator.utils.PropertiesGroupException;
import oracle.ord.media.annotator.utils.Status;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLParseException;
import oracle.xml.parser.v2.XMLParser;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class Descriptor
{
	private DescriptorFactory m_df;
	private String m_szDescKey;

	private Parameters m_params;
	/**
	 * Stays null until parsing finds a ...Properties element or setProperty is first called, which
	 * is why the getters return null without it.
	 */
	private PropertiesGroup m_pg;
    private OutputStream m_out = new ListenerOutputStream((short) 0);     

	public Descriptor() {}

	// the URL is not parsed here; subclasses call parse() themselves
	public Descriptor(URL urlDesc) throws DescriptorException
    {
	}

	public String getDescriptorKey()
    {
		return m_szDescKey;
	}

	public void setDescriptorKey(String szDescKey)
    {
		m_szDescKey = szDescKey;
	}

	public String getProperty(String szKey)
    {
		if (m_pg!=null)
            return m_pg.getProperty(szKey);
		return null;
	}

	public void setProperty(String szKey, String szValue)
    {
        // Creates the group lazily under the subclass's properties tag, so a descriptor built
        // without parsing still saves its properties under the right element name.
        if (m_pg==null)
        {
            String szPropertiesElemName = getPropertiesElemName();
            m_pg = new PropertiesGroup(szPropertiesElemName);
        }            
        m_pg.setProperty(szKey, szValue);
	}

	public Enumeration getProperties()
    {
		if (m_pg!=null)
             return m_pg.getProperties();
		return null;
	}

	public Parameters getParameters()
    {
		return m_params;
	}

	public void setParameters(Parameters params)
    {
		m_params = params;
	}

	public void setDescriptorFactory(DescriptorFactory df)
    {
		m_df = df;
	}

	public DescriptorFactory getDescriptorFactory()
    {
		return m_df;
	}

	public void updateDescriptor()
    {
		try
        {
			// Returns true only when the factory holds a cached copy whose file is newer. In that
			// case the factory has already dropped the copy, so getDescriptor below reads the file
			// afresh.
			if (!m_df.checkUpdatedDescriptor(m_szDescKey))
                return;

            Status.Verbose("Updating descriptor <"+m_szDescKey+">");

			Descriptor desc = m_df.getDescriptor(m_szDescKey);

			// This object keeps its identity for callers that hold it; only its contents are
			// replaced by those of the newly loaded descriptor.
			m_pg = desc.m_pg;
			m_params = desc.m_params;
			updateDescriptorSpecific(desc);
		}
		catch (DescriptorException de)
        {
			// A failed reload is reported rather than thrown, and the descriptor keeps its old
			// contents because nothing has been replaced yet.
			Status.getStatus().ReportError((short) 0, de);
		}
	}

	public void saveDescriptor() throws DescriptorException  {
		// root-elem name if used as a filename
		String szRootElemName = getProperty("Name");
		String szMisingElementMsg = "Unable to save "+getRootElemName()+" "+
		 							szRootElemName+" back to file";
		try {
			String szDecriptorDir = 
				Preferences.getPrefs().getProperty(PreferenceConstants.SZ_DESCRIPTORS_DIR);
			// For example, a parser descriptor whose Name is Foo is written to the descriptors
			// directory under parsers/Foo.xml.
			String szFilePath = szDecriptorDir+"/"+getDescriptorPath()+"/"+szRootElemName+".xml";

			File f = new File(szFilePath);
			FileWriter fileWriter = new FileWriter(f);

			fileWriter.write("<?xml version=\"1.0\" standalone=\"no\"?> \n");
			// The DOCTYPE names the DTD by the root tag, e.g. ParserDescriptor.dtd for a parser
			// descriptor.
			fileWriter.write("<!DOCTYPE "+getRootElemName()+" SYSTEM \""+getRootElemName()+".dtd\" > \n");
			int nLevel = 0;
			save(fileWriter, nLevel);
			fileWriter.close();

		} catch (IOException ioe) {
			throw new DescriptorException(szMisingElementMsg, ioe);
		}
    };
	
	protected void updateDescriptorSpecific(Descriptor desc) {};

	protected abstract String getDescriptorPath();
	protected abstract String getDTDName();
	protected abstract String getRootElemName();
	protected abstract String getPropertiesElemName();

	protected void parse(URL urlDesc) throws DescriptorException {
        m_st.Trace("Creating new XML Parser...");
		// Validation is switched on, so a file that breaks its DTD fails in the parse below
		// instead of yielding a partial descriptor.
		DOMParser parser = new DOMParser();

		//
		// parsing: we do validation here
		//
		((XMLParser) parser).setValidationMode(true);

		// show warnings?
		if (m_st.GetOutputMode() == 2)  {
			// show warnings in verbose mode
			parser.showWarnings(true);
        }

		//
		// Parse descriptor XML/DTD
		//
        m_st.Trace("Parsing XML Descriptor... <"+urlDesc.toString()+">");

		// Throws DescriptorException on any parse failure, so the document read below always comes
		// from a completed parse.
		parse(parser, urlDesc);

		//
		// extract root element
		//
		Document descDoc = parser.getDocument();
		Element rootElem = descDoc.getDocumentElement();

		//
		// parse now
		//
        m_st.Trace("Extracting XML elements...");

		parseElement(rootElem);
	}

	protected void parseElement(Element element) throws DescriptorException {
		// make sure the element is the root element for this descriptor
		String szRootElemName = getRootElemName();
		String szCurElemName = element.getTagName();	
		// A descriptor instance accepts only its own root tag; e.g. a ParserDesc given an
		// AnnotationDescriptor file fails here.
		if (!szRootElemName.equals(szCurElemName)) {
			throw new DescriptorException("Mismatch between Descriptor instance "+
										"and XML root tag name");
		}		
		
		// iterate on the children
		NodeList nodelist = element.getChildNodes();
		int nItems = nodelist.getLength();
		for (int nNode = 0; nNode < nItems; nNode++) {
			Node node = nodelist.item(nNode);
			
			// if it is an element, process it
			if (node.getNodeType() == Node.ELEMENT_NODE) {
				 String szElemName = node.getNodeName();
				 m_st.Trace("Found Element <"+szElemName+">");
				//
				// element is Properties ? then propertiesGroup
				//
				if (szElemName.endsWith("Properties")) {
					m_st.Trace("Loading PropertiesGroup <"+szElemName+">...");

					NodeList properties = node.getChildNodes();
					try {
						m_pg = new PropertiesGroup(szElemName, properties);
					}
					catch (PropertiesGroupException pge) {
						throw new DescriptorException("Failed in parsing descriptor properties", pge);
					}
            		m_st.Trace("Loading PropertiesGroup <"+szElemName+">... Done");
				}
				//
				// else element is Parameters
				//
				else if (szElemName.equals("Parameters")) {
						m_st.Trace("Loading Parameters <"+szElemName+">...");
						NodeList parameters = node.getChildNodes();

						try {
							m_params = new Parameters(parameters);
						}
						catch (AnnotatorException ae) {
							throw new DescriptorException("Failed in parsing descriptor parameters", ae);
						}
				}
									
				else {
					// else let the specific descriptor handle it
					parseSpecificElements((Element)node);
				}
			}
		}
	}
	
	/**
	 * By default subclass elements are ignored; subclasses override this to read their nested
	 * lists.
	 */
	protected void parseSpecificElements(Element element) throws DescriptorException {}
	
	/**
	 * Writes the root element with properties first, then subclass elements, then parameters.
	 * Files written here are read back by the validating parse, so this order must stay one the
	 * DTD accepts.
	 */
	protected void save(FileWriter fileWriter, int nLevel) throws IOException {
			
		// root element name
		fileWriter.write(writeTabs(nLevel)+"<"+getRootElemName()+"> \n");
		// Everything inside the root element is indented one level deeper than the root tag.
		nLevel++;
		
		//
		// save properties
		//
        if (m_pg!=null)
		   m_pg.save(fileWriter, nLevel);
		
		//
		// save elements
		//
		saveSpecificElement(fileWriter, nLevel);
		
		//
		// save parameters
		//
		if (m_params!=null)
		    m_params.save(fileWriter, nLevel);

		nLevel--;
		fileWriter.write(writeTabs(nLevel)+"</"+getRootElemName()+"> \n");
		
	}
	
	protected void saveSpecificElement(FileWriter fileWriter, int nLevel) throws IOException {
	}

	private void parseDTD(DOMParser parser) throws DescriptorException {

		String szDTDPath =
				Preferences.getPrefs().getProperty(PreferenceConstants.SZ_DESCRIPTORS_DIR);
		String szDTDFile = szDTDPath + getDTDName();

		try {
			parser.parseDTD(szDTDFile, "<"+getRootElemName()+">");
		}
		catch (Exception e) {
			throw new DescriptorException(
						"Error parsing the descriptor DTD <"+szDTDFile+">");
		}
	}

	private void parse(DOMParser parser, URL url) throws DescriptorException {
		try
		{
			((XMLParser) parser).parse(url);
		}
		catch (XMLParseException pe)
		{
            String errorsMsg = new String();
            // Each parser message becomes one tab-indented line carrying its line and column, so
            // two messages give two lines under the header.
            int nErrorsNumber = pe.getNumMessages();
            for (int i=0; i<nErrorsNumber; i++)
            {
                errorsMsg += "\t" +
                             " l:" + pe.getLineNumber(i) +
                             " c:" + pe.getColumnNumber(i) +
                             " msg:" + pe.getMessage(i) + "\n";
            }
            throw new DescriptorException("Error parsing the XML: \n" +
                                        errorsMsg);
		}
		catch (Exception e)
		{
			// Any other failure, such as an unreachable URL, is wrapped together with its cause.
			throw new DescriptorException(
                        "Error parsing the XML descriptor", e);
        }
	}

    protected String writeTabs(int nNumber) {
		StringWriter stringWriter = new StringWriter();
		// A count of zero or less yields an empty string.
		for (int i=0; i < nNumber; i++) {
			stringWriter.write("\t");		
		}
		return stringWriter.toString();		    	
    }
		    
		    
	/**
	 * Instance initialisers run during the super() call, so this is set before a subclass
	 * constructor body calls parse.
	 */
	protected Status m_st = Status.getStatus();
}
