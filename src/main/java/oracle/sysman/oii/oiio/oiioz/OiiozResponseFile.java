package oracle.sysman.oii.oiio.oiioz;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiio.oiiof.OiiofFileLoader;
import oracle.sysman.oii.oiio.oiiof.OiiofFileLoaderFactory;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisAdvisedValue;
import oracle.sysman.oii.oiis.OiisInvalidValueException;
import oracle.sysman.oii.oiis.OiisValueValidator;
import oracle.sysman.oii.oiix.OiixIniFile;
import oracle.sysman.oii.oiix.OiixIniParsingException;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Implementation of the responseFile. The response file is a File in 'ini' format.
 */
public class OiiozResponseFile implements OiisValueValidator
{
	private final String   DELIMS             = "\n=?";
    private final int      DELIM              = ':'; 
	private final int      NO_OF_ATTRIBUTES   = 2; 
    private final String   INCLUDE_SECTION    = "INCLUDE"; 
    private final String   SESSION_SECTION    = "SESSION"; 
    //=======================================================================================
    // The response file has an INCLUDE section and value sections. Values are read from
    // the SESSION section, or from a section named <ComponentName>_<Version>.
    //
    // A value has the form  [Type :] Value
    //    The "Type" determines the authority of the value that follows, and can be:
    //       "Forced": The value cannot be overridden.
    //       "Default": The value can be overridden.
    //    Without a type the value is forced.
    //    Value is an integer, true/false, a quoted string, or a comma separated list of
    //    quoted strings surrounded by curly braces.
    //
    // The INCLUDE section lists further response files:
    //    VarName = "FileName"
	//=======================================================================================
	
	/** value cannot be overridden */
	private final String   TYPE_FORCED        ="Forced";
	/** value is only default, can be overriden */
	private final String   TYPE_DEFAULT       ="Default";
		
	private String    m_sResponseFileName;    //the name of the response file
	private boolean   m_bIncludeAdded;        //whether the include list has been read
	private OiixIniFile m_oIniFile;
	private OiiofFileLoader m_fileLoader;
	private String m_srcOffset;
	private boolean m_bfirstFetch = true;
	private OiisValueValidator m_valueValidator;
	
	/***
	* The constructor takes the name of the response file, the loader to fetch it
	* and its offset in the loader's source.
	*/
    public OiiozResponseFile(String fileName, OiiofFileLoader fileLoader, String srcOffset)
    	   	throws IOException
    {
    	init(fileName,fileLoader,srcOffset);
    } 

    /***
	* For a single response file given by its path; it is loaded through the scratch path.
	*
	*/
   public OiiozResponseFile(String fileName) throws IOException
   {
	   // A bare file name has no parent directory, so the scratch path then serves as both the
	   // source and the copy location of the loader.
	   fileName = OiixPathOps.getStandardForm(fileName);
	   String dirName = OiixPathOps.getParentDir(fileName);
	   String srcOffset = OiixPathOps.getFileName(fileName);
	   String tempLoc = getTempLoc();	   
	   (new File(tempLoc)).mkdirs();
       if(dirName == null)
		   dirName = tempLoc;
	   init(fileName,OiiofFileLoaderFactory.createFileLoader(dirName,tempLoc),srcOffset);
   } 
    
  
   private void init(String fileName, OiiofFileLoader fileLoader, String srcOffset)
			  throws IOException
	{
		m_sResponseFileName = fileName;
		m_fileLoader = fileLoader;
		m_srcOffset = srcOffset;
		
		try
		{
			// The file is parsed from the loader's local copy, not from fileName directly.
			String fileNameToRead = m_fileLoader.getLocalCopy(srcOffset);
		    m_oIniFile = new OiixIniFile(fileNameToRead);
		    m_oIniFile.readFile();
		}
		catch(OiifbCancelException ex)
		{
			// Cancel and parse errors are rethrown as IOException with only their message, so
			// constructors declare a single exception type.
			throw new IOException(ex.getMessage());
		}
		catch(OiixIniParsingException ip)
		{
			throw new IOException(ip.getMessage());
		}
		  
		 m_bIncludeAdded = false;
		 m_bfirstFetch = true;
		// By default values are checked by this class's validateValue; setValueValidator can
		// replace it.
		setValueValidator(this);
	}
  
   private String getTempLoc()
   {
	   return System.getProperty("oracle.installer.scratchPath");
   }
  
	public void setValueValidator(OiisValueValidator valueValidator)
	{
		m_valueValidator = valueValidator;
	} 

