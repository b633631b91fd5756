package oracle.ord.im;

import java.io.IOException;
import java.io.InputStream;

/**
 * A parser for an http form encoded as multipart/form-data.  The class has
 * not been optimized and there is room for performance improvement.
 *
 */
class OrdMultipartParser
{
  private OrdMultipartInputStream mpIn;
  private OrdMultipartBodyInputStream mpBodyIn;
  private OrdMultipartReader mpReader;
  private String characterEncoding;

  // Constants used to parse the multipart form data.
  private static final String FORM_DATA_ENTITY = "form-data";
  private static final String NAME_ENTITY = "name";
  private static final String FILENAME_ENTITY = "filename";
  private static final String CONTENT_TYPE_HEADER = "Content-Type";
  private static final String CONTENT_DISP_HEADER = "Content-Disposition";

  private static final int CR = 0xd;
  private static final int LF = 0xa;
  private static final int DASH = '-';

  /**
   * Constructor 
   */
  OrdMultipartParser()
  {
  }

  /**
   * Does the actual work of the parser.  The <code>doParse()</code>
   * method is called from <code>parseFormData</code> and returns when the
   * multipart form data has been parsed.
   *
   * @param boundary The unique key that represents the end of a part.
   * @param maxDataSize Allowed amount of temporary storage (e.g., RAM) to
   * be allocated to storing data in the HttpUploadFiles.
   * @param tempDir Directory used for storage of data that can not be kept
   * in RAM (e.g., System.getProperty("java.io.tmpdir")
   * @param hform HttpUploadForm The form that this parser will be working on.
   * @throws OrdHttpUploadException If an error occurs.
   * @throws IOException If an IO error occurs.
   */
  void doParse(String boundary, int maxDataSize, String tempDir,
    OrdHttpUploadForm hform) throws IOException
  {
    // Throw out any data that was entered before the first boundary.
    if (!mpReader.readCheckDelimiter())
    {
      // First boundary did not match the defined boundary.  Open the first
      // body so that it can be read out.
      try
      {
	  	// This runs only when the first line is not the boundary. Any failure while skipping to
	  	// the first delimiter, not only an IOException, is reported as error 102.
	  	mpBodyIn.open();
	  	mpBodyIn.close();
      }
      catch (Exception ex) 
      {
		throw new OrdHttpUploadException(102);
      }	
    }

    // Parts are read one after another until the declared length is used up. Each part must start
    // with its Content-Disposition header.
    while (mpIn.getLengthRemaining() > 0)
    {
      // A blank line where Content-Disposition belongs is error 103. A delimiter line here already
      // throws inside readHeader.
      OrdMultipartHeader hdr = mpReader.readHeader(true);
      if (hdr == null) 
      {
	throw new OrdHttpUploadException(103);
      }

      // Get and parse the Content-Disposition header.
      String hdrName = hdr.getHeaderName();
      hdr.getHeaderValue();
      if (!hdrName.equalsIgnoreCase(CONTENT_DISP_HEADER)) 
      {
      	throw new OrdHttpUploadException(104,hdr.getHeader());   
      }	

      // Entities are checked by position. Entity 0 must be form-data and entity 1 must be name. An
      // optional entity 2 must be filename, so the order in the header matters.
      String dispEntity = hdr.getHeaderEntity(0);
      String nameDescr = hdr.getHeaderEntity(1);
      String nameValue = hdr.getHeaderEntityValue(1);
      String fileDescr = hdr.getHeaderEntity(2);
      String fileValue = hdr.getHeaderEntityValue(2);

      if (dispEntity == null || !dispEntity.equalsIgnoreCase(FORM_DATA_ENTITY)
	|| nameDescr == null || !nameDescr.equalsIgnoreCase(NAME_ENTITY))
      {
      	throw new OrdHttpUploadException(105,hdr.getHeader());   
      }	

      if (nameValue == null) 
      {
      	nameValue = "";
      }
      else if (characterEncoding != null) 
      {
      	// Each char is cut to its low byte and the bytes are decoded with the request encoding.
      	// For example, the chars 0xC3 0xA9 decode in UTF-8 to a single e-acute.
      	nameValue = new String(OrdMultipartUtil.stringToByteArray(nameValue),
	                                    characterEncoding);
      }

      // Open the body of this part for reading.
      mpBodyIn.open();

      // Any third entity makes this a file part. If that entity is not named filename, it is error
      // 105.
      if (fileDescr != null || fileValue != null)
      {
        if (fileDescr == null ||
          !fileDescr.equalsIgnoreCase(FILENAME_ENTITY)) 
        {
      		throw new OrdHttpUploadException(105,hdr.getHeader());   
        }	
	
        // Initialize the content type to empty in case it doesn't exist
        String contentType = "";
 
        // Headers can contain information about the uploaded data such as
        // what content type it is.  Read through the headers and look for
        // the ones that are needed.
        OrdMultipartHeader fileHdr;
        // The part's remaining headers run up to the blank line. Only Content-Type is kept, and
        // the last one seen wins. A delimiter here throws error 107.
        while ((fileHdr = mpReader.readHeader(false)) != null) 
        {
          String fileHdrName = fileHdr.getHeaderName();
          String fileHdrValue = fileHdr.getHeaderValue();

	  // Update the desired values
          if(fileHdrName.equalsIgnoreCase(CONTENT_TYPE_HEADER))
	  contentType = fileHdrValue;
        }

        if (fileValue == null) 
        {
        	fileValue = "";
        }		
        else if (characterEncoding != null) 
        {
        	fileValue = new String(OrdMultipartUtil.stringToByteArray(fileValue),
	                                       characterEncoding);
        }

        // This is a file attached to the field.  Read it from the post data.
        OrdHttpUploadFile uploadFile = new OrdHttpUploadFile(fileValue,
                                                  contentType, mpBodyIn);
        // All files share one maxDataSize budget. Since the parameter is a local copy, the
        // decrement does not reach the caller. For example, a budget of 100000 with a first file
        // of 60000 bytes leaves 40000 for the rest.
        int bytesRead = uploadFile.readFromPostData(
				 mpIn.getLengthRemaining(), maxDataSize, tempDir);
        maxDataSize -= bytesRead;
	// Make sure that it doesn't go negative
	if (maxDataSize < 0)
	{
	 	maxDataSize = 0;
	}
        hform.addFile(nameValue, uploadFile);
      }
      else
      {
        // If there are more headers, it is invalid.  Nothing is defined after
        // the Content-Disposition
        hdr = mpReader.readHeader(false);
        // A string part may carry only its Content-Disposition header. Any further header line is
        // error 106.
        if (hdr != null) 
        {
      		throw new OrdHttpUploadException(106,hdr.getHeader());   
        }	
        // This must be a single string field.  Read the rest of the string.
        String nameFieldValue = mpReader.readBody(characterEncoding);
	hform.addString(nameValue, nameFieldValue);
      }

      // Due to reading headers for sub parts, may have read past end of
      // the body.  To reset this, close out the body so that it can be 
      // reopened.
      mpBodyIn.close();
    }
  }

