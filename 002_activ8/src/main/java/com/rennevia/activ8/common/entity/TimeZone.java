package com.rennevia.activ8.common.entity;

/**
 * Enum of time zones; the name is built by replacing the first underscore
 * of the constant with a slash, and the one after a state or country of
 * the Americas that has zones of its own (and the underscores of a zone
 * named with hyphens by hyphens)
 */
public enum TimeZone {

	/**
	 * Each constant name encodes its zone. Text before the first underscore is the region, then
	 * Argentina, Indiana, Kentucky or North_Dakota is a level of its own, and the rest is kept as
	 * written, so renaming a constant changes getName().
	 */
	America_Tijuana(Country.MEX),
	America_Santa_Isabel(Country.MEX),
	America_Los_Angeles(Country.USA),
	America_Edmonton(Country.CAN),
	America_Cambridge_Bay(Country.CAN),
	America_Yellowknife(Country.CAN),
	America_Inuvik(Country.CAN),
	America_Dawson_Creek(Country.CAN),
	America_Mazatlan(Country.MEX),
	America_Chihuahua(Country.MEX),
	America_Ojinaga(Country.MEX),
	America_Hermosillo(Country.MEX),
	America_Denver(Country.USA),
	America_Boise(Country.USA),
	America_Shiprock(Country.USA),
	America_Phoenix(Country.USA),
	America_Belize(Country.BLZ),
	America_Rankin_Inlet(Country.CAN),
	America_Winnipeg(Country.CAN),
	America_Rainy_River(Country.CAN),
	America_Regina(Country.CAN),
	America_Swift_Current(Country.CAN),
	Pacific_Easter(Country.CHL),
	America_Costa_Rica(Country.CRI),
	Pacific_Galapagos(Country.ECU),
	America_Guatemala(Country.GTM),
	America_Tegucigalpa(Country.HND),
	America_Mexico_City(Country.MEX),
	America_Cancun(Country.MEX),
	America_Merida(Country.MEX),
	America_Monterrey(Country.MEX),
	America_Matamoros(Country.MEX),
	America_Managua(Country.NIC),
	America_El_Salvador(Country.SLV),
	America_Chicago(Country.USA),
	America_Indiana_Tell_City(Country.USA),
	America_Indiana_Knox(Country.USA),
	America_Menominee(Country.USA),
	America_North_Dakota_Center(Country.USA),
	America_North_Dakota_New_Salem(Country.USA),
	America_Nassau(Country.BHS),
	America_Montreal(Country.CAN),
	America_Toronto(Country.CAN),
	America_Nipigon(Country.CAN),
	America_Thunder_Bay(Country.CAN),
	America_Iqaluit(Country.CAN),
	America_Pangnirtung(Country.CAN),
	America_Resolute(Country.CAN),
	America_Atikokan(Country.CAN),
	America_Bogota(Country.COL),
	America_Havana(Country.CUB),
	America_Guayaquil(Country.ECU),
	America_Port_au_Prince(Country.HTI),
	America_Jamaica(Country.JAM),
	America_Panama(Country.PAN),
	America_Lima(Country.PER),
	America_New_York(Country.USA),
	America_Detroit(Country.USA),
	America_Kentucky_Louisville(Country.USA),
	America_Kentucky_Monticello(Country.USA),
	America_Indiana_Indianapolis(Country.USA),
	America_Indiana_Vincennes(Country.USA),
	America_Indiana_Winamac(Country.USA),
	America_Indiana_Marengo(Country.USA),
	America_Indiana_Petersburg(Country.USA),
	America_Indiana_Vevay(Country.USA),
	America_Caracas(Country.VEN),
	America_Argentina_San_Luis(Country.ARG),
	America_La_Paz(Country.BOL),
	America_Campo_Grande(Country.BRA),
	America_Cuiaba(Country.BRA),
	America_Porto_Velho(Country.BRA),
	America_Boa_Vista(Country.BRA),
	America_Manaus(Country.BRA),
	America_Eirunepe(Country.BRA),
	America_Rio_Branco(Country.BRA),
	America_Halifax(Country.CAN),
	America_Glace_Bay(Country.CAN),
	America_Moncton(Country.CAN),
	America_Goose_Bay(Country.CAN),
	America_Blanc_Sablon(Country.CAN),
	America_Santiago(Country.CHL),
	America_Santo_Domingo(Country.DOM),
	America_Puerto_Rico(Country.PRI),
	America_Asuncion(Country.PRY),
	America_St_Johns(Country.CAN),
	America_Argentina_Buenos_Aires(Country.ARG),
	America_Argentina_Cordoba(Country.ARG),
	America_Argentina_Salta(Country.ARG),
	America_Argentina_Jujuy(Country.ARG),
	America_Argentina_Tucuman(Country.ARG),
	America_Argentina_Catamarca(Country.ARG),
	America_Argentina_La_Rioja(Country.ARG),
	America_Argentina_San_Juan(Country.ARG),
	America_Argentina_Mendoza(Country.ARG),
	America_Argentina_Rio_Gallegos(Country.ARG),
	America_Argentina_Ushuaia(Country.ARG),
	America_Belem(Country.BRA),
	America_Fortaleza(Country.BRA),
	America_Recife(Country.BRA),
	America_Araguaina(Country.BRA),
	America_Maceio(Country.BRA),
	America_Bahia(Country.BRA),
	America_Sao_Paulo(Country.BRA),
	America_Santarem(Country.BRA),
	America_Montevideo(Country.URY),
	America_Noronha(Country.BRA),
	Atlantic_Canary(Country.ESP),
	Europe_London(Country.GBR),
	Europe_Dublin(Country.IRL),
	Atlantic_Reykjavik(Country.ISL),
	Europe_Lisbon(Country.PRT),
	Europe_Andorra(Country.AND),
	Europe_Tirane(Country.ALB),
	Europe_Vienna(Country.AUT),
	Europe_Sarajevo(Country.BIH),
	Europe_Brussels(Country.BEL),
	Europe_Zurich(Country.CHE),
	Europe_Prague(Country.CZE),
	Europe_Berlin(Country.DEU),
	Europe_Copenhagen(Country.DNK),
	Europe_Madrid(Country.ESP),
	Africa_Ceuta(Country.ESP),
	Europe_Paris(Country.FRA),
	Europe_Zagreb(Country.HRV),
	Europe_Budapest(Country.HUN),
	Europe_Rome(Country.ITA),
	Europe_Vaduz(Country.LIE),
	Europe_Luxembourg(Country.LUX),
	Europe_Monaco(Country.MCO),
	Europe_Podgorica(Country.MNE),
	Europe_Skopje(Country.MKD),
	Europe_Malta(Country.MLT),
	Europe_Amsterdam(Country.NLD),
	Europe_Oslo(Country.NOR),
	Europe_Warsaw(Country.POL),
	Europe_Belgrade(Country.SRB),
	Europe_Stockholm(Country.SWE),
	Europe_Ljubljana(Country.SVN),
	Europe_Bratislava(Country.SVK),
	Europe_Sofia(Country.BGR),
	Europe_Minsk(Country.BLR),
	Europe_Tallinn(Country.EST),
	Europe_Helsinki(Country.FIN),
	Europe_Athens(Country.GRC),
	Europe_Vilnius(Country.LTU),
	Europe_Riga(Country.LVA),
	Europe_Chisinau(Country.MDA),
	Europe_Bucharest(Country.ROU),
	Europe_Istanbul(Country.TUR),
	Europe_Kiev(Country.UKR),
	Europe_Uzhgorod(Country.UKR),
	Europe_Zaporozhye(Country.UKR),
	Europe_Simferopol(Country.UKR),
	Europe_Kaliningrad(Country.RUS),
	Asia_Riyadh(Country.SAU),
	Europe_Moscow(Country.RUS),
	Europe_Volgograd(Country.RUS),
	Europe_Samara(Country.RUS),
	Asia_Kolkata(Country.IND),
	Asia_Yekaterinburg(Country.RUS),
	Asia_Omsk(Country.RUS),
	Asia_Novosibirsk(Country.RUS);

