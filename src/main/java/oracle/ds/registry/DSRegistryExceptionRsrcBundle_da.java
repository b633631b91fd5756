/*
 * Holds the Danish texts for the registry exception messages, and ResourceBundle selects it for
 * locales whose language is da. It maps the same numeric keys to messages. The base
 * ListResourceBundle builds its lookup map from getContents on first use and falls back to the
 * parent bundle for any key not listed.
 */
package oracle.ds.registry;

import java.util.ListResourceBundle;

public class DSRegistryExceptionRsrcBundle_da extends ListResourceBundle
{
    /**
     * Hands back the static table directly. A null key or value in it would make the base class
     * throw NullPointerException when it loads, and a repeated key would keep only its last row.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Rows pair a key with a message whose {0} and {1} markers are positional arguments. For
     * example, key 96 formatted with 16 and 12 reads: Intern fejl (skrivningers størrelser matcher
     * ikke) - forventede: 16 bytes; faktiske: 12 bytes. The escaped quotes in keys 66, 68 and 69
     * put literal double quotes around the argument.
     */
    static final Object[][] contents  =  {
        {"1", "Kan ikke kommunikere med registreringsdatabase"},
        {"6", "Kan ikke betjene anmodningen"},
        {"11", "Ikke-understøttet operation"},
        {"19", "Kategori {0} er ikke tom"},
        {"21", "Ikke-autoriseret serviceforbruger. logon nægtet."},
        {"22", "Utilstrækkelige privilegier"},
        {"23", "Serviceprivilegium {0} er ikke tildelt til bruger {1}"},
        {"24", "Administrativt privilegium er ikke tildelt til bruger {0}"},
        {"31", "Service {0} findes ikke"},
        {"32", "Kategori {0} findes ikke"},
        {"33", "Egenskab {0} findes ikke"},
        {"34", "Bruger {0} findes ikke"},
        {"35", "Maskine {0} er ikke registreret"},
        {"36", "Dokument {0} findes ikke"},
        {"37", "Binær {0} findes ikke"},
        {"38", "Kategori for service {0} findes ikke"},
        {"51", "Service {0} findes"},
        {"52", "Kategori {0} findes"},
        {"53", "Egenskab {0} findes"},
        {"54", "Bruger {0} findes"},
        {"55", "Maskine er blevet registreret"},
        {"61", "Ugyldigt XML-dokument {0}"},
        {"62", "Ugyldig servicepakke - fejl ved opnåelse af adgang til komponent {0}"},
        {"63", "Ugyldig servicepakke - komponent {0} mangler nøgle {1}"},
        {"66", "Ugyldig kategoristreng eller NULL-kategoristreng \"{0}\" - syntaksfejl "},
        {"67", "Ugyldig klassifikationsskemakonstant {0}"},
        {"68", "Ugyldig nøgleordsstreng eller NULL-nøgleordsstreng \"{0}\" - syntaksfejl "},
        {"69", "Ugyldig interface-streng eller NULL-interface-streng \"{0}\" - syntaksfejl "},
        {"75", "Ugyldige maskinmetadata- objekt : {0}"},
        {"79", "Ugyldigt objekt - objekt: {0} ; årsag: {1}"},
        {"91", "Intern fejl (fejlkonfiguration) - parameter: {0} ; påkrævet klassetype(hvis relevant): {1}"},
        {"92", "Intern fejl (fejl ved DSRegistryProvider-sanity-kontrol) - udbyderklasse: {0}; sanity-testmetode: {1}"},
        {"93", "Intern fejl (initalisering af interne ressourcer) - ressourcenavn (hvis kendt): {0}"},
        {"94", "Intern fejl (uventet NULL-objekt) - objekt : {0}"},
        {"95", "Intern fejl (overtrædelse af registeringsdatabasens integritet) - relateret objekt: {0}"},
        {"96", "Intern fejl (skrivningers størrelser matcher ikke) - forventede: {0} bytes; faktiske: {1} bytes"},
        {"99", "Intern fejl (andre) - {0}"}
    };
}