	/**
	 * @return
	 */
	public String getResponseFileName()
	{
		return m_sResponseFileName;
	}
	
	/**
	 * @return
	 */
	public String getSrcOffset()
	{
		return m_srcOffset;
	}
	
	/**
	 * @return
	 */
	public OiiofFileLoader getFileLoader()
	{
		return m_fileLoader;
	}

	public boolean isIncludeFilesAdded()
	{
		return m_bIncludeAdded;
	}

   /****
	* Gets all the inluded response file ( not local path - only what is given in the file) in a
	* Vector.
	*/
   public Vector getIncludedResponseFiles()
   {
	   Vector vIncludedFiles = null;
 	   Vector v = new Vector();
 	   
 	   
	   try
	   {
         // If the INCLUDE section cannot be read, an empty Vector is returned.
         vIncludedFiles = m_oIniFile.getVarsInSection(INCLUDE_SECTION);
	   }
	   catch(IOException io)
	   {
        	System.err.println("getIncludedResponseFiles 1: Could not read response file "
				                                             + m_sResponseFileName);
	   }

	   if(vIncludedFiles != null)
	   {
		   int vSize = vIncludedFiles.size();
		   
		   for(int count = 0 ; count < vSize ; count ++)
		   {
			   String varName = (String) vIncludedFiles.elementAt(count);
			   String fileName = null;
			   try
			   {
			        fileName = m_oIniFile.getProfileString(INCLUDE_SECTION,varName,null);
					
					// Only a value starting with a quote is unwrapped, by dropping its first and
					// last characters: "\"a.rsp\"" gives a.rsp.
					if(fileName != null && fileName.length() > 0 && fileName.charAt(0) == '\"')
					  fileName = fileName.substring(1,fileName.length()-1);
			   }
			   catch(IOException io)
			   {
				   System.err.println("getIncludedResponseFiles 2: Could not read response file "
						                                            + m_sResponseFileName);
				   // A read failure stops the scan, so only the entries read so far are returned.
				   break;
			   }
			   if(fileName != null)
			     v.addElement(fileName);
		   }
	   }

	   // Set even when reading failed or found nothing.
	   m_bIncludeAdded = true;
	   return v;
   }

   public OiisAdvisedValue getValue(String varName, OiiiCompInstallID compInstallID)
   {
   	  String section = SESSION_SECTION;
   	  OiisAdvisedValue value = null ; 
   	
   	  if(compInstallID != null)
	   {
	       // Component values live in a section named <name>_<version>; with no component, SESSION
	       // is used.
	       StringBuffer buffer = new StringBuffer(compInstallID.getName());
           buffer.append("_").append(compInstallID.getVersion());
		   section = new String (buffer);  	  
	   }
   	  
   	  try 
   	  {
		  value = getValue(section,varName,null);
	  }
   	  catch (OiisInvalidValueException e) 
   	  {
   	  	// An invalid value is printed and reported to the caller as no value (null).
   	  	e.printStackTrace();
   	  }
   	  
   	  return value;
   	  
   }

  /***
   * Looks up the value of the variable in the given section and validates it
   */
   public OiisAdvisedValue getValue(String section, String varName, Object context) 
   	  throws OiisInvalidValueException
   {
   	   OiisAdvisedValue returnVal = null;
   	   String curLine = null;
   	   	
	   curLine = m_oIniFile.getValue(section,varName);
	   
	   // The response file name is logged once, on the first lookup after init.
	   if(m_bfirstFetch)
	   {
		   String[] params = {m_sResponseFileName};
		   OiiolTextLogger.appendText(MessageFormat.format(OiixResourceBundle.getString("S_RSP_INSTALL"),params));
		   m_bfirstFetch = false;
	   }
	   
	   // A missing entry and a blank entry both mean no value.
	   if(curLine == null)
	      return returnVal;

  	   String curLineTrimmed = curLine.trim();
  	   
  	   if(curLineTrimmed.equals(""))
  		  return returnVal;	   
  	   
  	   returnVal = (OiisAdvisedValue)m_valueValidator.validateValue(varName,curLineTrimmed, context);
  	   
   	   return returnVal;
   }
   
