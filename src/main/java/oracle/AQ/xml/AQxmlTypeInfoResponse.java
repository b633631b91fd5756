/*
 * Holds the string fields of a type-info response: destination, return code, type id, version and
 * type descriptor. They are filled either by the five-argument constructor or by the setters after
 * the no-argument constructor, and are read back through the getters.
 */
package oracle.AQ.xml;

/**
 * This class is designed to be the data structure holding information 
 * for the TypeInfoResponse element within the AQXML sub-schema.
 */
public class AQxmlTypeInfoResponse extends AQxmlServerResponse
{
  String destination;
  String return_code;
  String type_id;
  String version;
  String type_descriptor;

  /**
   * Performs no checks, so any field stays null until its setter is called.
   */
  public AQxmlTypeInfoResponse() throws AQxmlException
  {
  }
  
  /**
   * Only dest and rc are required; toid, ver and type_desc may be null. A null required argument
   * is reported as error 401.
   */
  public AQxmlTypeInfoResponse(String dest, String rc,
                               String toid, String ver,
                               String type_desc)
  throws AQxmlException
  {
    if ((dest == null) || (rc == null))
      AQxmlError.throwAQEx(401, 
                           "AQXmlTypeInfoResponse: construtor args cannot be null");
    destination = dest;
    return_code = rc;
    type_id = toid;
    version = ver;
    type_descriptor = type_desc;
  }

  public void setDestination(String dest)
  {
    destination = dest;
  } 

  public void setReturnCode(String rc)
  {
    return_code = rc;
  }

  public void setVersion(String ver)
  {
    version = ver;
  }
  public void setTypeId(String toid)
  {
    type_id = toid;
  }

  public void setTypeDescriptor(String tds)
  {
    type_descriptor = tds;
  }
    
  public String getDestination()
  {
    return destination;
  }

  public String getReturnCode()
  {
    return return_code;
  }

  public String getTypeId()
  {
    return type_id;
  }

  public String getVersion()
  {
    return version;
  }

  public String getTypeDescriptor()
  {
    return type_descriptor;
  }

}
//endclass AQxmlTypeInfoResponse
