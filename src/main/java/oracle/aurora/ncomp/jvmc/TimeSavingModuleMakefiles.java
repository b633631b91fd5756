/*
 * Makefile generator that groups translated C code by package. After the base generation, it
 * writes one C file per package that includes the source of each of that package's classes. Its
 * prelink and source-file lists name one entry per package rather than per class. getPackages maps
 * package Identifiers to Stacks of class Identifiers. Every method skips keys that are not
 * Identifiers and values that are not Stacks, and all of them follow the map's key enumeration
 * order.
 */
package oracle.aurora.ncomp.jvmc;

import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Stack;
import java.util.Vector;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.Syntax;
import oracle.aurora.ncomp.tree.cpp.IncludeExpression;

public class TimeSavingModuleMakefiles
    extends ModuleMakefiles
{
  TimeSavingModuleMakefiles(Identifier[] classes, Translator translator) {
    super(classes, translator);
  }

  void emitPerPackageObjFileList() {
    Enumeration p = this.getPackages().keys();
    while (p.hasMoreElements()) {
      Object key = p.nextElement();
      if (key != null && key instanceof Identifier) {
	Identifier pkg = (Identifier) key;
	Object aval = this.getPackages().get(pkg);
	if (aval != null && aval instanceof Stack) {
	  Stack cfiles = (Stack) aval;
	  // For example, package "java.lang" gives "java-lang.objs", which holds one line: the
	  // package's object path.
	  String pathname = pkg.toString().replace('.', '-') + ".objs";
	  // The object path is derived from the package name, not from its classes, since each package
	  // compiles to one object.
	  Identifier objFile = makeObjectPathname(classNameToFileName(pkg));
	  PrintStream out = this.translator.openFile(pathname);
	  out.println(objFile.toString());
	  out.close();
	}
      }
    }
  }

  public void generate() {
    // The base makefiles are generated first; the per-package C files are emitted afterwards.
    super.generate();
    generateBundleCFiles();
  }

  void generateBundleCFiles() {
    Enumeration p = this.getPackages().keys();
    Stack allBundleNames = new Stack();
    while (p.hasMoreElements()) {
      Object key = p.nextElement();
      if (key != null && key instanceof Identifier) {
	Identifier pkg = (Identifier) key;
	Object aval = this.getPackages().get(pkg);
	if (aval != null && aval instanceof Stack) {
	  Vector cfiles = (Stack) aval;
	  String pathname = classNameToFileName(pkg);
	  allBundleNames.push(pathname);
	  // The C file takes the package's file name, matching the object path used in the object and
	  // prelink lists.
	  CFile bundleFile = new CFile(pathname,
				       "Bundle of translated code for package " + pkg + "."
,
				       "These files are concatenated to improve C compilation speed\n"
	    );
	  for (Enumeration e = cfiles.elements();
	       e.hasMoreElements(); ) {
	    Object cfile = e.nextElement();
	    if (cfile != null && cfile instanceof Identifier) {
	      Identifier classFile = (Identifier) cfile;
	      // Each class contributes one include of its makefile source-list name, so all of a
	      // package's classes compile together in the package's C file.
	      IncludeExpression include =
		  new IncludeExpression("source for class " + classFile,
					Syntax.make(
		classNameToMakefileSourceListName(classFile).toString()));
	      bundleFile.add(include);
	    }
	  }
	  this.translator.emit(bundleFile, "end of bundle");
	}
      }
    }
  }

  void generatePrelinkedClassFileList(String pathName) {
    // The capacity is one slot per package plus the two fixed objects pushed next.
    ExpressionStack linkedClasses = new ExpressionStack(this.getPackages().
	size() + 2);
    // The ncfp and ncdll objects always come first, ahead of the per-package objects.
    pushObjectPathname(linkedClasses, "ncfp");
    pushObjectPathname(linkedClasses, "ncdll");
    Enumeration p = this.getPackages().keys();
    while (p.hasMoreElements()) {
      Object key = p.nextElement();
      if (key != null && key instanceof Identifier) {
	Identifier pkg = (Identifier) key;
	pushObjectPathname(linkedClasses, classNameToFileName(pkg));
      }
    }
    generatePrelinkedClassFileList(pathName, linkedClasses.toArray());
  }

  void generateSourceFileList(String pathName) {

    // JVMC_C_FILE_LIST gets one entry per package, named by classNameToMakefileSourceListName on
    // the package name.
    ExpressionStack fileNames = new ExpressionStack(this.getPackages().size());
    Enumeration p = this.getPackages().keys();
    while (p.hasMoreElements()) {
      Object key = p.nextElement();
      if (key != null && key instanceof Identifier) {
	Identifier pkg = (Identifier) key;
	fileNames.push(new IdentifierExpression(0,
	    classNameToMakefileSourceListName(pkg)));
      }
    }
    emitListDefMakeIncludeFile(pathName,
			       "JVMC_C_FILE_LIST",
			       fileNames.toArray());
  }
}
