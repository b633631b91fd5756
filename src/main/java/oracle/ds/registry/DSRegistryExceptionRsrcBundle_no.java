/*
 * Provides the Norwegian error-message text for the registry, one string per numeric error code.
 * The _no suffix lets ResourceBundle.getBundle select this class for a Norwegian locale.
 * ListResourceBundle then builds its key lookup from the rows that getContents returns, on the
 * first lookup rather than when the class loads. The keys are the same ones used by the sibling
 * language tables. Unlike some of those tables, codes 66, 68 and 69 here show the argument without
 * surrounding quotation marks.
 */
package oracle.ds.registry;

import java.util.ListResourceBundle;

public class DSRegistryExceptionRsrcBundle_no extends ListResourceBundle {

	/**
	 * Must return key/value rows whose keys are Strings. If a key appeared twice, the lookup would
	 * keep only the later row's message, because each row is put into a map in order.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}
    
	/**
	 * The rows are sorted by code, but the order has no effect on lookup. The texts take at most
	 * two arguments, {0} and {1}. Code 96 expects the expected and the actual byte counts. Filling
	 * {0} with 128 and {1} with 120 gives "forventet: 128 byte; faktisk: 120 byte".
	 */
	static final Object[][] contents = {

		{ 
			"1",
			"Kan ikke kommunisere med registeret" 
		},

      	{
			"6",
			"Kunne ikke betjene anmodningen" 
		},

      	{
			"11",
			"Operasjonen støttes ikke"
		},

      	{
			"19",
			"Kategorien {0} er ikke tom"
		},

      	{
      		"21",
			"Uautorisert tjenesteforbruker. Pålogging ble nektet."
		},

      	{
			"22",
			"Utilstrekkelige privilegier"
		},

        {
			"23",
			"Tjenesteprivilegiet {0} er ikke gitt til brukeren {1}"
		},

      	{
			"24",
			"Det administrative privilegiet er ikke gitt til brukeren {0}"
		},

      	{
			"31",
			"Tjenesten {0} finnes ikke"
		},

      	{
			"32",
			"Kategorien {0} finnes ikke"
		},

      	{
			"33",
			"Egenskapen {0} finnes ikke"
		},

      	{
			"34",
			"Brukeren {0} finnes ikke"
		},

      	{
			"35",
			"Motoren {0} er ikke registrert"
		},

      	{
			"36",
			"Dokumentet {0} finnes ikke"
		},

      	{
			"37",
			"Det binære objektet {0} finnes ikke"
		},

      	{
			"38",
			"Kategorien for tjenesten {0} finnes ikke"
		},

      	{
			"51",
			"Tjenesten {0} finnes"
		},

      	{
			"52",
			"Kategorien {0} finnes"
		},

      	{
			"53",
			"Egenskapen {0} finnes"
		},

      	{
			"54",
			"Brukeren {0} finnes"
		},

      	{
			"55",
			"Motoren er registrert"
		},

      	{
			"61",
			"Ugyldig XML-dokument, {0}"
		},

      	{
			"62",
			"Ugyldig tjenestepakke - feil ved tilgang til komponenten {0}"
		},

      	{
			"63",
			"Ugyldig tjenestepakke - komponenten {0} mangler nøkkelen {1}"
		},

      	{
			"66",
			"Ugyldig eller null kategoristreng, {0} - syntaksfeil"
		},

      	{
			"67",
			"Ugyldig skjemakonstant, {0}, for klassifisering"
		},

      	{
			"68",
			"Ugyldig eller null nøkkelordstreng, {0} - syntaksfeil"
		},

      	{
			"69",
			"Ugyldig eller null grensesnittstreng, {0} - syntaksfeil"
		},

      	{
			"75",
			"Ugyldig motormetadata - objektet: {0}"
		},

      	{
			"79",
			"Ugyldig objekt - objektet: {0}; årsak: {1}"
		},

      	{
			"91",
			"Intern feil (feilkonfigurering) - parameteren: {0}; nødvendig klassetype (hvis det passer): {1}"
		},

      	{
			"92",
			"Intern feil (DSRegistryProvider-tilregnelighetskontrollen mislyktes) - leverandørklassen: {0}; metode for tilregnelighetstest: {1}"
		},

      	{
			"93",
			"Intern feil (initaliserer interne ressurser) - ressursnavn (hvis kjent): {0}"
		},

      	{
			"94",
			"Intern feil (uventet nullobjekt) - objektet: {0}"
		},

      	{
			"95",
			"Intern feil (overskridelse av registerintegritet) - beslektet objekt: {0}"
		},

      	{
			"96",
			"Intern feil (manglende samsvar i størrelse på WRITE-operasjon) - forventet: {0} byte; faktisk: {1} byte"
		},

      	{
			"99",
			"Intern feil (andre) - {0}"
		}

	};

}
