/*
 * The base for makefile top-level entries. print emits the optional documentation as "# " comment
 * lines, then calls the subclass hook print_primary, then indents once more so that consecutive
 * entries are separated.
 */
package oracle.aurora.ncomp.tree.make;

import oracle.aurora.ncomp.javac.SourcePrintStream;
import oracle.aurora.ncomp.tree.Syntax;
import oracle.aurora.ncomp.tree.documentation.Documentation;

public class MakefileToplevel extends Syntax
{
  private Documentation documentation = null;

  public MakefileToplevel(String text)
  {
    documentation = new Documentation(text);
  }

  public MakefileToplevel(Documentation documentation)
  {
    this.documentation = documentation;
  }

  public Documentation getDocumentation()
  {
    return documentation;
  }

  /**
   * The String constructor always builds a Documentation, so only the Documentation constructor or
   * setDocumentation(null) skips the comment block here.
   */
  public void print(SourcePrintStream out)
  {
    if (documentation != null) {
      documentation.printComment(out, "# ", "# ", " ");
      out.indent();
    }
    print_primary(out);
    out.indent();
  }

  protected void print_primary(SourcePrintStream out)
  {
  }

  public void setDocumentation(Documentation d)
  {
    documentation = d;
  }
}
