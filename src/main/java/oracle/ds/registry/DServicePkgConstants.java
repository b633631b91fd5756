/*
 * Collects XPath expressions into the service descriptor XML and into classification documents,
 * used as shared constants by the registry code. The SD_ paths are absolute from the
 * SERVICE_DESCRIPTOR root and use the ds prefix. Whatever evaluates them must bind ds, and xlink
 * for the jar pointer, to a namespace. The CL_ paths use the dscl prefix.
 */
package oracle.ds.registry;

public interface DServicePkgConstants
{
	// XPath Expressions for Service Descriptors
	public static final String  SD_HEADER = "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER";
	public static final String  SD_BODY = "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_BODY";

	public static final String  SD_SERVICE_ID = "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:NAMING/ds:ID";
	public static final String  SD_SERVICE_NAME = "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:NAMING/ds:NAME";
	public static final String	SD_JAR = "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:PACKAGE/ds:BINARY_RESOURCES/ds:JAR_POINTER";
	/**
	 * Same path as SD_JAR but ending in the xlink:href attribute, so it selects the pointer's
	 * reference value rather than the JAR_POINTER element itself.
	 */
	public static final String  SD_JAR_POINTER = "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:PACKAGE/ds:BINARY_RESOURCES/ds:JAR_POINTER/@xlink:href";

	public static final String 	SD_DEPLOYMENT = "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:DEPLOYMENT";
	public static final String 	SD_CLASSIFICATION = "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:DEPLOYMENT/ds:CLASSIFICATION";

	// XPath Caching expressions
	public static final String	SD_CACHE_MAXAGE = "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:DEPLOYMENT/ds:CACHING/ds:MAX_AGE";
	public static final String	SD_CACHE_SESSION = "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:DEPLOYMENT/ds:CACHING/ds:SESSION_PRIVATE";
	public static final String	SD_CACHE_PROTOCOL = "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:DEPLOYMENT/ds:CACHING/ds:USE_PROTOCOL";

	// XPaths pointing to provider information
	public static final String  SD_PROVIDER = "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:PROVIDER";
	public static final String  SD_PROVIDER_ORGANIZATION = "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:PROVIDER/ds:ORGANIZATION";
	public static final String  SD_PROVIDER_CONTACTS = "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:PROVIDER/ds:CONTACTS";
	public static final String  SD_PROVIDER_CONTACT = "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:PROVIDER/ds:CONTACTS/ds:CONTACT";

	// XPath for retrieving Service Interface Element
	public static final String  SD_SCHEMA_NAME = "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:INTERFACE/ds:NAME"; 
	public static final String  SD_SCHEMA_INPUT = "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:INTERFACE/ds:INPUT_SCHEMA";
	public static final String  SD_SCHEMA_OUTPUT = "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:INTERFACE/ds:OUTPUT_SCHEMA";

	// XPath Expressions for Service Input/Output
	public static final String  SD_INPUT = "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_BODY/ds:INPUT";
	public static final String  SD_OUTPUT = "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_BODY/ds:OUTPUT";

	public static final String  SD_INPUT_RENDERERS_STYLES = "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_BODY/ds:INPUT/ds:RENDERERS/ds:RENDERER/ds:STYLESHEET";
	public static final String  SD_OUTPUT_RENDERERS_STYLES = "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_BODY/ds:OUTPUT/ds:RENDERERS/ds:RENDERER/ds:STYLESHEET";	

	/**
	 * Rooted at ds:RENDERER rather than at the descriptor, so it only matches when the renderer
	 * element is the document element of the tree being queried.
	 */
	public static final String  SD_ENUM_STYLESHEET = "/ds:RENDERER/ds:STYLESHEET";

	// XPaths used by classification documents
	public static final String  CL_KEYWORDS = "dscl:CLASSIFICATION/dscl:KEYWORDS"; 
	public static final String  CL_CATEGORY = "dscl:CLASSIFICATION/dscl:CATEGORY";

}
