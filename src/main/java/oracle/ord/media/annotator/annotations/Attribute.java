/*
 * Holds one attribute value with its descriptor and turns descriptor strings into typed values.
 * valueOf picks a conversion from the descriptor's AttributeType class name: String is kept as is,
 * Character takes the first char, Date is parsed with a pattern, and any other type needs a static
 * valueOf(String) called by reflection. defaultValueOf applies the same conversion to
 * AttributeDefaultValue. getValue may turn a stored Date back into a String.
 */
package oracle.ord.media.annotator.annotations;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.ord.media.annotator.descriptors.AttributeDesc;

/**
 * This object stands as a wrapper for all strongly type objects that might stand as
 * a value for an attribute.
 * It maintains the value of the attribute and the attribute descriptor.
 */
public class Attribute
{
	/**
	 * A null passed to the constructor leaves this NullValue in place, so the stored value is
	 * never null; its toString is the empty string.
	 */
	Object m_oValue= new NullValue(); /* object owned by the attribute. */
	AttributeDesc m_attrDesc;

	public class NullValue
	{public String toString(){ return new String("");}}

	public Attribute(AttributeDesc attrDesc, Object objAtt)
    {
        if(objAtt !=null)
            m_oValue = objAtt;

        m_attrDesc = attrDesc;
    }
	

	public Object getValue()
	{
		String strValPattern = m_attrDesc.getProperty("AttributeTypePattern");
		// With AttributeType java.util.Date and a pattern such as "yyyy", getValue returns a
		// formatted String like "2001" rather than the Date itself.
		if(strValPattern == null || m_oValue instanceof NullValue) return m_oValue; /* No pattern or no value to format. */
		if(m_attrDesc.getProperty("AttributeType").equals("java.util.Date"))
			return new SimpleDateFormat(strValPattern).format((Date)m_oValue);
		else
			return m_oValue;
	}


	public static Object defaultValueOf(AttributeDesc attDesc) throws AnnotationException
	{
		Object objRet = null;
		
		String strDefault = attDesc.getProperty("AttributeDefaultValue");
		// With no AttributeDefaultValue property, callers get null and no conversion is tried.
		if(strDefault == null) return null; /* Not default value exists. */
		objRet = valueOf(attDesc, strDefault);
		return objRet;
	}

	public static Object valueOf(AttributeDesc attDesc, String strVal) throws AnnotationException
	{
		Object objRet = null;
		
		attDesc.getProperty("AttributeName");
		String strAttrType = attDesc.getProperty("AttributeType");

		Class classType, classAttrType;
		try {
			classType = Class.forName(strAttrType);
			classAttrType = Class.forName("oracle.ord.media.annotator.types.AttributeType");
			// Branch order matters: isAssignableFrom accepts supertypes, so a declared
			// java.lang.Object also takes the String branch. For Character, an empty strVal throws
			// an exception that the catch below, which only takes ClassNotFoundException, lets
			// through.
			if(classType.isAssignableFrom(Class.forName("java.lang.String")))
				objRet = strVal;
			else if(classType.isAssignableFrom(Class.forName("java.lang.Character")))
				objRet = new Character( strVal.charAt(0) );
			else if(classType.isAssignableFrom(Class.forName("java.util.Date")))
				objRet = valueOfDate( attDesc, strVal );
			else
			if(
				classType.isAssignableFrom(classAttrType) ||
				hasValueOfMethod(classType)
			)
				objRet = valueOfAttributeType(classType, strVal);
			else
				throw new AnnotationException(
					"Unsupported attribute data type <" + strAttrType + ">" );
		}
		catch (ClassNotFoundException e)
		{ throw new AnnotationException("Attribute data type <" +
										strAttrType +
										"> not found",e);
		}
		return objRet;
	}

	private static boolean hasValueOfMethod(Class classType)
	{
		try {
			Method m = classType.getMethod("valueOf", 
										   new Class[]{Class.forName("java.lang.String")});
			// getMethod throws rather than returning null when no public valueOf(String) exists,
			// so the catch is what yields false.
			if(m!=null) return true;
		}
		catch (Exception e) {
		}
		return false;
	}

	private static Object valueOfDate(AttributeDesc attDesc, String strDate) throws AnnotationException
	{
		Object objRet = null;
		try {
			String strDateFmt = attDesc.getProperty("AttributeTypePattern");
			// Without a pattern, this one is the format of Date.toString, so such strings can be
			// parsed back.
			if(strDateFmt == null) strDateFmt = "EEE MMM dd HH:mm:ss z yyyy";
			SimpleDateFormat sdf = new SimpleDateFormat(strDateFmt);
			objRet = sdf.parse(strDate);
		}
		catch (Exception e) { throw new AnnotationException(
			"Cannot set attribute date with value <" + strDate + ">"
		);}
		return objRet;
	}

	private static Object valueOfAttributeType(Class classType,
											   String strAttrVal) 
		throws AnnotationException
	{
		Object objRet = null;

		try {
			// Build the value through the type's static valueOf(String)
			Method m;
			// The null target to invoke works because valueOf is static; for Integer, "abc" makes
			// Integer.valueOf throw NumberFormatException.
			m = classType.getMethod("valueOf", new Class[]{Class.forName("java.lang.String")});		
			if(m!=null)
				objRet = m.invoke(null,
								  new String[]{strAttrVal});
		}
		catch(Exception e)
		{
			Throwable throwTmp;
			// Unwrapping InvocationTargetException puts the real cause, such as that
			// NumberFormatException, into the message.
			if(e instanceof InvocationTargetException)
				throwTmp = ((InvocationTargetException)e).getTargetException();
			else
				throwTmp = e;

			throw new AnnotationException("Cannot set attribute with type <" + classType + 
										  "> and value <" + strAttrVal +  ">. " +
										  throwTmp + ":" + 
										  throwTmp.getMessage(), 
										  e);
		}
		return objRet;
	}
}
