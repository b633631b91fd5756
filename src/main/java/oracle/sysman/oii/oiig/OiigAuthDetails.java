package oracle.sysman.oii.oiig;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixVectorOps;
import oracle.sysman.oix.oixp.OixpIElement;
import oracle.sysman.oix.oixw.OixwIXmlWriter;
import oracle.sysman.oix.oixw.OixwXmlWriterOps;

/**
 * Class which represents some Authorization-Details.
 */

public class OiigAuthDetails implements OixwIXmlWriter
{
 	//Private attributes
  	private boolean   m_bAnonLogin;	
  	private String	  m_username;
  	private String    m_password;
  	private String    m_category;
    private String[]  m_supCategories;
  
  	//Constants
  	public static final String AUTHDETS_TAG ="AuthDetails";
  
  	private static final String LOGINTYPE_ATTR 		= "LoginType";
  	private static final String ANON_LOGIN 		    = "Anonymous";
  	private static final String REG_LOGIN 			= "Registered";
  	private static final String USERNAME_ATTR 	    = "Username";
  	private static final String PASSWORD_ATTR 	    = "Password";
  	private static final String CATEGORY_ATTR 	    = "Category";
    private static final String SUPPCAT_ATTR        = "SuppCats";

  	//Constructor	
  	public OiigAuthDetails(boolean	bAnonLogin,
 						   String	username,
						   String	password,
						   String	category,
						   //Same dim array of categories that are supported.
					       String[] supCategories)
  	{
  	  	m_bAnonLogin = bAnonLogin;	
	  	m_username   = username;
	  	m_password   = password;
	  	m_category   = category;
	  	m_supCategories    = supCategories;
  	}

  	//Another constructor........takes an encapsulating element as parameter instead.....
  	public OiigAuthDetails(OixpIElement element)
  	{
      // Only "Anonymous", in any case, gives an anonymous login. "Registered" or any other value
      // gives a registered one.
      this("Anonymous".equalsIgnoreCase(element.getAttribValue(OiigAuthDetails.LOGINTYPE_ATTR)),
           element.getAttribValue(OiigAuthDetails.USERNAME_ATTR),
           element.getAttribValue(OiigAuthDetails.PASSWORD_ATTR),
           element.getAttribValue(OiigAuthDetails.CATEGORY_ATTR),
           OiixVectorOps.parseStringArrFromString(element.getAttribValue(OiigAuthDetails.SUPPCAT_ATTR),","));
  	}
    
    //Another constructor which creates default anonymous authdetails in the "internal" category
    public OiigAuthDetails()
    {
      // Default is an anonymous user with an empty password whose chosen category "internal" is
      // also the only supported one.
      this(true, "anonymous", "", "internal", new String[]{"internal"});
    }
  	//Accessors & Miscelleneous methods

  	public boolean isAnonLogin()
  	{
    	return(m_bAnonLogin);
  	}
  	public void setAnonLogin(boolean bAnonLogin)
  	{
    	m_bAnonLogin = bAnonLogin;
  	}

  	public String getUsername()
  	{
    	return(m_username);
  	}
  	public void setUsername(String username)
  	{
    	m_username = username;
  	}

  	public String getPassword()
  	{
    	return(m_password);
  	}
  	public void setPassword(String password)
  	{
    	m_password = password;
  	}	

  	public String getCategory()
  	{
    	return(m_category);
  	}
  	public void setCategory(String category)
  	{
    	m_category = category;
  	}	

  	public String[] getSupCategories()
  	{
    	return(m_supCategories);
  	}
  	public void setSupCategories(String[] supCategories)
  	{
    	m_supCategories = supCategories;
  	}

  	//Method to check if current category is among the supported categories
  	public boolean checkCategory()
  	{
	   	// Vector.contains compares with String.equals, so the match is case-sensitive.
	   	Vector vCat = OiixVectorOps.strArr2Vect(m_supCategories);

     	//Check if this chosen category is present among those offered!
	   	return(vCat.contains(m_category));
  	}
  	// Returns a string representation
  	public String toString()
  	{
	  	String strBegin;
	  	if (m_bAnonLogin) 
			strBegin = "Anonymous";
      	else
			strBegin = "Registered";
    	
      	// The password is printed as "****" so it never appears in this text.
      	return(new StringBuffer("[AuthDets : ").append(strBegin).append(", ").append(m_username).append(", ").
			append("****").append(", ").append(m_category).append(", ").append(OiixVectorOps.objToString(m_supCategories)).append("] ").toString());
  	}
	// returns true iif two OiigAuthDetails objects have all the same values for m_bAnonLogin,
	// m_username, m_password and m_category (m_supCategories is not checked).
	public boolean equals(OiigAuthDetails authDetails)
	{
		 // A null username, password or category on this object throws NullPointerException here.
		 if ((m_bAnonLogin == authDetails.isAnonLogin()) && 
			 (m_username.equals(authDetails.getUsername())) &&
			 (m_password.equals(authDetails.getPassword())) &&
			 (m_category.equals(authDetails.getCategory())))
		 {
			 return true;
		 }
	     else
		 {
			 return false;
		 }
	}
  	//Method to output this class in XML form.
  	public void writeXmlForm(PrintWriter writer) throws IOException
  	{   
	    //First, get the array in split form.
	    String strCats = OiixVectorOps.composeStringArrayIntoString(m_supCategories,",");
	    
		// LoginType is written as Anonymous or Registered, which the element constructor maps back
		// to the boolean. The element is self-closing and carries no child text.
		writer.println("<"+			
			OiigAuthDetails.AUTHDETS_TAG		+" "+
			OiigAuthDetails.LOGINTYPE_ATTR 		+"=\""+ (m_bAnonLogin?OiigAuthDetails.ANON_LOGIN:OiigAuthDetails.REG_LOGIN) +"\" "+
      		OiigAuthDetails.USERNAME_ATTR 		+"=\""+ OixwXmlWriterOps.encodeSplChars(m_username)		+"\" "+
			OiigAuthDetails.PASSWORD_ATTR 		+"=\""+ OixwXmlWriterOps.encodeSplChars(m_password)	    +"\" "+
			OiigAuthDetails.CATEGORY_ATTR 		+"=\""+ OixwXmlWriterOps.encodeSplChars(m_category)	    +"\" "+
			OiigAuthDetails.SUPPCAT_ATTR 		+"=\""+ OixwXmlWriterOps.encodeSplChars(strCats)	    +"\" "+
			"/>");
      	return;
  	}		
}
