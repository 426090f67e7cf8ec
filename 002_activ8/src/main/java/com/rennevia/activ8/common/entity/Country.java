package com.rennevia.activ8.common.entity;

/**
 * The countries of the time zones, by their ISO 3166-1 alpha-3 codes.
 */
public enum Country {
	ALB, AND, ARG, AUT, BEL, BGR, BHS, BIH, BLR, BLZ, BOL, BRA, CAN, CHE, CHL,
	COL, CRI, CUB, CZE, DEU, DNK, DOM, ECU, ESP, EST, FIN, FRA,
	GBR, GRC, GTM, HND, HRV, HTI, HUN, IND, IRL, ISL, ITA, JAM,
	LIE, LTU, LUX, LVA, MCO, MDA, MEX, MKD, MLT, MNE, NIC, NLD,
	NOR, PAN, PER, POL, PRI, PRT, PRY, ROU, RUS, SAU, SLV, SRB,
	SVK, SVN, SWE, TUR, UKR, URY, USA, VEN
}
