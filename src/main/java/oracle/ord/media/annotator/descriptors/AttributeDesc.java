/*
 * Describes one attribute nested inside an annotation descriptor file. It has no parsing or saving
 * of its own beyond the base class, and it uses the annotation DTD and the annotations directory
 * because it lives inside those files.
 */
package oracle.ord.media.annotator.descriptors;

import java.io.File;

public class AttributeDesc extends Descriptor {

    public AttributeDesc() {
      super();
    }

    public final static String ms_szAttributeDescriptor
       = "AttributeDescriptor";
    public final static String ms_szAttributeProperties
       = "AttributeProperties";
    public final static String ms_szAttributeName
            = "AttributeName";

    protected String getDescriptorPath() {
         return "annotations";
    }

    protected String getDTDName() {
         return getDescriptorPath() + File.separator +
                    AnnotationDesc.ms_szAnnotationDescriptor + ".dtd";
    }

    protected String getRootElemName() {
         return ms_szAttributeDescriptor;
    }

    protected String getPropertiesElemName() {
         return ms_szAttributeProperties;
    }

}
