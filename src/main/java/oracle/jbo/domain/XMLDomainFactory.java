package oracle.jbo.domain;

import org.w3c.dom.Element;

/**
 * Interface that allows domains to provide an object used to dynamically create
 * oracle.jbo.domain.* objects.
 */
public interface XMLDomainFactory {
  /**
   * Builds a domain value from the XML element describing it.
   */
  public DomainInterface createDomainFromXMLElement(Element valueElement);
}
