package oracle.ord.im;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.ServletRequest;

/**
 * This class represents uploaded form data including text items and 
 * files. This is an internal class, used by 
 * <code>OrdHttpUploadFormData</code>.
 *
 * @see OrdHttpUploadFormData
 * @see OrdHttpUploadFile
 */
class OrdHttpUploadForm
{

  private Hashtable stringParams;
  private Hashtable fileParams;

  /** 
   * Creates a form holding the text parameters already present in the
   * servlet request. 
   */
  OrdHttpUploadForm(ServletRequest pickText )
  {
    this.stringParams = new Hashtable();
    this.fileParams   = new Hashtable();

    // Parameters the container already reports for the request are stored first, so values from
    // multipart parts with the same name are appended after them.
    Enumeration paramNames = pickText.getParameterNames(); 
    if( paramNames != null )
    {
      while( paramNames.hasMoreElements() )
      {
        String paramName = (String) paramNames.nextElement();
        String[] paramValues = pickText.getParameterValues(paramName);
        if( paramValues != null )
          addStringArray( paramName, paramValues );
      }
    }

  } // OrdHttpUploadForm()

  /** Adds a file attribute to this form. */
  void addFile( String attrName, OrdHttpUploadFile uploadedFile )
  {
    // Arrays grow by one per duplicate name and keep arrival order, so index 0 always holds the
    // first file, which getFileParameter returns. A stored array is never empty.
    OrdHttpUploadFile[] files = (OrdHttpUploadFile[]) this.fileParams.get(attrName);
    OrdHttpUploadFile[] newFiles;
    if( files != null )
    {
      // Two or more files with the same parameter name.
      newFiles = new OrdHttpUploadFile[files.length+1]; // extend array
      int i;
      for( i=0; i < files.length; i++ )
	newFiles[i] = files[i];
      newFiles[i] = uploadedFile;
      this.fileParams.put( attrName, newFiles );
    }
    else
    {
      newFiles = new OrdHttpUploadFile[1];
      newFiles[0] = uploadedFile;
      this.fileParams.put( attrName, newFiles );
    }	
  } // addFile()

  /** Adds a text string attribute to this form. */
  void addString( String attrName, String attrValue )
  {
    String[] values = (String[]) this.stringParams.get( attrName );
    String[] newValues;
    if( values != null )
    {
      // two or more text items with the same parameter name
      newValues = new String[values.length+1]; // extend array
      int i;
      for( i=0; i < values.length; i++ )
        newValues[i] = values[i];
      newValues[i] = attrValue;
      this.stringParams.put( attrName, newValues );
    }
    else
    {
      newValues = new String[1];
      newValues[0] = attrValue;
      this.stringParams.put( attrName, newValues );
    }
  } // addString()

  /** Adds an array of text string attributes to this form. */
  private void addStringArray( String attrName, String[] attrValue )
  {
    // A name not seen yet stores the request's array itself. A later addString for that name
    // replaces it with a longer copy rather than changing it.
    if( this.stringParams.containsKey( attrName) )
    {
      for( int i=0; i < attrValue.length; i++ )
        addString( attrName, attrValue[i] );
    }
    else
      this.stringParams.put( attrName, attrValue );
  } // addStringArray()
    
  /** 
   * Gets an uploaded file by parameter name. 
   *
   * @param attrName  the name of a parameter for a file, issued by client
   * @return the first file specified for the parameter name
   */
  OrdHttpUploadFile  getFileParameter( String attrName )
  {
    OrdHttpUploadFile[] files = (OrdHttpUploadFile[]) this.fileParams.get(attrName);
    if( files != null )
      return files[0];
    else
      return null;
  } // getFileParameter()

  /** 
   * Gets parameter names of uploaded files. 
   *
   * @return the enumeration of parameter names of files
   */
  Enumeration getFileParameterNames()
  {
    return this.fileParams.keys();
  } // getFileParameterNames()



  /** 
   * Gets uploaded files by parameter name.
   *
   * @param attrName  the name of a parameter for a file, issued by client
   * @return an array of files specified for the parameter name
   */
  OrdHttpUploadFile[]  getFileParameterValues( String attrName )
  {
    // Returns the stored array itself, not a copy. After release() its entries are null.
    return ( (OrdHttpUploadFile[]) this.fileParams.get(attrName) );
  } // getFileParameterValues()

  /** 
   * Gets text parameter by parameter name. 
   *
   * @param attrName  the name of a parameter
   * @return the (first element of the) array of string attributes for 
   * the parameter name
   */
  String getParameter( String attrName )
  {
    String[] values = (String[]) this.stringParams.get( attrName );
    if( values != null )
      return values[0];
    else
      return null;
  } // getParameter()

  /** Gets all the parameter names. */
  Enumeration getParameterNames()
  {
    return this.stringParams.keys();
  } // getParameterNames()

  /**
   * Gets text parameters by parameter name.
   *
   * @param attrName  the name of a parameter, issued by client
   * @return an array of string attributes for the parameter name
   */
  String[] getParameterValues( String attrName )
  {
    return ( (String[]) this.stringParams.get( attrName ) );
  } // getParameterValues() 
  
  /**
   * Deallocates resources allocated for the data in this form, 
   * including uploaded files. 
   */ 
  void release()
  {
    // Text values are simply dropped; only files hold resources to free.
    if( this.stringParams != null )
      this.stringParams = null;
    if( this.fileParams != null )
    {
      // clear the data of uploaded files
      Enumeration paramValues = this.fileParams.elements();
      while( paramValues.hasMoreElements() )
      {
	OrdHttpUploadFile[] files = (OrdHttpUploadFile[]) paramValues.nextElement();
	// Each file is released and its slot nulled in the shared array, so arrays handed out earlier
	// now hold nulls. After this, every getter fails with NullPointerException because both tables
	// are null.
	for( int i=0; i < files.length; i++ )
        {
	  files[i].release();
	  files[i] = null;
        }
      }
      this.fileParams = null;
    }
  } // release()

} // class OrdHttpUploadForm
