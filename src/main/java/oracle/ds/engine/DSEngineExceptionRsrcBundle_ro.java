/*
 * Provides Romanian texts for the engine's error messages as a java.util.ListResourceBundle keyed
 * by numeric code strings. ResourceBundle.getBundle picks it for base name
 * oracle.ds.engine.DSEngineExceptionRsrcBundle and a Romanian locale. Its codes match those of the
 * Brazilian Portuguese and Slovak bundles in this package, running 1 to 6, 10 to 13 and onward in
 * groups up to 99. Any code not listed is looked up in the parent bundles that getBundle chains
 * behind this one, and a code found in none of them ends in MissingResourceException.
 */
package oracle.ds.engine;

import java.util.ListResourceBundle;

/**
 * The _ro suffix is the locale that getBundle matches, so this class serves a locale such as ro-RO
 * as well, unless a bundle whose suffix also names that country exists. The class must stay public
 * so that getBundle can instantiate it.
 */
public class DSEngineExceptionRsrcBundle_ro extends ListResourceBundle 
{

    /**
     * Makes getContents public and returns the shared static table itself. Its rows are pairs of a
     * String key and a message, which ListResourceBundle turns into its lookup table.
     */
    public Object[][] getContents() 
        {
            return contents;
        }


    
 static final  Object[][] contents = {

    {"1", "Serviciu nevalid: Nu s-a putut executa serviciul {0} deoarece nu este valid"},
  {"2", "Solicitare nevalid\u0103: Nu s-a putut procesa solicitarea deoarece {0} nu este valid\u0103"},
  {"3", "R\u0103spuns primar nevalid: Nu s-a putut procesa r\u0103spunsul primar de tip {0} al furnizorului de servicii"},
  {"4", "R\u0103spuns nevalid: Nu s-a putut procesa r\u0103spunsul de tip {0}"},
  {"5", "R\u0103spuns necompletat: Serviciul a produs un r\u0103spuns necompletat"},
  {"6", "Sesiune nevalid\u0103: Id-ul furnizat pentru sesiune, {0}, a expirat sau nu este valid"},
  {"10", "Adaptor nevalid: Nu s-a putut \u00eenc\u0103rca adaptorul {0}"},
  {"11", "Parametru nevalid de adaptor: Nu s-au putut procesa parametrii adaptorului: {0}"},
  {"12", "Pseudonim nevalid: Pseudonimul obligatoriu {0} nu a putut fi rezolvat"},
  {"13", "Parametru nevalid de adaptor: Nu s-a putut accesa URL-ul baz\u0103 pentru adaptorul xsd"},
  {"20", "Document XML nevalid: {0}"},
  {"21", "Document XSL nevalid: {0}"},
  {"22", "Lipse\u015fte adaptorul de protocol"},
  {"23", "Protocol nevalid {0}"},
  {"25", "Erori de analizare HTML: {0}"},
  {"26", "Elementele cu indexul {0} nu pot fi imbricate unul \u00eentr-altul, la pozi\u0163ia {1}"},
  {"27", "A fost \u00eent\u00e2lnit elementul cu indexul {0} \u00een afara unui index {1} la pozi\u0163ia {2}"},
  {"30", "Eroare la procesarea cererii XSQL: {0}"},
  {"31", "Eroare la deschiderea conexiunii SQL. Au fost furnizate zero sau mai multe defini\u0163ii de conexiuni, sau parametrii conexiunii nu sunt valizi: {0}"},
  {"32", "Eroare la \u00eenchiderea conexiunii SQL: {0}"},
  {"33", "Eroare la deschiderea conexiunii cu numele {0}. O alt\u0103 conexiune cu acela\u015fi nume a fost g\u0103sit\u0103 \u00een sesiune, dar are un \u015fir de conectare jdbc necorespunz\u0103tor."},
  {"40", "Eroare la conectarea HTTP/S: {0}"},
  {"41", "Cod de stare HTTP/S neacceptat: {0}"},
  {"42", "HTTP/S a raportat o eroare fatal\u0103 cu codul de stare: {0}"},
  {"43", "Nu s-a putut urm\u0103ri redirec\u0163ionarea deoarece nu a fost furnizat nici un index de loca\u0163ie"},
  {"44", "Cookie-ul HTTP/S furnizat nu este valid. Cookie-ul are sintaxa gre\u015fit\u0103 sau con\u0163ine parametri erona\u0163i"},
  {"50", "Eroare la deschiderea conexiunii la gazda SMTP: {0}"},
  {"51", "Eroare la \u00eenchiderea conexiunii la gazda SMTP: {0}"},
  {"52", "Eroare la trimiterea mesajului: {0}"},
  {"53", "SMTP a raportat o eroare fatal\u0103 cu codul: {0}"},
  {"54", "Parametrul SMTP de po\u015ft\u0103 este nevalid; lipse\u015fte elementul {0}"},
  {"60", "Opera\u0163ia {0} nu este acceptat\u0103 pe fi\u015fiere"},
  {"61", "O excep\u0163ie I/O a survenit la o opera\u0163ie de fi\u015fier: {0}"},
  {"80", "Unul sau mai multe servicii dependente au e\u015fuat la execu\u0163ie: {0}"},
  {"81", "Modulul compus cu ID-ul {0} este incompatibil cu alte module din fluxul de execu\u0163ie"},
  {"82", "Execu\u0163ia serviciului compus a e\u015fuat: {0}"},
  {"83", "ID-ul modulului {0} a fost deja definit"},
  {"84", "A fost specificat un modul care a furnizat un ID sau clasa asociat\u0103 acestuia"},
  {"85", "Num\u0103rul de r\u00e2nduri din matricea fluxului de execu\u0163ie, {0}, nu este \u00een concordan\u0163\u0103 cu num\u0103rul de module definite, {1}"},
  {"86", "Un r\u00e2nd din matricea fluxurilor de execu\u0163ie nu specific\u0103 numele modulului asociat"},
  {"87", "Num\u0103rul coloanelor din matricea fluxului de execu\u0163ie, {0}, nu este \u00een concordan\u0163\u0103 cu num\u0103rul de r\u00e2nduri, {1}"},
  {"88", "Matricea fluxului de execu\u0163ie nu con\u0163ine nici un r\u00e2nd necompletat. Un asemenea r\u00e2nd este necesar pentru identificarea modulelor de pornire."},
  {"89", "Modulul cu ID-ul {0} nu este DSEventListener"},
  {"90", "Fluxul de execu\u0163ie s-a terminat cu mai mult de un mesaj"},
  {"91", "Modulul cu ID-ul {0} nu are un r\u00e2nd corespondent \u00een matricea fluxului de execu\u0163ie"},
  {"92", "Modulul cu ID-ul {0} nu a putut clona un mesaj {1}"},
  {"93", "Matricea fluxului de execu\u0163ie con\u0163ine mai multe coloane necompletate. Pentru a identifica modulul de \u00eencheiere este necesar\u0103 o singur\u0103 coloan\u0103 necompletat\u0103."},
  {"95", "Adaptorul de execu\u0163ie FailOver nu a g\u0103sit serviciul de executat cu prioritatea {0}"},
  {"96", "Avertisment al adaptorului de execu\u0163ie FailOver: Execu\u0163ia serviciului {0} a e\u015fuat ({1})"},
  {"97", "Execu\u0163ia serviciului FailOver a e\u015fuat deoarece nici un serviciu nu s-a finalizat cu succes"},
  {"98", "O eroare intern\u0103 a survenit la stocarea \u00een cache a r\u0103spunsului: {0}"},
  {"99", "O eroare intern\u0103 a survenit \u00een motorul de execu\u0163ie: {0}"},

    };
}
