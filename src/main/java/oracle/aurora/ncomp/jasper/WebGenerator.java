/*
 * Extends the full HTML documentation generator so that, for each class, it writes extra pages
 * chosen by JasperConfiguration flags: Java source, cross references, C translation and build
 * script. genClassDocumentation is the per-class entry. It runs the inherited documentation and
 * semantic checking only when their flags are set, then writes each enabled page.
 * genMenuBar_primary adds links under the same flags and file suffixes, so the menu points only at
 * pages that get written. Every flag read casts the configuration to JasperConfiguration, so that
 * is the configuration type this generator needs.
 */
package oracle.aurora.ncomp.jasper;

import oracle.aurora.ncomp.java.ClassDeclaration;
import oracle.aurora.ncomp.java.ClassDefinition;
import oracle.aurora.ncomp.java.ClassNotFound;
import oracle.aurora.ncomp.java.Constants;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.SourceClass;
import oracle.aurora.ncomp.javac.SourcePrintStream;
import oracle.aurora.ncomp.javadoc.FullHTMLDocumentationGenerator;
import oracle.aurora.ncomp.javadoc.HTMLDocumentationGenerator;

public class WebGenerator
extends FullHTMLDocumentationGenerator
implements Constants
{

    /**
     * Generate a page with the build script for a class.
     */

    void
    genBuildScript(ClassDefinition c)
    {
        // Name part of the class identifier, used as the page file prefix. genMenuBar_primary
        // builds its link from menuTag.getName() with the same -build.html suffix, so the two must
        // stay in step.
        Identifier name = c.getName().getName() ;
        SourcePrintStream but = openFile(name + "-build.html") ;

        htmlStart(but, "Cross References, class " + name) ;
        genMenuBar(c.getName(), but) ;
        but.println("<h1>") ;
        but.println("  XReferences ") ;
        but.println("</h1>") ;
        but.print("<p><pre><code>") ;
        // Resets the stream's indentation to zero before the class prints, so the text inside the
        // pre block starts at the left margin.
        but.setIndent(0) ;
        but.indent() ;

        // The build script text comes from the class's own constructor(SourcePrintStream) output.
        c.constructor(but) ;
        but.print("</code></pre>") ;

        HTMLDocumentationGenerator.htmlEnd(but) ;
    }

    void
    genCSource(ClassDefinition c)
    {
        // Page file name is the class name plus -c.html, matching the C Source menu link.
        Identifier name = c.getName().getName() ;
        SourcePrintStream but = openFile(name + "-c.html") ;

        htmlStart(but, "Cross References, class " + name) ;
        genMenuBar(c.getName(), but) ;
        but.println("<h1>") ;
        but.println(" Translation To C ") ;
        but.println("</h1>") ;
        but.print("<p><pre><code>") ;
        but.setIndent(0) ;
        but.indent() ;

        // The class writes its C translation straight into the HTML stream, between the opening
        // and closing pre/code tags.
        c.translateToC(but) ;
        but.print("</code></pre>") ;

        HTMLDocumentationGenerator.htmlEnd(but) ;
    }

    /**
     * Generate the documentation and the other pages for a class,
     * as selected by the configuration.
     */

    public void
    genClassDocumentation(ClassDefinition c, ClassDeclaration declaration, ClassDeclaration enclosingDeclaration)
    {
        // With genDocumentation off, no inherited documentation page is written, but the other
        // pages below can still be produced.
        if (((JasperConfiguration)getConfiguration()).genDocumentation())
	{
            super.genClassDocumentation(c, declaration, enclosingDeclaration) ;
        }

        if (((JasperConfiguration)getConfiguration()).checkCode())
        {
            // A ClassNotFound during checking is reported through the environment's error with the
            // missing name instead of being rethrown, so the remaining pages are still generated.
            try
	    {
	        ((SourceClass)c).check(getEnv()) ;
            }
            catch (ClassNotFound ex)
            {
	        getEnv().error(c.getWhere(), "class.not.found", ex.name, this) ;
            }
	}
        // The pages are written in a fixed order: source, cross references, C translation, then
        // build script, each only if its flag is set.
        if (((JasperConfiguration)getConfiguration()).printSource())
        {
            genJavaSource(c) ;
        }

        if (((JasperConfiguration)getConfiguration()).emitCrossReferences())
        {
            genCrossReferences(c) ;
        }

        if (((JasperConfiguration)getConfiguration()).translateToC())
        {
            genCSource(c) ;
        }

        if (((JasperConfiguration)getConfiguration()).genBuildScript())
        {
            genBuildScript(c) ;
        }
    }


    /**
     * Generate cross reference information for a class.
     */

    void
    genCrossReferences(ClassDefinition c)
    {
        // Page file name is the class name plus -xrefs.html, matching the XRefs menu link.
        Identifier name = c.getName().getName() ;
        SourcePrintStream but = openFile(name + "-xrefs.html") ;

        htmlStart(but, "Cross References, class " + name) ;
        genMenuBar(c.getName(), but) ;
        but.println("<h1>") ;
        but.println("  XReferences ") ;
        but.println("</h1>") ;
        but.print("<p><pre><code>") ;
        but.setIndent(0) ;
        but.indent() ;

        // The cross reference content is whatever printStatistics writes for the class.
        c.printStatistics(but) ;
        but.print("</code></pre>") ;

        HTMLDocumentationGenerator.htmlEnd(but) ;
    }


    /**
     * Generate page to show Java source code for a class.
     */

    protected void
    genJavaSource(ClassDefinition c)
    {
        // Page file name is the class name plus -source.html, matching the Source menu link.
        Identifier name = c.getName().getName() ;
        SourcePrintStream but = openFile(name + "-source.html") ;

        htmlStart(but, "Java Source for class " + name) ;
        genMenuBar(c.getName(), but) ;
        but.println("<h1>") ;
        but.println("  Java Source ") ;
        but.println("</h1>") ;
        but.println("<p><pre><code>") ;
        but.setIndent(0) ;
        but.indent() ;

        // JasperConfiguration's command-line parsing has no option for this flag, so it is turned
        // on only through its setter.
        if (((JasperConfiguration)getConfiguration()).printSourceSparce())
        {
            //  Put commas, method calls, left parentheses and plus operators
            //  on new lines.
            but.commaIsNewline(true) ;
            but.mcallIsNewline(true) ;
            but.lparenIsNewline(true) ;
            but.plusOpIsNewline(true) ;
        }
        // Printing happens after the newline switches are set, so they shape the whole class
        // listing.
        c.print(but) ;
        but.print("</code></pre>") ;

        HTMLDocumentationGenerator.htmlEnd(but) ;
    }

    /**
     * Add links to the pages generated by this generator to the primary menu.
     */

    protected void
    genMenuBar_primary(Identifier menuTag, SourcePrintStream stream)
    {
        // The inherited links come first, then one link per enabled page, each preceded by three
        // spaces.
        super.genMenuBar_primary(menuTag, stream) ;

        if (((JasperConfiguration)getConfiguration()).printSource())
        {
            stream.print("   " + refString(menuTag.getName() + "-source.html", "Source")) ;
        }
        if (((JasperConfiguration)getConfiguration()).emitCrossReferences())
        {
            stream.print("   " + refString(menuTag.getName() + "-xrefs.html", "XRefs")) ;
        }
        if (((JasperConfiguration)getConfiguration()).translateToC())
        {
            stream.print("   " + refString(menuTag.getName() + "-c.html", "C Source")) ;
        }
        if (((JasperConfiguration)getConfiguration()).genBuildScript())
        {
            stream.print("   " + refString(menuTag.getName() + "-build.html", "Build Script")) ;
        }
    }


    /**
     * Answer the configuration cast to an instance of JasperConfiguration.
     */

    protected JasperConfiguration
    getJasperConfiguration()
    {
        // The cast throws ClassCastException if the configuration is not a JasperConfiguration.
        return (JasperConfiguration)getConfiguration() ;
    }

}
