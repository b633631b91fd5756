/*
 * Holds one Oracle object payload in one of three forms: a CustomDatum, a SQLData or a STRUCT.
 * Each constructor and each successful setPayloadData fill at most one of the three fields and
 * clear the others. As a result, getPayloadData and the package-level getters see a single
 * representation. setPayloadData chooses the form by runtime type checks against the three
 * classes.
 */
package oracle.AQ;

import java.sql.SQLData;

import oracle.sql.CustomDatum;
import oracle.sql.STRUCT;

/** AQOracleObjectPayload is the Oracle implementation of an AQObjectPayload.
 */
public class AQOracleObjectPayload implements AQObjectPayload
{
  /**
   * At most one of these three is non-null at a time; all null means no payload has been set.
   */
  private SQLData obj_sql_data;
  private CustomDatum obj_cust_data;
  private STRUCT obj_str_data;

  public AQOracleObjectPayload()
  {
    obj_str_data = null;
    obj_sql_data = null;
    obj_cust_data = null;    
  }

  /** constructor that takes SQLData object.
  */
  public AQOracleObjectPayload(SQLData object_data)
  {
    obj_str_data = null;
    obj_sql_data = object_data;
    obj_cust_data = null;
  }
  
  /** constructor that takes CustomDatum object.
  */
  public AQOracleObjectPayload(CustomDatum object_data)
  {
    obj_str_data = null;
    obj_sql_data = null;
    obj_cust_data = object_data;
  }

  public AQOracleObjectPayload(STRUCT object_data)
  {
    obj_str_data = object_data;
    obj_sql_data = null;
    obj_cust_data = null;
  }
  
  CustomDatum getCustomDatum()
  {
    return obj_cust_data;
  }


  /**RetrIeves the payload data object associated with this object payload.
   */
  public Object getPayloadData()
    throws AQException
  {
    // Checks in the same precedence as setPayloadData, CustomDatum first. It returns null when no
    // form was set, including when a constructor was given null.
    if(obj_cust_data != null)
    {
      return obj_cust_data;
    }
    else if(obj_sql_data != null)
    {
      return obj_sql_data;
    }
    else if(obj_str_data != null)
    {
      return obj_str_data;
    }
    else
    {
      return null;
    }
  }

  SQLData getSqlData()
  {
    return obj_sql_data;
  }

  STRUCT getStruct()
  {
    return obj_str_data;
  }

  /** Sets the data object to be included in a message.
  */
  public void setPayloadData(Object object_data)
    throws AQException
  {
    Class cl = null;

    // A null payload is rejected with AQ error 104 before any type test.
    if(object_data == null)
    {
      AQUtil.throwAQEx(104);
    }
    
    // first check for CustomDatum
    try
    {
      // A failed class lookup here and in the two later lookups is reported as AQ error 109.
      cl = Class.forName("oracle.sql.CustomDatum");
    }
    catch(Exception e)
    {
      AQUtil.throwAQEx(109);
    }
    
    // CustomDatum is tested first, so an object that also implements SQLData is kept as a
    // CustomDatum, and getSqlData then returns null for it.
    if(cl.isInstance(object_data))
    {
      AQOracleDebug.trace(5,"AQOracleObjectPayload.setPayloadData",
                          "CustomDatum");
      this.obj_cust_data = (CustomDatum)object_data;
      this.obj_str_data  = null;
      this.obj_sql_data  = null;
    }
    else
    {

      //  then for SQLData
      try
      {
       cl = Class.forName("java.sql.SQLData");
      }
      catch(Exception e)
      {
        AQUtil.throwAQEx(109);
      }
    
      if(cl.isInstance(object_data))
      {
        AQOracleDebug.trace(5,"AQOracleObjectPayload.setPayloadData",
                              "SQLData");
        this.obj_sql_data = (SQLData)object_data;
        this.obj_str_data = null;
        this.obj_cust_data = null;
      }
      else
      {

      //   then for STRUCT
        try
        {
          cl = Class.forName("oracle.sql.STRUCT");
        }
        catch(Exception e)
        {
          AQUtil.throwAQEx(109);
        }
    
        // An object of none of the three types reaches the last branch and is rejected with AQ
        // error 195, with no field assigned.
        if(cl.isInstance(object_data))
        {
          AQOracleDebug.trace(5,"AQOracleObjectPayload.setPayloadData",
                              "STRUCT  "+ object_data);
          this.obj_str_data = (STRUCT)object_data;
          this.obj_sql_data = null;
          this.obj_cust_data = null;
        }
        else
          AQUtil.throwAQEx(195);
      }
    }
  }
}
