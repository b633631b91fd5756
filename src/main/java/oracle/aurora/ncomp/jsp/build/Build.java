package oracle.aurora.ncomp.jsp.build;

import oracle.aurora.ncomp.javac.ParserExtensionPackage;

/** The build forms' feature: the parser whose maps the build parameters are bound in. */
public class Build extends ParserExtensionPackage {
}
