/*
 * An abstract service package. Subclasses supply the service's XML documents (descriptor,
 * organization, classification, contacts, schemas, renderers) and its Java classes jar. The final
 * methods read and write single fields in the descriptor and classification documents by XPath,
 * using ds: paths from the descriptor root and dscl: paths relative to the classification. update
 * copies deployment settings into those documents, and createDeploymentDescriptor reads them back
 * out into a new DefaultDeploymentDescriptor.
 */
package oracle.ds.registry;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

import oracle.ds.context.Debugger;
import oracle.ds.utils.XMLUtils;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XSLException;

public abstract class DServicePkg implements DServicePkgConstants
{

  public abstract void init(Object source, Debugger debugger) throws DSRegistryException;

  /**
   * Writes up to six settings from dd into the XML, and skips each one whose value is null, so the
   * existing element stays as it is. The naming ID is not written back here, so update cannot
   * change the service ID. Any XSLException becomes a DSRInternalErrorException.
   */
  public final void update(DeploymentDescriptor dd) throws DSRegistryException
  {
    try
    {
      String
        value = dd.getChildParameterStringValue(DServiceDeploymentConstants.CACHING_MAX_AGE)
      ;
      if(value != null) {
        XMLUtils.setXPathValue(
          getServiceDescriptor().getDoc(),
          "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:DEPLOYMENT/ds:CACHING/ds:MAX_AGE",
          value);
      }

      value = dd.getChildParameterStringValue(DServiceDeploymentConstants.CACHING_SESSION_PRIVATE);
      if(value != null) {
        XMLUtils.setXPathValue(
          getServiceDescriptor().getDoc(),
          "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:DEPLOYMENT/ds:CACHING/ds:SESSION_PRIVATE",
          value);
      }

      value = dd.getChildParameterStringValue(DServiceDeploymentConstants.CACHING_USE_PROTOCOL);
      if(value != null) {
        XMLUtils.setXPathValue(
          getServiceDescriptor().getDoc(),
          "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:DEPLOYMENT/ds:CACHING/ds:USE_PROTOCOL",
          value);
      }

      value = dd.getChildParameterStringValue(DServiceDeploymentConstants.INTERFACE_NAME);
      if(value != null) {
        XMLUtils.setXPathValue(
          getServiceDescriptor().getDoc(),
          "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:INTERFACE/ds:NAME",
          value);
      }

      // Classification paths are relative and use the dscl: prefix, while descriptor paths are
      // absolute from ds:SERVICE_DESCRIPTOR. Copying a path from one document to the other would
      // not match.
      value = dd.getChildParameterStringValue(DServiceDeploymentConstants.CLASSIFICATION_KEYWORDS);
      if(value != null) {
        XMLUtils.setXPathValue(
          getClassification().getDoc(),
          "dscl:CLASSIFICATION/dscl:KEYWORDS",
          value);
      }

      value = dd.getChildParameterStringValue(DServiceDeploymentConstants.CLASSIFICATION_CATEGORY);
      if(value != null) {
        XMLUtils.setXPathValue(
          getClassification().getDoc(),
          "dscl:CLASSIFICATION/dscl:CATEGORY",
          value);
      }
    }
    catch(XSLException e) {
      throw new DSRInternalErrorException(e);
    }
  }


