package oracle.AQ;

import java.math.BigDecimal;
import java.util.Date;

/**
* Define API to access properties of objects.
*/
interface AQStructData {
	   
    /**
     * Get an BigDecimal attribute of a struct.
     * @param attribute name of the attribute.
     * @return value of the attribute in a BigDecimal struct.
     */
    BigDecimal getBigDecimal(String attribute) throws AQException;
    /**
     * get bytes of an attribute of a struct.
     * @param attribute name of the attribute.
     * @return byte array filled with the bytes for the attribute.
     */
    byte[] getBytes(String attribute) throws AQException;
    /**
     * get attribute of a struct
     *
     * @param attribute attribute name.
     * @return value of the attribute in a double.
     */
    double getDouble(String attribute) throws AQException;
    /**
     * get simple (float) 
     *
     * @param attribute attribute name.
     * @return value of the attribute in a float.
     */
    float getFloat(String attribute) throws AQException;
    /**
     * get an attribute of a struct.
     * @param attribute name of the attribute.
     * @return value of the attribute in an int.
     */
    int getInt(String attribute) throws AQException;
    /**
     * get a string attribute
     * @param attribute name of the attribute.
     * @return value of the attribute in a string.
     */
    String getString(String attribute) throws AQException;

    /**
     * get struct..
     *
     * @param attribute attribute name.
     * @param type AQStructData - to support nested types.
     * @return the value of the attribute in an AQStructData class.
     */
    AQStructData getStruct(String attribute, Class type) throws AQException;

    /**
     * Timestamp attributes are read and written as java.util.Date.
     */
    Date getTimestamp(String attribute) throws AQException;

    /**
     * Each setter addresses the same attribute names as the matching getter.
     */
    void setBigDecimal(String attribute, BigDecimal val) throws AQException;
    void setBytes(String attribute, byte[] val) throws AQException;
    void setDouble(String attribute, double val) throws AQException;
    void setFloat(String attribute, float val) throws AQException;
    void setInt(String attribute, int val) throws AQException;
    void setString(String attribute, String val) throws AQException;
    /**
     * A nested struct is passed in as AQStructData. Reading it back uses getStruct, whose Class
     * argument selects the AQStructData type to return for nested types.
     */
    void setStruct(String attribute, AQStructData val)throws AQException;
    
    void setTimestamp(String attribute, Date val) throws AQException;
}
