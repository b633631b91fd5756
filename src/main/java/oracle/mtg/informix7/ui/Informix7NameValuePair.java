/*
 * Holds one name and one value string as public mutable fields; the no-arg constructor leaves both
 * null.
 */
package oracle.mtg.informix7.ui;

public final class Informix7NameValuePair {
    public String name;

    public String value;

    public Informix7NameValuePair() {

    }

    public Informix7NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
