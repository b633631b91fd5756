/*
 * Holds one int field that getFoofoofoo sets to 1 while it is zero; setFoofoofoo overwrites it.
 */
package oracle.aurora.ncomp.jvmc;

public class MethodInvocationBuilder {
    
private int foofoofoo = 0;

private  int computeFoofoofoo() {
    return 1;
}

public int getFoofoofoo() {
    if (foofoofoo == 0) {
	foofoofoo = computeFoofoofoo();
    }
    return foofoofoo;
}

public void setFoofoofoo(int value) {
    foofoofoo = value;
}

}
