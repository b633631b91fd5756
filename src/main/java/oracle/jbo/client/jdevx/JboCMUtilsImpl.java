package oracle.jbo.client.jdevx;

import oracle.jbo.client.JboCMUtilsInt;
import oracle.jdeveloper.cm.CMException;
import oracle.jdeveloper.cm.CMUtils;
import oracle.jdeveloper.cm.ConnectionDescriptor;

/**
* Concrete implementation of interface JboCMUtilsInt.
* Delegates to CMUtils to build the URLs of a ConnectionDescriptor.
*/
public final class JboCMUtilsImpl implements JboCMUtilsInt {

	/**
	* Instantiates a new JboCMUtilsImpl object.
	*/
	public JboCMUtilsImpl() {
	}

	/**
	* Gets the JDBC URL for the given connection descriptor.
	* @param cd the connection descriptor
	* @throws CMException if the JDBC URL cannot be built for the given connection descriptor.
	*/
	public String getJdbcUrl(ConnectionDescriptor cd) throws CMException {
		// PRESENTATION_JDBC is a static constant of ConnectionDescriptor, so reading it through cd
		// does not depend on that descriptor. Only the cd passed as the second argument decides
		// the URL.
		return CMUtils.getUrl(cd.PRESENTATION_JDBC, cd);
	}

	/**
	* Gets the IIOP URL for the given connection descriptor.
	* @param cd the connection descriptor
	* @throws CMException if the IIOP URL cannot be built for the given connection descriptor.
	*/
	public String getIiopUrl(ConnectionDescriptor cd) throws CMException {
		// This is the same lookup as getJdbcUrl with the IIOP presentation, and CMException
		// propagates unchanged.
		return CMUtils.getUrl(ConnectionDescriptor.PRESENTATION_IIOP, cd);
	}

}
