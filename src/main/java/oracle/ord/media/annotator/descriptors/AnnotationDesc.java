/*
 * Holds an annotation descriptor loaded from an XML file whose root is AnnotationDescriptor. The
 * base class reads the properties and parameters, and this class gathers the nested
 * AttributeDescriptor elements into a table keyed by each one's AttributeName property. The
 * constructor parses the URL at once, and the base parsing hands every child element it does not
 * recognise to parseSpecificElements, which builds the table. saveSpecificElement writes the same
 * table back inside an AttributeDescriptors wrapper. A separate ancestor list is kept apart from
 * the parsed data and is filled only through addAncestor and addAncestors.
 */
package oracle.ord.media.annotator.descriptors;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AnnotationDesc extends Descriptor
{  
   
   public final static String ms_szAnnotationDescriptor
   		= "AnnotationDescriptor";
   public final static String ms_szAnnotationProperties 
		= "AnnotationProperties";
   public final static String ms_szAttributeDescriptors 
		= "AttributeDescriptors";
   
   /**
    * Maps attribute name to its AttributeDesc and is filled while parsing or by addAttributeDesc.
    * Because it is a Hashtable, enumeration and saving follow no fixed order.
    */
   private Hashtable m_htAttrDescs = new Hashtable();
      
   public AnnotationDesc(URL urlAnnotationElem) throws DescriptorException {
      super();
      parse(urlAnnotationElem);
   }

   public Enumeration getSuppAttributes() {
      return m_htAttrDescs.keys();
   }

   public AttributeDesc getAttributeDesc(String szAttrName) {
      return (AttributeDesc) m_htAttrDescs.get(szAttrName);
   }

   protected void updateDescriptorSpecific(Descriptor descOther) {
      // Takes over the reloaded descriptor's table object itself, not a copy. The ancestor list is
      // left as it was.
      m_htAttrDescs = ((AnnotationDesc) descOther).m_htAttrDescs;
   }

   protected String getDescriptorPath() {
      return "annotations";
   }

   protected String getDTDName() {
      return getDescriptorPath() + File.separator +
            ms_szAnnotationDescriptor + ".dtd";
   }

   protected String getRootElemName() {
      return ms_szAnnotationDescriptor;
   }

   protected String getPropertiesElemName() {
      return ms_szAnnotationProperties;
   }
	
	protected void parseSpecificElements(Element element) throws DescriptorException {
		
		
		//
		// Handle Attribute Descriptors (a list of AttributeDescriptor)
		//
   	String szElemName = element.getNodeName();
		// The base class passes here every child element that is neither a ...Properties element
		// nor Parameters, so elements with any other name are silently ignored.
		if (szElemName.equals(ms_szAttributeDescriptors)) {
   		m_st.Trace("Extracting AttributeDescriptors...");

			NodeList nodelist;
			int nItems, nItem;
			Node node;		
		
			// process all attribute descriptors
			nodelist = element.getChildNodes();
			nItems = nodelist.getLength();
			for (nItem=0; nItem < nItems; nItem++) {
				node = nodelist.item(nItem);
				String szExpectedElemName = AttributeDesc.ms_szAttributeDescriptor;
				szElemName = node.getNodeName();
				if (!szElemName.equals(szExpectedElemName)) {
					// report Warning 
					m_st.Report((short) 2, "Warning: Unexpected element "+
									szElemName + " while parsing " + ms_szAttributeDescriptors);
				}
				else {
					// process attribute descriptor elem
					AttributeDesc attrDesc = new AttributeDesc();
					// Reuses the base parsing on the child, so its AttributeProperties become the
					// properties read back by getProperty just below.
					attrDesc.parseElement((Element) node);

               String szAttrName = attrDesc.getProperty(AttributeDesc.ms_szAttributeName);
					m_st.Trace("Adding AttributeDescriptors definition for "+
															szAttrName);
               // If two descriptors share a name, the first one parsed is kept and later ones are
               // dropped.
               addAttributeDesc(szAttrName, attrDesc);                                                  
					m_st.Trace("Added AttributeDescriptors definition for "+
															szAttrName);
				}
			}
		}
    }
  
	protected void saveSpecificElement(FileWriter fileWriter, int nLevel) throws IOException {
		
		// With no attributes the wrapper element is left out entirely rather than written empty.
		if (m_htAttrDescs.isEmpty()) {
			return;
		}
						
		// open ms_szAttributeDescriptors
		fileWriter.write(writeTabs(nLevel)+"<"+ms_szAttributeDescriptors+">"+"\n");
		
		// dump all attributes
		Enumeration enumeration = m_htAttrDescs.keys();
		while (enumeration.hasMoreElements()) {
         String szAttrName = (String) enumeration.nextElement();
         AttributeDesc attrDesc = (AttributeDesc) m_htAttrDescs.get(szAttrName);
					
			// Each attribute is written one tab level deeper than the wrapper, e.g. at level 2
			// when the wrapper sits at level 1.
			attrDesc.save(fileWriter, nLevel+1);
		}
		
		// close attribute descriptors
		fileWriter.write(writeTabs(nLevel)+"</"+ms_szAttributeDescriptors+">"+"\n");

    }

    // list of ancestors
    private Vector m_vctAncestors = new Vector();

    /**
     * Returns the live vector, so changes a caller makes to it show up here.
     */
    public Vector getAncestors() {
        return m_vctAncestors;
    }   
    public void addAncestor(Object oAncestor) {
        m_vctAncestors.addElement(oAncestor);
    }             
    public void addAncestors(Vector vctAncestors) {
        Enumeration enumeration = vctAncestors.elements();
        while (enumeration.hasMoreElements()) {
            addAncestor(enumeration.nextElement());
        }      
    }

    public void addAttributeDesc(String szAttrName, AttributeDesc attrDesc) {
        // The first registration wins: a second call with the same name leaves the earlier
        // descriptor in place.
        if (!m_htAttrDescs.containsKey(szAttrName)) {
            m_htAttrDescs.put(szAttrName, attrDesc);
        }
    }    
    
}