  /**
   * The reverse of update. It reads seven values with getNonEmptyXPathValue and sets only those
   * that are not null, so a missing or empty element leaves that key unset. This method includes
   * the naming ID, which update never writes.
   */
  public final DeploymentDescriptor createDeploymentDescriptor() throws DSRegistryException
  {
    DeploymentDescriptor dd = new DefaultDeploymentDescriptor();

    try
    {
      String
        sdNamingName = XMLUtils.getNonEmptyXPathValue(
          getServiceDescriptor().getDoc(),
          "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:NAMING/ds:ID"),
        sdCachingMaxAge = XMLUtils.getNonEmptyXPathValue(
          getServiceDescriptor().getDoc(),
          "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:DEPLOYMENT/ds:CACHING/ds:MAX_AGE"),
        sdCachingSessionPrivate = XMLUtils.getNonEmptyXPathValue(
          getServiceDescriptor().getDoc(),
          "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:DEPLOYMENT/ds:CACHING/ds:SESSION_PRIVATE"),
        sdCachingUseProtocol = XMLUtils.getNonEmptyXPathValue(
          getServiceDescriptor().getDoc(),
          "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:DEPLOYMENT/ds:CACHING/ds:USE_PROTOCOL"),
        sdInterfaceName = XMLUtils.getNonEmptyXPathValue(
          getServiceDescriptor().getDoc(),
          "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:INTERFACE/ds:NAME")
      ;
      String
        clKeywords = XMLUtils.getNonEmptyXPathValue(
          getClassification().getDoc(),
          "dscl:CLASSIFICATION/dscl:KEYWORDS"),
        clCategory = XMLUtils.getNonEmptyXPathValue(
          getClassification().getDoc(),
          "dscl:CLASSIFICATION/dscl:CATEGORY")
      ;

      if(sdNamingName != null)
        dd.setChildParameter(DServiceConstants.NAMING_ID, sdNamingName);
      if(clKeywords != null)
        dd.setChildParameter(DServiceDeploymentConstants.CLASSIFICATION_KEYWORDS, clKeywords);
      if(clCategory != null)
        dd.setChildParameter(DServiceDeploymentConstants.CLASSIFICATION_CATEGORY, clCategory);
      if(sdCachingMaxAge != null)
        dd.setChildParameter(DServiceDeploymentConstants.CACHING_MAX_AGE, sdCachingMaxAge);
      if(sdCachingSessionPrivate != null)
        dd.setChildParameter(DServiceDeploymentConstants.CACHING_SESSION_PRIVATE, sdCachingSessionPrivate);
      if(sdCachingUseProtocol != null)
        dd.setChildParameter(DServiceDeploymentConstants.CACHING_USE_PROTOCOL, sdCachingUseProtocol);
      if(sdInterfaceName != null)
        dd.setChildParameter(DServiceDeploymentConstants.INTERFACE_NAME, sdInterfaceName);
    }
    catch(XSLException e) {
      // This wraps the XSLException as DSRegistryException code 64, unlike update and the getters,
      // which use DSRInternalErrorException.
      throw new DSRegistryException(64, e);
    }
    return dd;
  }

	
  public abstract DocAndDocID getServiceDescriptor();
	
  public abstract DocAndDocID getOrganization();

  public abstract DocAndDocID getClassification();
	
  public abstract DocAndDocID[] getContacts();
	
  public abstract DocAndDocID getInputSchema();

  public abstract DocAndDocID[] getInputRenderes();
	
  public abstract DocAndDocID getOutputSchema();

  public abstract DocAndDocID[] getOutputRenderes();

  public abstract InputStream getJavaClassesJar() throws DSRegistryException;

  /**
    * get the XML string of the first child of the PARAMETERS element
    * of the given SERVICE_BODY section. Return null if it does not exist.
    *
    * @param section name of the SERVICE_BODY section
    * @rtn String the XML string of PARAMETERS element, otherwise, null if doesn't exist
    */
  public final String getAdaptorParams(String section) throws DSRegistryException
  {
    // section is inserted as-is. For a section "X", the path becomes
    // ds:SERVICE_DESCRIPTOR/ds:SERVICE_BODY/ds:X/ds:ADAPTOR/ds:PARAMETERS.
    String s_xpath = "ds:SERVICE_DESCRIPTOR/ds:SERVICE_BODY/ds:" +
                     section + "/" + "ds:ADAPTOR/" + "ds:PARAMETERS";

    try {
      XMLNode node =
      (XMLNode)((XMLNode)getServiceDescriptor().getDoc()).selectSingleNode(s_xpath, XMLUtils.getSystemNSResolver());

      // Returns null both when PARAMETERS is absent and when it has no child. Only the first child
      // is printed, so any siblings after it are left out.
      if(node == null) return null;
      node = (XMLNode)node.getFirstChild();
      if (node != null) {
        StringWriter stringWriter = new StringWriter ();
        // The PrintWriter is created with autoflush on, so the printed text is already in the
        // StringWriter when it is read on the next line.
        node.print(new PrintWriter(stringWriter, true));
        return stringWriter.toString();
      }
    }
    catch (XSLException ex) {
      throw new DSRInternalErrorException(ex);
    }
    catch (IOException ex) {
      throw new DSRInternalErrorException(ex);
    }
    return null;
  }

  /**
   * Returns the classification category, or null when the element is missing or empty.
   */
  public final String getCategoryString() throws DSRegistryException
  {
    String category = null;

    try {
      category = XMLUtils.getNonEmptyXPathValue(
          getClassification().getDoc(),
          "dscl:CLASSIFICATION/dscl:CATEGORY");
    } catch (XSLException ex) {
      throw new DSRInternalErrorException(ex);
    }

    return category;
  }

  public abstract String getJavaClassesJarLocation() throws DSRegistryException;

  /**
    *
    * get the serviceID from the service descriptor.
    **/
  public final String getServiceID() throws DSRegistryException
  {
      String serviceID = null;
      try
      {
          serviceID = XMLUtils.getNonEmptyXPathValue(getServiceDescriptor().getDoc(),
      	  							          "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:NAMING/ds:ID");
      }
      catch(XSLException xslex)
      {
      	  throw new DSRInternalErrorException(xslex);
      }
      return serviceID;
  }

}
