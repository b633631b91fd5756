package oracle.ord.im;

/**
 * A multipart header contains a header name, followed by a colon, followed by
 * the header value.
 * The header value is composed of the actual value, followed by the 
 * header-entities. A header-entity is defined by an entity name, followed 
 * by an equal-to sign, followed by the entity value. The entity values
 * can be optionally enclosed in double quotes.
 * <pre>
 *   myheader: actual-header-value; header-entity=header-entity-value; headerentity=
 *             header-entity-value   
 * </pre>
 * <pre>
 *   Content-Disposition: form-data; name="myformfield"; filename="mybinimage.jpg"
 * </pre>
 */

class OrdMultipartHeader
{

private String header;	        // entire header
private String headerName;      // header name
private String headerValue;	// header value, excluding header entities
private int    entityCount;	// number of entities found
private String[] headerEntities;
private String[] headerEntityValues;

private static final int MAX_HEADER_ENTITIES = 4;	// max header-entities allowed
private static final int SPACE = (int) ' ';
private static final int QUOTES = (int) '"';
private static final int EQUALS = (int) '=';
private static final int COLON = (int) ':';
private static final int SEMI_COLON = (int) ';';


/*---------------------------------------------------------------------------
  Constructor
---------------------------------------------------------------------------*/

OrdMultipartHeader( String name, String value, boolean parseEntities )
{
  // Construct a header string from name and value
  this.header = name + ": " + value;

  this.headerName = name;
  this.headerValue = value;
  
  // parse entities if requested
  if( parseEntities )
  {
    // Only the value is scanned, so entity 0 is the bare value, for example "form-data".
    byte[] ba = OrdMultipartUtil.stringToByteArray( value ); 
    parseHeaderEntities( ba, 0, ba.length );
  }
}
  
/*----------------------------------------------------------------------------
  Creates a header object from a multipart header string.
  Throws an exception if the header string is invalid.
----------------------------------------------------------------------------*/

OrdMultipartHeader( String headerString, boolean parseEntities )
  throws OrdHttpUploadException
{
  this.header = headerString;
  byte[] ba = OrdMultipartUtil.stringToByteArray( headerString );
  parseNameValue( ba, ba.length, parseEntities );
}

OrdMultipartHeader( byte[] ba, int len, boolean parseEntities )
  throws OrdHttpUploadException
{
  this.header = OrdMultipartUtil.byteArrayToString( ba, 0, len );
  parseNameValue( ba, len, parseEntities );
}

/*----------------------------------------------------------------------------
  Returns the value of a the header string.
----------------------------------------------------------------------------*/

String getHeader()
{
  return this.header;
}

/*----------------------------------------------------------------------------
  Returns a header-entity given the header-entity number.
  *entityNum* is a number; the first header-entity begins with 1.
----------------------------------------------------------------------------*/

String getHeaderEntity( int entityNum )
{
  String rc = null;
  // Indexes 0 to 3 are answered and higher ones return null. The tables exist only when entities
  // were parsed; otherwise this throws NullPointerException.
  if( entityNum < MAX_HEADER_ENTITIES )
    rc = this.headerEntities[entityNum];
  return rc;
}

/*----------------------------------------------------------------------------
  Returns the header-entity value requested. 
----------------------------------------------------------------------------*/

String getHeaderEntityValue( int entityNum )
{
  String rc = null;
  if( entityNum < MAX_HEADER_ENTITIES )
    rc = this.headerEntityValues[entityNum];
  return rc;
}

/*----------------------------------------------------------------------------
  Returns a header name.
----------------------------------------------------------------------------*/

String getHeaderName()
{
  return this.headerName;
}

/*----------------------------------------------------------------------------
  Returns a header value.
----------------------------------------------------------------------------*/

String getHeaderValue()
{
  return this.headerValue;
}

/*----------------------------------------------------------------------------
  Parse the input string for header-entities.
  Example header entity names include "name" and "filename" in the following
  header string: 
  <pre>
     Content-Disposition: form-data; name="myuploadedfile"; filename="image.jpg"
  </pre>
----------------------------------------------------------------------------*/

private void parseHeaderEntities( byte[] ba, int start, int strLen )
{
  // At most MAX_HEADER_ENTITIES entries are filled, the bare value included, and anything after
  // the fourth is ignored. For form-data; name="f"; filename="a.jpg" the entries are form-data,
  // name with value f, and filename with value a.jpg.
  this.headerEntities = new String[MAX_HEADER_ENTITIES];
  this.headerEntityValues = new String[MAX_HEADER_ENTITIES];
  int offset = start;
  this.entityCount = 0;
  while( this.entityCount < MAX_HEADER_ENTITIES )
  { 
    int entStart = -1;
    int entEnd   = -1;
    int valStart = -1;
    int valEnd   = -1;

    // get entity name
    entStart = offset;  // entity name starts after skipping leading spaces.
    while( offset < strLen )
    {
      int c = ba[offset];

      // A ';' ends a name that has no value, and an '=' starts a value. Names are not trimmed, so
      // a space before '=' stays in the name.
      if( (c == SEMI_COLON)  ||  (c == EQUALS) )
      {
        // end of entity name
        entEnd = offset++;
        if( c == SEMI_COLON )
        {
          // entity name has no value
          break;
        }
        // get entity value 
        char quoteChar = ( offset < strLen && ba[offset] == QUOTES ? (char) QUOTES
                                                 : (char) SEMI_COLON );
        // skip quote character if present
        if (quoteChar == (char) QUOTES)
          offset++;
        // A quoted value ends at the next '"' with no escaping, so it may contain ';'. An unquoted
        // value ends at the next ';' or at the end of the string.
        valStart = offset;
        while( offset < strLen ) 
        {
          if( ba[offset] == quoteChar )  // end of entity value
          {
            // In both forms offset lands after the separating ';'. An unquoted value ends on it,
            // and for a quoted value the second increment skips the character after the closing
            // quote.
            valEnd = offset++;
            // skip quote char
            if( quoteChar == (char) QUOTES )
              offset++;
            break;
          }
          offset++;
        }
        break;
      }
      else 
        offset++;
    } 

    // At this point, entStart, entEnd, valStart, valEnd hold start and end of
    // entity names and values. The end values are -1 if not set. Also check for
    // uninitialized values.
    if ( entStart >= 0)   
    {
      // if a semi-colon ends the entity, then there is no value
      if( entEnd < 0 )
        entEnd = strLen;
      // A name that runs to the end without ';' or '=' takes the rest of the string, as a value
      // given alone like "multipart/form-data" does.
      this.headerEntities[this.entityCount] =
	  OrdMultipartUtil.byteArrayToString( ba, entStart, entEnd - entStart ); 
    }   
    if ( valStart >= 0)   
    {
      if( valEnd < 0 )
        valEnd = strLen;
      this.headerEntityValues[this.entityCount] =
	  OrdMultipartUtil.byteArrayToString( ba, valStart, valEnd - valStart ); 
    }   
    // skip all spaces before the next entity
    while( offset < strLen  &&  ba[offset] == SPACE ) 
      offset++;
    // entityCount is advanced only when more input follows, so it ends as the index of the last
    // entry filled, not as a count.
    if( offset >= strLen )
      return;
    this.entityCount++;
  }
} 


/*---------------------------------------------------------------------------
  Parse header name and value
---------------------------------------------------------------------------*/

private void parseNameValue( byte[] ba, int strLen, boolean parseEntities )
  throws OrdHttpUploadException
{   
  int offset;

  // go past the name (for instance, Content-Disposition)
  for( offset=0; offset < strLen; offset++)
    if( ba[offset] == COLON )
    {
      // The name is everything before the first colon, untrimmed.
      this.headerName = OrdMultipartUtil.byteArrayToString( ba, 0, offset );
      break;
    }
  // No colon means no name; this relies on headerName starting out null.
  if( this.headerName == null )
    throw new OrdHttpUploadException( 108, this.header );
  offset++;  		// skip COLON

  // skip leading blanks before the header value
  for( ; offset < strLen; offset++ )
  {
    // Only spaces are skipped. If the value is empty or all spaces, headerValue stays null and no
    // entity tables are created.
    if( ba[offset] == SPACE )  // skip space character
      continue;
    
    // parse and store header value
    this.headerValue = OrdMultipartUtil.byteArrayToString( ba, offset, 
                               strLen - offset );
    if( parseEntities )
      parseHeaderEntities( ba, offset, strLen );
    break;
  }
}
  
  
} // class OrdMultipartHeader