   public Object validateValue(String varName, String line, Object context)
      throws OiisInvalidValueException
   {
   	   Object returnObject = null;
   	   
       String curLineTrimmed = line;
	   String type = null;	   
	   int delimIndex = -1;
	 	   
		// "Forced" or "Default" (any case) followed by ':' sets the type. The value is everything
		// after the first ':'. "Default : \"abc\"" gives type Default and value "abc".
		if(curLineTrimmed.length() >= 6)
		{
			boolean bForced = curLineTrimmed.substring(0,6).equalsIgnoreCase(TYPE_FORCED);
  
  		  	if(bForced)
  		  	{
  			  	delimIndex = curLineTrimmed.indexOf(DELIM);
          
			  	if(delimIndex != -1)
			  	{
				  	type = curLineTrimmed.substring(0,delimIndex).trim();
			  	}
		  	}
   		}

		// check for TYPE_Default type only if it has not been set to FORCED above
		if(type == null && curLineTrimmed.length() >= 7)
		{
			boolean bDefault = curLineTrimmed.substring(0,7).equalsIgnoreCase(TYPE_DEFAULT);
  
  		  	if(bDefault)
		  	{
			  	delimIndex = curLineTrimmed.indexOf(DELIM);
          
			  	if(delimIndex != -1)
			  	{
				  	type = curLineTrimmed.substring(0,delimIndex).trim();
			  	}
		  	}
   		}

		// Without a recognized prefix delimIndex stays -1, so the whole line is the value and it
		// is forced.
		if(type == null)
		   type = TYPE_FORCED;
   		
  		String valueStr = curLineTrimmed.substring(delimIndex + 1);

  		if(valueStr == null)
  		   return returnObject;
   	   
   		String valuePart = valueStr.trim();
   		
   		Object value = valuePart;

  		try
		{
			// Checked in order: integer, then true/false in any case, then {list}, then a quoted
			// string. Anything else is no value.
			Integer iVal = Integer.valueOf(valuePart);
			value = iVal;
		}
		//Not an int
		catch(NumberFormatException nfm)
		{
	   		if (valuePart.equalsIgnoreCase("true") || valuePart.equalsIgnoreCase("false"))
	   		{
				Boolean bVal = Boolean.valueOf(valuePart);
				value = bVal;
   	   	    }
			else if(valuePart.startsWith("{"))                       //then it is of type {a,b,c,d}
			{
				// A '{' without a closing '}' leaves the raw text as a String value.
				if(valuePart.endsWith("}"))
				{
					valuePart = valuePart.substring(1,valuePart.length()-1);
				   	String[] list = makeStringArray(valuePart);
				   value = list;
				}
			} 
			else if(valuePart.startsWith("\"")) // a single string value  
		  		value = valuePart.substring(1,valuePart.length()-1);
			else
		  		value = null;
		}
  		
  		if(value == null)
  	   		return returnObject;
   	  
  		OiisAdvisedValue advisedValue;
   	   
		// A Forced value is created with the flag true, meaning it cannot be overridden.
		if(type.equalsIgnoreCase(TYPE_FORCED))
		   advisedValue = new OiisAdvisedValue(value,true);	   
		else
		   advisedValue = new OiisAdvisedValue(value,false);
		    
		returnObject = advisedValue;  
		
		return returnObject;
		

   }
   
	private String[] makeStringArray(String valuePart)
	{
		// The split happens on every comma, including commas inside quotes. Each trimmed token
		// must be quoted, or the whole list gives null. {"a", "b"} gives [a, b], and {} gives an
		// empty array.
		StringTokenizer tokenizer = new StringTokenizer(valuePart,",");
		int nToken = tokenizer.countTokens();
		String[] returnStringArr = new String[nToken];
		int nIndex = 0;
		
		while(tokenizer.hasMoreTokens() && nIndex < nToken)
		{
			String curTokenStr = tokenizer.nextToken();
			curTokenStr = curTokenStr.trim();
			if(curTokenStr.startsWith("\"") && curTokenStr.endsWith("\""))
			  returnStringArr[nIndex] = curTokenStr.substring(1,curTokenStr.length()-1);
			else
			  return null;  
		    nIndex ++;
		}
		return returnStringArr;
	}
	
	

    public boolean equals(Object otherObj)
	{
		if(otherObj != null)
		{
			// A non-response-file argument falls back to Object.equals, which is identity.
			if(!(otherObj instanceof OiiozResponseFile))
			  return super.equals(otherObj);
			
			
			// Two response files are equal when their names are equal, whatever loader or offset
			// they were created with.
			if(((OiiozResponseFile)otherObj).getResponseFileName().equals(getResponseFileName()))
			  return true;
		}
		return false;   
	}

	
	public String toString()
	{
		return getResponseFileName();
	}
	
}