  /**
   * Parses the multipart form data and fills the form object with data.
   *
   * @param is The InputStream from the data in the post
   * @param dataLength Length of data, as declared in the http request
   * header.
   * @param boundary The unique key that represents the end of a part.
   * @param maxDataSize Allowed amount of temporary storage (e.g., RAM) to
   * be allocated to storing data in the HttpUploadFiles.
   * @param tempDir Directory used for storage of data that can not be kept
   * in RAM (e.g., System.getProperty("java.io.tmpdir")
   * @param charEncoding Character encoding to assume for decoding VARCHAR
   * data, or <code>null</code> if the encoding is unknown.
   * @param hform The HttpUploadForm that the parser will fill data into
   * @throws OrdHttpUploadException If an error occurs.
   * @throws IOException If an IO error occurs.
   */
  void parseFormData(InputStream is, int dataLength, 
    String boundary, int maxDataSize, String tempDir, 
    String charEncoding, OrdHttpUploadForm hform) throws IOException
  {
    // The body stream and reader both read through mpIn, so the declared length caps every read.
    // These fields must be set before doParse runs.
    mpIn = new OrdMultipartInputStream(is, dataLength);
    mpBodyIn = new OrdMultipartBodyInputStream(mpIn, boundary);
    mpReader = new OrdMultipartReader(mpIn, mpBodyIn);
    characterEncoding = charEncoding;
    boolean parseDone = false;

    // The doParse routine will continue to add to the HttpUploadForm.
    // If it gets interrupted (e.g., throws some exception) the form is
    // incomplete and should be discarded.  The form's 'release' method
    // will be called to free its storage in the case of an error.
    try
    {
      doParse(boundary, maxDataSize, tempDir, hform);
      parseDone = true;
    }
    finally
    {
      // The form is released only when doParse did not finish. On success the caller keeps the
      // form's data. The original exception still propagates after the release.
      if (!parseDone)
        hform.release();     
      
      // Clean up in case the object is not GC'ed immediately (prevents having
      // another copy of the data laying around until GC happens).	
      mpIn.close();
      // Nulled so the parser holds no stream or buffer once it returns.
      mpIn = null;
      mpBodyIn = null;
      mpReader = null;
    }
  }
}
