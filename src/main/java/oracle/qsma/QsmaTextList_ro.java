package oracle.qsma;

import java.util.ListResourceBundle;

/**
 * Romanian ("ro") resource bundle for the QSMA message and report texts. ResourceBundle.getBundle
 * finds this class by the "_ro" suffix on the base name and creates it through its implicit public
 * no-argument constructor. So the class must stay public and must not gain a constructor that
 * takes arguments. Any key missing here is looked up in the parent bundles of the same base name.
 * If no bundle in the chain has the key, getString throws MissingResourceException.
 */
public class QsmaTextList_ro extends ListResourceBundle
{
  // New line and insert new line charaters
  private static final String NEWLINE = System.getProperty("line.separator");
  private static final String HTML_NEWLINE = "\\n";

  /**
   * Each row is {String key, value}. ListResourceBundle reads this array once, on the first
   * lookup, and copies it into a hash map. Editing the array after that has no effect on lookups.
   * A null key or value makes that first load fail with a NullPointerException. If a key appears
   * twice, the later row silently replaces the earlier one. Keys are matched exactly and are
   * case-sensitive, so the QSM/QSMA codes must match the codes the callers pass. {n} markers are
   * positional arguments filled in by the caller. A translation may reorder them or repeat one, as
   * QSM-00564 repeats {1}. QSM-00563 places {4} before {3}. The index numbers, not the position in
   * the text, decide which argument is used. An empty value, as in QSMA-1100, still counts as
   * present. Lookup returns "" and does not fall back to a parent bundle. The trailing comma after
   * the last row is allowed by Java array initializer syntax.
   */
  static final Object[][] contents = 
  {
    /*------- ADVISOR ---------*/
    // Summary Advisor error
    {"ORA-30479", "Eroare Summary Advisor{0}" + NEWLINE },
    // Filter xml does not contain the required data for the filter type
    {"QSM-00550", "tipul de filtru {0} nu conţine datele obligatorii" },
    // Queries file not found     
    {"QSM-00551", "fişierul {0} nu a fost găsit " },
    // SQL trace or user table to be used for SQL statement load not define 
    {"QSM-00552", "sursa de încărcare nu a fost definită sau nu a fost recunoscută" },
    // Filter string exceeds length limit 
    {"QSM-00553", "valoarea şirului pentru filtrul {0} are o lungime maximă de {1} caractere" },
    // Table name not provided 
    {"QSM-00554", "nu a fost furnizat numele de tabel obligatoriu" },
    // Specified table cannot be accessed or does not exist 
    {"QSM-00555", "tabelul {0} nu a putut fi accesat sau nu există" },
    // Specified file could not be opened 
    {"QSM-00556", "fişierul {0} nu a putut fi deschis" },
    // Specified schema cannot be accessed or does not exist 
    {"QSM-00557", "proprietarul {0} nu a putut fi accesat sau nu există" },
    // Error while reading specified file 
    {"QSM-00558", "a survenit o eroare în timpul citirii fişierului {0}" },
    // A Load designated by the specified load id already exists 
    {"QSM-00559", "există deja o încărcare pentru ID-ul de încărcare specificat " },
    // The '{0}' character is not valid at line {1}, column {2} 
    {"QSM-00560", "caracterul {0} nu este valid la linia {1}, coloana {2}" },
    // default message if an expected element was not found at the expected place and its text cannot be published normally
    {"QSM-00561", "a fost găsit {0} la linia {1}, coloana  {2}. Se aşteaptă unul dintre următoarele elemente:{3}" + NEWLINE + NEWLINE + "" + NEWLINE + NEWLINE },
    // Requested Advisor activity not found
    {"QSM-00562", "activitatea Advisor solicitată nu a fost găsită" },
    // default message if an expected element was not found at the expected place and its text cannot be published normally
    {"QSM-00563", "a fost găsit {0} la linia {1}, coloana  {2} pentru fişierul {4}. Se aşteaptă unul dintre următoarele elemente:{3}" + NEWLINE + NEWLINE + "" + NEWLINE + NEWLINE },
    // Lexical parser engine error: {1}"{0}" 
    {"QSM-00564", "a survenit o eroare lexicală internă: {1}{1}{0}" },
    // '{0}' not found in group during {1} valiation around line {2}, column {3} 
    {"QSM-00565", "{0} nu a fost găsit la validarea {1} la linia {2}, coloana {3}" },
    // '{0}' appears more than once in group during {1} validation and cannot be processed around line {2}, column {3}
    {"QSM-00566", "{0} este ambiguu la validarea {1} la linia {2}, coloana {3}" },
    // runtime Error: {0}
    {"QSM-00567", "a survenit o eroare de execuţie: {0}" },
    // encountered "end of file" specifier
    {"QSM-00568", "a fost întâlnit specificatorul de sfârşit de fişier" },
    // Mandatory column {0} not found in table {1} 
    {"QSM-00569", "coloana obligatorie {0} nu a fost găsită în tabelul {1}" },
    // Job finished in error. State change not allowed 
    {"QSM-00570", "job-ul s-a terminat cu eroare. Nu sunt permise schimbări de stare " },
    // Job finished. State change not required 
    {"QSM-00571", "job-ul s-a finalizat.  Nu sunt necesare schimbări de stare" },
    // No connection to the repository established 
    {"QSM-00572", "nu a fost stabilită nici o conexiune la depozit" },
    // Dates {0} must be in format 'DD/MM/YYYY HH24:MI:SS' or in format 'DD/MM/YYYY'  
    {"QSM-00573", "datele {0} trebuie să fie de forma 'DD/MM/YYYY HH24:MI:SS' sau de forma 'DD/MM/YYYY'" },
    // Unable to access file {0} due to security violation 
    {"QSM-00574", "fişierul {0} nu a putut fi accesat din cauza unei violări a securităţii" },
    // The string {0} cannot be converted to a number  
    {"QSM-00575", "şirul {0} nu poate fi transformat în număr" },
    // A usable Oracle Trace collection not found for schema {0}  
    {"QSM-00576", "o colecţie utilizabilă Oracle Trace nu a fost găsită în schema {0}" },
    // Current operation cancelled by user 
    {"QSM-00577", "operaţia curentă a fost anulată de utilizator" },
    // Unable to create a temporary file using the specification {0}.
    {"QSM-00578", "Nu poate fi creat un fişier temporar utilizând specificaţia {0}." },
    /*------------- Containers ----------------------*/
    {"QSM-00579", "job-ul s-a finalizat. Nu este necesară renunţarea" },
    {"QSM-00580", "job-ul s-a terminat cu eroare. Renunţarea nu este permisă" },
    {"QSM-00581", "Eroare internă: {0}: {1}" },
     
    
    /*------- DATABASE ---------*/
    // DEFAULT Application exception
    {"QSM-00582", "a survenit o eroare BD.{0}" + NEWLINE + NEWLINE},

    // ADVISOR
    // Invalid Filter Type
    {"QSM-00583", "filtrul de tip {0} nu este valid" },
    // SQL Cache cannot be accessed by user
    {"QSM-00584", "cache-ul SQL nu poate fi accesat de utilizatorul {0}" },
    // Load {0} not found
    {"QSM-00585", "nu a fost găsită încărcătura cu ID-ul {0}" },
    // Filter {0} not found
    {"QSM-00586", "nu a fost găsit filtrul cu ID-ul {0}" },
    // Analysis Data not found for Execution ID {0}
    {"QSM-00587", "datele analizei nu au fost găsite pentru ID-ul execuţiei {0}" },
    // Current user does not have privileges to access the requested workload load Load, which belongs to user {0}
    {"QSM-00588", "utilizatorul curent nu are privilegiul să acceseze încărcătura de lucru solicitată, care aparţine utilizatorului {0}" },
    // Current user does not have privileges to access the requested filter for the workload load, which belongs to user {0}
    {"QSM-00589", "utilizatorul curent nu are privilegiul să acceseze filtrul solicitat pentru încărcătura de lucru, care aparţine utilizatorului {0}" },
    // Current user does not have privileges to access the requested Advisor items, which belong to user {0}  
    {"QSM-00590", "utilizatorul curent nu are privilegiul să acceseze articolele Advisor solicitate, care aparţin utilizatorului {0}" },
    // Specified report style {0} was not found
    {"QSM-00591", "stilul de raport specificat {0} nu a fost găsit" },
    // Specified report field {0} already exists
    {"QSM-00592", "câmpul de raport specificat {0} există deja" },
    // Specified report field {0} was not found
    {"QSM-00593", "câmpul de raport specificat {0} nu a fost găsit" },
    // Specified ID number is already being used by another user
    {"QSM-00594", "numărul de ID specificat este deja folosit de alt utilizator" },
    // Specified ID number is used by an Advisor object {0} and may not be used for this operation
    {"QSM-00595", "numărul de ID specificat este utilizat de un obiect Advisor {0} şi nu poate fi utilizat pentru această operaţie" },
    // An ID number may not be NULL or zero
    {"QSM-00596", "un număr de ID nu poate fi NULL sau zero" },
    // Found {0} at line {1}, column {2}  
    {"QSM-00597", "a fost găsit {0} la linia {1}, coloana {2}" },
    // Low range for filter {0} is greater than high range 
    {"QSM-00598", "valoarea minimă a intervalului pentru filtrul {0} este mai mare decât valoarea maximă a intervalului" },
    // Provided workload load filter contains elements not applicable to requested load operation: {0} NEWLINE 
    {"QSM-00599", "filtrul furnizat pentru încărcătura de lucru conţine elemente care nu sunt acceptate pentru operaţia de încărcare solicitată:{0}" + NEWLINE },
    // ID {0} is not a valid Summary Advisor execution or Workload ID for current user  
    {"QSM-00600", "ID-ul {0} nu este o execuţie Summary Advisor validă sau un ID de încărcătură pentru utilizatorul curent" },
    // Value of detailed Summary Advisor report {0} is not valid 
    {"QSM-00601", "valoarea indicatoarelor {0} pentru raportul detaliat Summary Advisor nu este validă" },
    // Filter {0} contains an invalid list of names: {1}
    {"QSM-00602", "filtrul {0} conţine o listă nevalidă de nume: {1}" },
    // Keyword prefaced SQL was not allowed at line {1}, column {2} 
    {"QSM-00603", "Instrucţiunea SQL care începe cu cuvântul cheie {0} nu este acceptată la linia {1}, coloana {2}" },
    // Progression messages for normal Advisor processing 
    {"QSMA-1001", "Se colectează dependenţele încărcăturii" },
    {"QSMA-1002", "Dependenţe scanate: {0}" },  // {0} - Scanned View Dependencies
    {"QSMA-1003", "Instrucţiuni scanate: {0}" },   // {0} - Scanned Queries
    {"QSMA-1004", "Instrucţiuni procesate: Scanate: {0}   Salvate: {1}" },  // {0} - Scanned Queries  {1} - Saved Queries 
    {"QSMA-1005", "Se colectează instrucţiunile de încărcare" },
    {"QSMA-1006", "Se colectează încărcătura Advisor din cache-ul Oracle SQL" },
    {"QSMA-1007", "Se colectează încărcătura Advisor din tabelul de utilizatori {0}" },  // {0} - User Table Name
    {"QSMA-1008", "Se elimină informaţiile vechi despre încărcătură" },
    {"QSMA-1009", "cont>" },
    {"QSMA-1010", "tabel" },
    {"QSMA-1011", "instrucţiune sql" },
    {"QSMA-1012", "coloană" },
    {"QSMA-1013", "Se colectează încărcătura Advisor din Oracle Trace" },
    {"QSMA-1014", "sugestie optimizer" },
    // Rule/Filter exceptional text
    {"QSMA-1100", "" },
    {"QSMA-1101", "colecţie SQL Cache" },
    {"QSMA-1102", "Colecţie tabel-utilizatori" },
    {"QSMA-1103", "colecţie Oracle Trace" },
    {"QSMA-1104", "Filtrul a fost creat" },
    // Report progression text
    {"QSMA-1105", "Se scriu detaliile pentru încărcare" },
    {"QSMA-1106", "Se scriu detaliile pentru interogarea de încărcare" },
    {"QSMA-1107", "Se scriu detaliile pentru filtrul de încărcare" },
    {"QSMA-1108", "Se scriu detaliile jurnalului de activitate" },
    {"QSMA-1109", "Se scriu detaliile jurnalului de activitate" },
    {"QSMA-1110", "Se scriu recomandările pentru vizualizarea materializată" },
    {"QSMA-1111", "Se scrie utilizarea vizualizării materializate" },
    {"QSMA-1112", "Se scriu detaliile pentru analizatorul SQL" },
    {"QSMA-1113", "Raport detaliat Summary Advisor" },
    {"QSMA-1114", "Script de recomandări Summary Advisor" },
    
    //Rule Texts
    {"QSMA-1200", "Instrucţiune respinsă din cauza \"from$_subquery\"" },
    {"QSMA-1201", "Instrucţiune respinsă din cauza unui verb nevalid" },
    {"QSMA-1202", "Instrucţiune respinsă din cauza tabelelor nevalide" },
    {"QSMA-1203", "Instrucţiune respinsă din cauza filtrului cardinality" },
    {"QSMA-1204", "Instrucţiune respinsă din cauza filtrului de frecvenţă" },
    {"QSMA-1205", "Instrucţiune respinsă din cauza filtrului responsetime" },
    {"QSMA-1206", "Instrucţiune respinsă din cauza lipsei datelor despre proprietar" },

    /*-------- REPORTS ----------*/
    /*-- Resources - General --*/
    //Product
    {"QSMA-PRODUCT_01", "Oracle Summary Advisor 9i - Producţie" },
    
    //Title
    {"QSMA-TITLE_01", "Raport detaliat Summary Advisor" },
    {"QSMA-TITLE_02", "Detalii despre filtrul de încărcare" },
    {"QSMA-TITLE_03", "Detalii despre colecţia de încărcare" },
    {"QSMA-TITLE_04", "Detalii despre interogarea de încărcare" },
    {"QSMA-TITLE_05", "Detalii despre analizatorul sql" },
    {"QSMA-TITLE_06", "Recomandări pentru vizualizarea materializată" },
    {"QSMA-TITLE_07", "Raportul analizei" },
    {"QSMA-TITLE_08", "Detalii despre jurnalul de activitate" },
    {"QSMA-TITLE_09", "Detalii despre jurnalul de activitate" },
    {"QSMA-TITLE_10", "Raport detaliat Summary Advisor" },
    {"QSMA-TITLE_11", "Utilizarea vizualizării materializate" },
    {"QSMA-TITLE_12", "Asistenţă pentru raportul detaliat Summary Advisor" },
    {"QSMA-TITLE_13", "Generalităţi" },
    
    //Other
    {"QSMA-TOC", "Cuprins" },
    {"QSMA-HELP", "Asistenţă" },
    {"QSMA-HOME", "Reşedinţă raport" },
    {"QSMA-PAGEFORMAT", "Pagina {0}" },
    
    // Report Label Text
    {"QSMA-TEXT_01", "Utilizator:" },
    {"QSMA-TEXT_02", "Nume tabel" },
    {"QSMA-TEXT_03", "Timp de răspuns" },
    {"QSMA-TEXT_04", "Frecvenţă" },
    {"QSMA-TEXT_05", "Prioritate" },
    {"QSMA-TEXT_06", "Nume utilizator" },
    {"QSMA-TEXT_07", "Aplicaţie" },
    {"QSMA-TEXT_08", "Filtru" },
    {"QSMA-TEXT_09", "Parametrul 1 conţine {0}" },  // {0} - compare value
    {"QSMA-TEXT_10", "Tip" },
    {"QSMA-TEXT_11", "Parametrul 1 <= {0} <= Parametrul 2" },   // {0} - column name
    {"QSMA-TEXT_12", "Parametrul 1" },
    {"QSMA-TEXT_13", "Parametrul 2" },
    {"QSMA-TEXT_14", "Regula de selecţie" },
    {"QSMA-TEXT_15", "Tip de filtru" },
    {"QSMA-TEXT_16", "Selecţie raport:" },
    {"QSMA-TEXT_17", "{0} >= Parametrul 1" },   // {0} - column name
    {"QSMA-TEXT_18", "Data ultimei utilizări" },
    {"QSMA-TEXT_19", "Colecţie" },
    {"QSMA-TEXT_20", "Interogare" },
    {"QSMA-TEXT_21", "ID" },
    {"QSMA-TEXT_22", "Data începerii" },
    {"QSMA-TEXT_23", "Data încheierii" },
    {"QSMA-TEXT_24", "Stare" },
    {"QSMA-TEXT_25", "Ultimul mesaj" },
    {"QSMA-TEXT_26", "Cod de eroare" },
    {"QSMA-TEXT_27", "Data" },
    {"QSMA-TEXT_28", "Tip" },
    {"QSMA-TEXT_29", "Text" },
    {"QSMA-TEXT_30", "Eroare fatală" },
    {"QSMA-TEXT_31", "Excepţie" },
    {"QSMA-TEXT_32", "Depanare" },
    {"QSMA-TEXT_33", "Raţional" },
    {"QSMA-TEXT_34", "Informaţii" },
    {"QSMA-TEXT_35", "*" },
    {"QSMA-TEXT_36", "Instrucţiune SQL" },
    {"QSMA-TEXT_37", "Nume VizMat" },
    {"QSMA-TEXT_38", "Acţiune" },
    {"QSMA-TEXT_39", "Stocare" },
    {"QSMA-TEXT_40", "Câştig" },
    {"QSMA-TEXT_41", "Pondere beneficiu" },
    {"QSMA-TEXT_42", "Nu există date de raportat" },
    {"QSMA-TEXT_43", "Toate înregistrările" },
    {"QSMA-TEXT_44", "după număr de ID " },
    {"QSMA-TEXT_45", "Tabele faptice" },
    {"QSMA-TEXT_46", "Niveluri de grupare" },
    {"QSMA-TEXT_47", "Număr" },
    {"QSMA-TEXT_48", "Tabele faptice" },
    {"QSMA-TEXT_49", "Niveluri de grupare" },
    {"QSMA-TEXT_50", "{0} <= Parametrul 2" },  // {0} - column name
    {"QSMA-TEXT_51", "Toate valorile se potrivesc" },
    {"QSMA-TEXT_52", "Clasificare" },
    {"QSMA-TEXT_53", "Beneficiu" },
    {"QSMA-TEXT_54", "Cardinalitate" },
    {"QSMA-TEXT_55", "Dimensiune rezultat" },
    {"QSMA-TEXT_56", "Secţiunea {0} din {1}" },
    {"QSMA-TEXT_57", "octeţi" },
    {"QSMA-TEXT_58", "Generalităţi despre recomandări" },
    {"QSMA-TEXT_59", "Detalii despre recomandări" },
    {"QSMA-TEXT_60", "Nespecificat" },
    {"QSMA-TEXT_61", "Script de recomandări Summary Advisor" },
    {"QSMA-TEXT_62", "Recomandări pentru execuţia ID #" },
    
    // Tutorial Text
    {"QSMA-HELP_01", "Tipul descrie activitatea Advisor care a fost salvată în depozit. Dacă valoarea este cuvântul cheie UNUSED, atunci activitatea Advisor nu a fost executată şi intrarea este considerată ca parametru formal temporar." },
    {"QSMA-HELP_02", "Numărul ID arată numărul de identificare unic atribuit activităţii efectuate de Advisor." },
    {"QSMA-HELP_03", "Numărul filtrului reprezintă un filtru de încărcare opţional care este utilizat pentru rafinarea setului de instrucţiuni SQL de destinaţie în timpul activităţii efectuate de Advisor." },
    {"QSMA-HELP_04", "Starea reprezintă starea curentă a activităţii efectuate de Advisor. Prin vizualizarea acestei valori, se poate determina dacă o activitate a fost finalizată cu succes." },
    {"QSMA-HELP_05", "Data începerii afişează data şi ora la care a pornit activitatea efectuată de Advisor." },
    {"QSMA-HELP_06", "Data încheierii afişează data şi ora la care s-a încheiat activitatea efectuată de Advisor." },
    {"QSMA-HELP_07", "Codul de eroare reprezintă codul de eroare Oracle atribuit unei activităţi care a fost  încheiată înainte de finalizarea sa cu succes." },
    {"QSMA-HELP_08", "Ultimul mesaj afişează ultima stare înregistrată de activitatea efectuată de Advisor înainte de încheierea sa. Dacă activitatea s-a terminat cu erori, mesajul va fi un mesaj de eroare Oracle." },
    {"QSMA-HELP_09", "Data afişează momentul în care Advisor a înregistrat articolul din jurnal." },
    {"QSMA-HELP_10", "Tipul clasifică articolul de jurnal în una dintre următoarele categorii: Excepţie, Raţional, Informaţii sau Depanare" },
    {"QSMA-HELP_11", "Câmpul Text afişează textul înregistrat efectiv." },
    {"QSMA-HELP_12", "Numărul de filtru afişează numărul de identificare unic atribuit grupului de filtre. Un grup de filtre poate avea 1 până la 10 elemente de filtru utilizate pentru rafinarea încărcăturii." },
    {"QSMA-HELP_13", "Tipul de filtru reprezintă tipul de filtru specific care va fi aplicat unei încărcături. Ca regulă, tipurile trebuie să fie unice pentru grupul de filtre." },
    {"QSMA-HELP_14", "Regula de selecţie explică cum vor fi utilizate datele în cadrul filtrului pentru rafinarea încărcăturii." },
    {"QSMA-HELP_15", "Valoarea parametrului 1 conţine datele utilizate de regula de selecţie. Dacă parametrul 2 este de asemenea utilizat, atunci valoarea curentă va fi limita inferioară a unui test de interval; altfel, valoarea va fi utilizată ca test de egalitate." },
    {"QSMA-HELP_16", "Valoarea parametrului 2 conţine datele utilizate de regula de selecţie. Parametrul 2 va fi utilizat numai ca limită superioară a unui test de interval." },
    {"QSMA-HELP_17", "Valoarea Tabel conţine tabelul SQL complet specificat în referinţele instrucţiunilor SQL pentru încărcătură." },
    {"QSMA-HELP_18", "Valoarea Răspuns reflectă numărul de secunde obligatorii pentru executarea interogării." },
    {"QSMA-HELP_19", "Valoarea Frecvenţă se referă la numărul de execuţii ale interogării." },
    {"QSMA-HELP_20", "Prioritatea reprezintă o clasificare furnizată de utilizator pentru o interogare particulară. Valorile variază între 1 şi 10, unde 1 este rangul cel mai mic posibil. " },
    {"QSMA-HELP_21", "Valoare Data ultimei utilizări reprezintă data şi ora la care interogarea a fost executată ultima oară." },
    {"QSMA-HELP_22", "Valoarea Nume utilizator conţine numele de utilizator Oracle care a executat interogarea." },
    {"QSMA-HELP_23", "Valoarea Aplicaţie conţine sursa originală a interogării executate. Dacă sursa originală nu este disponibilă, atunci este utilizată sursa colecţiei încărcăturii." },
    {"QSMA-HELP_24", "Valoarea Colecţie este numărul ID al colecţiei încărcăturii originale." },
    {"QSMA-HELP_25", "Valoarea Interogare este un număr de identificare unic pentru interogare." },
    {"QSMA-HELP_26", "Instrucţiunea SQL este interogarea complet expandată aşa cum a fost ea înregistrată în timpul operaţiei de colectare a încărcăturii." },
    {"QSMA-HELP_27", "Asistenţa nu este disponibilă " },
    {"QSMA-HELP_28", "Un asterisc indică un element de date neutilizat. Când o activitate Advisor procesează rândul curent, nu va lua în considerare această coloană în timpul luării deciziilor." },
    {"QSMA-HELP_29", "Această secţiune descrie variatele activităţi Advisor care au fost executate de utilizatorul curent. Activităţile includ întreţinerea filtrului de încărcare, colecţiile de încărcare şi operaţiile de analiză." },
    {"QSMA-HELP_30", "Această secţiune descrie datele înregistrate. Un jurnal este un simplu mecanism care permite ca Advisor să înregistreze orice eveniment important care ar putea surveni în timpul procesării." },
    {"QSMA-HELP_31", "Această secţiune descrie filtrele care au fost definite de utilizatorul curent. Un filtru reprezintă un set de reguli care rafinează o încărcătură destinaţie. Filtrele pot fi aplicate la momentul colectării încărcăturii sau la momentul analizei." },
    {"QSMA-HELP_32", "Această secţiune descrie variatele colecţii de încărcare pentru utilizatorul curent. O singură colecţie conţine toate interogările SQL din cel puţin o sursă de încărcare după ce au fost aplicate filtrele opţionale." },
    {"QSMA-HELP_33", "Această secţiune descrie interogările actuale pentru o colecţie de încărcare. Interogările au fost reformatate pentru a se încadra într-un spaţiu care poate fi vizualizat." },
    {"QSMA-HELP_34", "Fără descriere" },
    {"QSMA-HELP_35", "Această secţiune conţine informaţii detaliate cu privire la sesiunile de analiză Advisor. Secţiunea prezintă recomandări variate referitoare la crearea de vizualizări materializate şi eliminarea unor vizualizări materializate neadecvate sau scumpe." },
    {"QSMA-HELP_36", "Numărul ID afişează numărul de identificare unic atribuit activităţii de analiză Advisor." },
    {"QSMA-HELP_37", "Nume VizMat conţine proprietarul şi numele vizualizării materializate dacă acţiunea recomandată este RETAIN sau DROP." },
    {"QSMA-HELP_38", "Valoarea Acţiune este acţiunea de recomandare aşa cum este prescrisă de Advisor." },
    {"QSMA-HELP_39", "Valoarea Stocare reprezintă cerinţele de stocare actuale sau estimate ale vizualizării materializate, în octeţi." },
    {"QSMA-HELP_40", "Valoarea Câştig este îmbunătăţirea incrementală aşteptată pentru performanţă, obţinută prin implementarea acestei recomandări. Îmbunătăţirea este relativă la condiţia iniţială şi presupune că toate recomandările anterioare au fost implementate." },
    {"QSMA-HELP_41", "Valoarea Pondere beneficiu este raportul dintre îmbunătăţirea incrementală în performanţă şi dimensiunea vizualizării materializate." },
    {"QSMA-HELP_42", "Această secţiune descrie rezultatele obţinute de Advisor dintr-o evaluare a vizualizărilor materializate existente." },
    {"QSMA-HELP_43", "Valoarea Tabele faptice este o listă alcătuită din nume de tabel complet specificate pentru recomandările structurate, separate prin virgule." },
    {"QSMA-HELP_44", "Numele VizMat este numele complet specificat al vizualizării materializate existente." },
    {"QSMA-HELP_45", "Valoarea Clasificare indică valoarea relativă a vizualizării materializate." },
    {"QSMA-HELP_46", "Valoarea Stocare reprezintă dimensiunea curentă, în octeţi, a vizualizării materializate." },
    {"QSMA-HELP_47", "Valoarea Frecvenţă afişează de câte ori a fost referită vizualizarea materializată în încărcare." },
    {"QSMA-HELP_48", "Valoarea Beneficiu reprezintă beneficiul cumulat al vizualizării materializate." },
    {"QSMA-HELP_49", "Pondere beneficiu afişează raportul dintre valorile Beneficiu şi Stocare." },
    {"QSMA-HELP_50", "Valoarea Interogare este instrucţiunea SQL utilizată pentru formarea unei vizualizări materializate." },
    {"QSMA-HELP_51", "Valoarea Nivel de grupare este o listă de niveluri de grupare separate prin virgulă, dacă există, pentru recomandări structurate." },
    {"QSMA-HELP_52", "Valoarea Raţional oferă o explicaţie succintă despre cum a fost stabilită recomandarea curentă." },
    {"QSMA-HELP_53", "Valoarea Cardinalitate este cardinalitatea totală a tuturor tabelelor referite în cadrul interogării." },
    {"QSMA-HELP_54", "Valoarea Dimensiune rezultat este numărul total de octeţi selectat de interogare." },
     
  };

    /**
   * Implementation of ListResourceBundle
   * 
   * @return  the contents for this resource bundle
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. Callers that modify it change the rows
    // for every later reader that has not yet loaded them.
    return contents;
  }
}