	/**
	 * Never null for the declared constants. Several zones share one country, so the country alone
	 * does not identify a zone.
	 */
	private final Country country;
	/**
	 * Final and derived only from the constant name, so it cannot diverge from it.
	 */
	private final String name;

	/**
	 * Runs once per constant when the enum class initializes, so the name is computed here rather
	 * than on each call.
	 */
	TimeZone(Country country) {
		this.country = country;
		// toString() is not overridden, so it yields the declared constant name, which is already
		// set before this body runs. The first underscore becomes a slash and later ones stay, for
		// example America_Los_Angeles becomes "America/Los_Angeles", but for the zones of the four
		// states or countries the underscore after them does too: "America/Indiana/Tell_City", and
		// Port-au-Prince and Blanc-Sablon take the hyphens that no constant name can hold.
		this.name = this.toString().replaceFirst("_", "/")
				.replaceFirst("^America/(Argentina|Indiana|Kentucky|North_Dakota)_", "America/$1/")
				.replace("Port_au_Prince", "Port-au-Prince").replace("Blanc_Sablon", "Blanc-Sablon");
	}

	/**
	 * @return the time zone name
	 */
	public String getName() {
		// Returns the string built once in the constructor. No time zone lookup or validation
		// happens here.
		return name;
	}

	/**
	 * @return the time zone country
	 */
	public Country getCountry() {
		// Many constants can return the same Country; for example, every America_Argentina_
		// constant returns Country.ARG.
		return country;
	}
}
