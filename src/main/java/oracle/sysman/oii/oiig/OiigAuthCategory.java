/*
 * Holds one authorization category (numeric id, name, description and jar name), built either from
 * plain values or from an element's attributes. writeXmlForm emits those same four attribute names
 * on a single Category element, so the element constructor can read back what it wrote.
 */
package oracle.sysman.oii.oiig;

import java.io.IOException;
import java.io.PrintWriter;

import oracle.sysman.oix.oixp.OixpIElement;
import oracle.sysman.oix.oixw.OixwIXmlWriter;
import oracle.sysman.oix.oixw.OixwXmlWriterOps;

/**
 * Class which represents an Authorization category.
 */

public class OiigAuthCategory implements OixwIXmlWriter
{
  	//Private attributes
  	private long	m_id;
  	private String	m_name 		= "";
  	private String	m_description 	= "";
    private String  m_jarName       = " ";


  	//Constants
  	public static final String CATEGORY_TAG ="Category";
  
  	private static final String ID_ATTR 		= "Id";
  	private static final String NAME_ATTR 		= "Name";
  	private static final String DESC_ATTR 		= "Description";
    private static final String JARNAME_ATTR    = "JarName";


  	//Constructor
 	public OiigAuthCategory(long id, String name, String description, String jarName)
  	{
    	m_id = id;
	    m_name = name;
	    m_description = description;
        m_jarName = jarName;
  	}

  	//Another constructor........takes an encapsulating element as parameter instead. This reads...
  	//... the id, name, description and jar name from the element's attributes
  	public OiigAuthCategory(OixpIElement element)
  	{
      // Long.parseLong throws NumberFormatException unless the Id attribute holds a decimal long,
      // such as "12", which gives 12.
      this(Long.parseLong(element.getAttribValue(OiigAuthCategory.ID_ATTR)),
           element.getAttribValue(OiigAuthCategory.NAME_ATTR),
           element.getAttribValue(OiigAuthCategory.DESC_ATTR),
           element.getAttribValue(OiigAuthCategory.JARNAME_ATTR));
 	}

  	//Accessors & Miscelleneous methods

  	public long getId()
  	{
    	return(m_id);
  	}
  	public void setId(long id)
  	{
    	m_id = id;	
  	}
  	public String getName()
  	{
    	return(m_name);
  	}
  	public void setName(String name)
  	{
    	m_name = name;
  	}
  	public String getDescription()
  	{
    	return(m_description);
  	}
  	public void setDescription(String description)
  	{
    	m_description = description;
  	}
    public String getJarName()
    {
      return(m_jarName);
    } 
    public void setJarName(String jarName)
    {
      m_jarName = jarName;
    }
  	public String toString()
  	{
    	// Returns only the fixed class label, so two categories print the same.
    	return(new String("OiigAuthCategory"));
  	}
	public boolean equals(OiigAuthCategory category)
	{
	  	// Only id and name decide equality, so description and jar name may differ. This method
	  	// takes an OiigAuthCategory rather than Object, so it overloads Object.equals instead of
	  	// overriding it.
	  	if((m_id == category.getId()) && (m_name.equals(category.getName())))
	    {
	      	return(true);
	    }
	     	else
	    {
	      	return(false);
	    }
	}
  	//Method to output this class in XML form.
  	public void writeXmlForm(PrintWriter writer) throws IOException
  	{     	
    	// Writes the element on one line, for example <Category Id="3" Name="a&amp;b"
    	// Description="" JarName="x.jar"></Category>. The id needs no escaping because it is a
    	// number, while the three string fields go through encodeSplChars.
    	writer.println("<"+			
			OiigAuthCategory.CATEGORY_TAG	+" "+
			OiigAuthCategory.ID_ATTR 		+"=\""+	m_id 							+"\" "+
      		OiigAuthCategory.NAME_ATTR 		+"=\""+ OixwXmlWriterOps.encodeSplChars(m_name)			+"\" "+
			OiigAuthCategory.DESC_ATTR 		+"=\""+ OixwXmlWriterOps.encodeSplChars(m_description)	+"\" "+
			OiigAuthCategory.JARNAME_ATTR +"=\"" + OixwXmlWriterOps.encodeSplChars(m_jarName) +"\"></"+

			OiigAuthCategory.CATEGORY_TAG+										   ">");
      	return;
  	}		
}
