/*
 * Builds a class's public C header. A guarded header file is created with descriptive text, and
 * then the instance, class and method-table struct definitions with accessors, the external
 * declarations, and the invocation macros for instance methods and then class methods are appended
 * in that order. cloneNewPublicHeader and makePrototype each return a fresh builder.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.tree.c.RuleComment;
import oracle.aurora.ncomp.tree.cpp.GuardedHeaderFile;

/**
 * PublicHeader builder for predefined macro invocation
 * plus struct definitions */
public class StructAndVtblPublicHeader extends PublicHeader {

protected StructAndVtblPublicHeader(){
	super();
	
}
public void build(TranslatedClass tc, Translator t){
	setFile(new CHeaderFile(
		tc.getOutputPublicHeaderFileName(t),
		t.getNameMapper().classPrivateHeaderFileToken(
		tc.getClassDefinition()),
		"external definitions for translated \n"+ tc.getClassDefinition() + ".",
		"Contains public declarations and CPP macros. \n"+
			"Each base method of " +tc.getClassDefinition() + "\n"+
			"defined in file " + tc.getPName() + ".c\n"+
			"is accompanied by a function declaration and\n"+
			"method invocation CPP macros defined in this file."));
	// build sets the file first, and each of these steps appends to the file returned by getFile,
	// so that order is kept.
	buildStructsAndAccessors(tc, t);	
	buildExternalDeclarations(tc, t);
	makeMethodInvocationMacros(t, "Instance Method Invocation Macros", tc.getInstanceMethods());
	makeMethodInvocationMacros(t, "Class Method Invocation Macros", tc.getClassMethods());
}/// build
protected void buildStructsAndAccessors( TranslatedClass tc, Translator t){
	getFile()
		.add( new InstanceTranslator().makeInstanceStructAndAccessors("jtc_instance_struct", t, tc, 
			tc.getInstanceFields(),tc.getAllInstanceFields(t)))
		.add( new InstanceTranslator().makeInstanceStructAndAccessors("jtc_class_struct", t, tc,  
			tc.getClassFields(),tc.getAllInstanceFields(t)))
		.add( new InstanceTranslator().makeMtblStructAndAccessors("jtc_mtbl_struct", t, tc, 
			tc.getInstanceMethods(), tc.getVirtualTable()));

}
public PublicHeader cloneNewPublicHeader(){
	return new StructAndVtblPublicHeader();
}
protected void makeMethodInvocationMacros( Translator t,  String comment,  TranslatedMethod []  methods ) {
   GuardedHeaderFile hf = getFile();
   hf.add( new RuleComment(comment));
   for( int i = 0; i< methods.length; i++){
      // Every method is translated, but a macro is added only for base methods.
      methods[i].translate(t);
      if( methods[i].isBaseMethod())
               hf.add( methods[i].buildMethodInvocationMacroDefinition(t));
   }
}
public static PublicHeader makePrototype() {
	return new StructAndVtblPublicHeader();
}
}
