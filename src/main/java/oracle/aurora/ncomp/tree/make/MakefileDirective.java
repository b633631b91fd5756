/*
 * A top-level makefile entry printed as its directive word, one space and its value, after the
 * documentation comment that the superclass prints.
 */
package oracle.aurora.ncomp.tree.make;

import oracle.aurora.ncomp.javac.SourcePrintStream;

public class MakefileDirective extends MakefileToplevel
{
  String        directive;
  MakefileValue value;

  public MakefileDirective(String syntax, String directive, MakefileValue value)
  {
    super(syntax);
    this.directive = directive;
    this.value = value;
  }

  protected void print_primary(SourcePrintStream out)
  {
    super.print_primary(out);

    // When the value is null, the directive word is skipped as well, so only the inherited comment
    // appears.
    if (value != null) {
      out.print(directive);
      out.print(" ");
      value.print(out);
    }
  }
}
