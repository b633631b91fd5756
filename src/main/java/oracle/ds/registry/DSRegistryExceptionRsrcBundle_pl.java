/*
 * Maps each numeric registry error code to its Polish message text. ResourceBundle.getBundle loads
 * this class, found by its _pl suffix, when the requested locale is Polish. It reads the rows
 * through getContents, and ListResourceBundle keeps them in a map for later getString calls. A
 * code missing from this table is looked up in the parent bundle, if any. If no bundle in the
 * chain has the code, MissingResourceException is thrown. Code 96 writes "bajty(-ów)" so that one
 * text fits any byte count.
 */
package oracle.ds.registry;

import java.util.ListResourceBundle;

public class DSRegistryExceptionRsrcBundle_pl extends ListResourceBundle {

	/**
	 * Returns the class-wide static table rather than building a new one. Every instance of this
	 * bundle therefore reads the same rows.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}
    
	/**
	 * Keys are strings of digits, and the gaps between them, such as 1, 6, 11, 19, are simply
	 * codes with no message. Arguments fill the text by index. For code 23, {0} is the service
	 * privilege and {1} is the user. For code 63, {0} is the component and {1} is the key it
	 * lacks. Example: with {0} = A and {1} = B, code 63 reads "składnik A nie ma swego klucza B".
	 * The field is package-visible, so classes in oracle.ds.registry can read it directly.
	 */
	static final Object[][] contents = {

		{ 
			"1",
			"Nie można skomunikować się z rejestrem" 
		},

      	{
			"6",
			"Nie można obsłużyć żądania" 
		},

      	{
			"11",
			"Nieobsługiwana operacja"
		},

      	{
			"19",
			"Kategoria {0} nie jest pusta"
		},

      	{
      		"21",
			"Nieautoryzowany odbiorca usługi. Odmowa zalogowania."
		},

      	{
			"22",
			"Niewystarczające uprawnienia"
		},

        {
			"23",
			"Uprawnienie {0} do usługi nie jest nadane użytkownikowi {1}"
		},

      	{
			"24",
			"Uprawnienia administracyjne nie są nadane użytkownikowi {0}"
		},

      	{
			"31",
			"Usługa {0} nie istnieje"
		},

      	{
			"32",
			"Kategoria {0} nie istnieje"
		},

      	{
			"33",
			"Właściwość {0} nie istnieje"
		},

      	{
			"34",
			"Użytkownik {0} nie istnieje"
		},

      	{
			"35",
			"Motor {0} nie został zarejestrowany"
		},

      	{
			"36",
			"Dokument {0} nie istnieje"
		},

      	{
			"37",
			"Binarny {0} nie istnieje"
		},

      	{
			"38",
			"Kategoria usługi {0} nie istnieje"
		},

      	{
			"51",
			"Usługa {0} istnieje"
		},

      	{
			"52",
			"Kategoria {0} istnieje"
		},

      	{
			"53",
			"Właściwość {0} istnieje"
		},

      	{
			"54",
			"Użytkownik {0} istnieje"
		},

      	{
			"55",
			"Motor został zarejestrowany"
		},

      	{
			"61",
			"Niepoprawny dokument XML {0}"
		},

      	{
			"62",
			"Niepoprawny pakiet usługi - błąd podczas uzyskiwania dostępu do składnika {0}"
		},

      	{
			"63",
			"Niepoprawny pakiet usługi - składnik {0} nie ma swego klucza {1}"
		},

      	{
			"66",
			"Niepoprawny (lub o wartości Null) napis kategorii \"{0}\" - błąd składni "
		},

      	{
			"67",
			"Niepoprawna stała {0} schematu klasyfikacji"
		},

      	{
			"68",
			"Niepoprawny (lub o wartości Null) ciąg słowa kluczowego \"{0}\" - błąd składni "
		},

      	{
			"69",
			"Niepoprawny (lub o wartości Null) ciąg interfejsu \"{0}\" - błąd składni "
		},

      	{
			"75",
			"Niepoprawne metadane motoru - obiekt: {0}"
		},

      	{
			"79",
			"Niepoprawny obiekt - obiekt: {0}; powód: {1}"
		},

      	{
			"91",
			"Błąd wewnętrzny (błędna konfiguracja) - parametr: {0}; wymagany typ klasy (jeśli dotyczy): {1}"
		},

      	{
			"92",
			"Błąd wewnętrzny (błąd sprawdzania poprawności DSRegistryProvider) - klasa dostawcy: {0}; metoda testowania poprawności: {1}"
		},

      	{
			"93",
			"Błąd wewnętrzny (inicjalizowanie zasobów wewnętrznych) - nazwa zasobu (jeśli znana): {0}"
		},

      	{
			"94",
			"Błąd wewnętrzny (nieoczekiwany obiekt Null) - obiekt: {0}"
		},

      	{
			"95",
			"Błąd wewnętrzny (naruszenie spójności rejestru) - powiązany obiekt: {0}"
		},

      	{
			"96",
			"Błąd wewnętrzny (niezgodność rozmiaru zapisu) - oczekiwano: {0} bajty(-ów); faktycznie: {1} bajty(-ów)"
		},

      	{
			"99",
			"Błąd wewnętrzny (inne) - {0}"
		}

	};

}
