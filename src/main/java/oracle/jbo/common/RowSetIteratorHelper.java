package oracle.jbo.common;

import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.Row;

/**
 * RowSetIteratorHelper class, maintains current row pointer
 */
public abstract class RowSetIteratorHelper extends RowSetHelper
{
  /** the current row of this row set iterator */
  protected Row mCurrentRow = null;


  //
  // ***************************************************************************
  //


  //===========================================
  // == Utility Methods


  /** Creates a key from the values of the given attributes. An attribute whose
   * value cannot be read contributes a null key value. If the key cannot be
   * created, a Diagnostic.println() is emitted and null is returned.
   * @param newValues attribute values to take the key values from
   * @param attrDefs AttributeDef of key attributes.
   */
  public static Key createKey(AttributeList newValues, AttributeDef[] attrDefs)
  {
    Key key = null;
	try
	{
       // A null attrDefs throws here and is caught below, so the method returns null. An empty
       // array gives a Key built from a zero-length array.
       Object[] pkVals = new Object[attrDefs.length];
       // Each slot i is filled from attrDefs[i], so the reverse walk does not change the result.
       for(int i= attrDefs.length -1; i>=0; i--)
       {
           try 
   		   {
    			  // A failure for one attribute, including a null newValues, leaves only that slot
    			  // null and does not abort the key.
    			  pkVals[i] = newValues.getAttribute(attrDefs[i].getName());
    	   }
    	   catch(Exception e)
    	   {   
    		  pkVals[i] = null;
    	   }  
       }
	   key = new Key(pkVals);

	}
	catch(Exception e)
	{
		// getMessage may be null, which prints as "null".
		Diagnostic.println("Key not created - Error: "+e.getMessage());
	}
     return key;
  }


}
