/*
 * Module entry point whose generate parses the module spec, then writes per-package makefiles
 * through TimeSavingModuleMakefiles.
 */
package oracle.aurora.ncomp.jvmc;

public class TimeSavingMaker
    extends Module
{

  public TimeSavingMaker(String[] args) {
    super(args);
  }

  public void generate() {
    parseModuleSpec();
    (new TimeSavingModuleMakefiles(this.classes, this)).generate();
  }

  public static void main(String[] args) {
    (new TimeSavingMaker(args)).run();
  }

}
