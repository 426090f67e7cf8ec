/*
 * Parses PDB-format text in two passes over its lines. The first pass collects the title and the
 * residue ranges from HELIX and SHEET records. The second pass reads ATOM and HETATM records:
 * every one adds a position, each alpha carbon adds an amino acid and its secondary structure, and
 * non-water HETATM serials are grouped by chain, sequence number and residue name. Afterwards
 * sizes receives two counts per chain in first-seen order, and each group becomes a Heterogen with
 * its element letters and its CONECT bonds.
 */
package com.rennevia.activ8.server;

import com.rennevia.activ8.client.entity.AminoAcidCode;
import com.rennevia.activ8.client.entity.Heterogen;
import com.rennevia.activ8.client.entity.SecondaryStructureCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A small reader of a protein structure file in PDB format: the title, the residues with their
 * secondary structure (HELIX, SHEET), the atom positions, the heterogens (HETATM groups other than
 * water, bonded by CONECT) and, per chain, its residue and heterogen counts.
 */
final class PdbStructure {

	String title = "";
	/**
	 * aminos and secondaries run in parallel: index i in both refers to the same alpha carbon.
	 */
	final List<AminoAcidCode> aminos = new ArrayList<AminoAcidCode>();
	final List<SecondaryStructureCode> secondaries = new ArrayList<SecondaryStructureCode>();
	/**
	 * One x, y, z triple per ATOM or HETATM line, water included, in file order.
	 */
	final List<double[]> positions = new ArrayList<double[]>();
	final List<Heterogen> heterogens = new ArrayList<Heterogen>();
	/**
	 * Two counts per chain, residues then heterogens; chains A and B give A residues, A
	 * heterogens, B residues, B heterogens.
	 */
	final List<Integer> sizes = new ArrayList<Integer>();

	PdbStructure(String text) {
		// Both \n and \r\n line endings are accepted.
		String[] lines = text.split("\r?\n");
		List<Object[]> ranges = new ArrayList<Object[]>();
		for (String line : lines) {
			if (line.startsWith("TITLE")) {
				// Continuation TITLE lines are joined with a single space.
				title = (title + " " + column(line, 10, 80)).trim();
			} else if (line.startsWith("HELIX")) {
				String kind = column(line, 38, 40);
				// The HELIX class field maps "3" to pi and "5" to 3-10; anything else, including a
				// blank field, maps to alpha.
				SecondaryStructureCode code = kind.equals("3") ? SecondaryStructureCode.HelixPi
						: kind.equals("5") ? SecondaryStructureCode.Helix310 : SecondaryStructureCode.HelixAlpha;
				// Each range holds the chain id, the first and last residue numbers, and the code;
				// secondary() takes the first range that matches.
				ranges.add(new Object[] { column(line, 19, 20), number(line, 21, 25), number(line, 33, 37), code });
			} else if (line.startsWith("SHEET")) {
				ranges.add(new Object[] { column(line, 21, 22), number(line, 22, 26), number(line, 33, 37),
						SecondaryStructureCode.BridgeExtended });
			}
		}
		Map<String, int[]> chains = new LinkedHashMap<String, int[]>();
		Map<String, List<Integer>> groups = new LinkedHashMap<String, List<Integer>>();
		Map<Integer, Character> elements = new HashMap<Integer, Character>();
		for (String line : lines) {
			boolean atom = line.startsWith("ATOM");
			if (!atom && !line.startsWith("HETATM")) {
				continue;
			}
			positions.add(new double[] { decimal(line, 30, 38), decimal(line, 38, 46), decimal(line, 46, 54) });
			String residue = column(line, 17, 20);
			String chain = column(line, 21, 22);
			int sequence = number(line, 22, 26);
			// The count pair is created on a chain's first record, so a chain holding only water
			// still adds a zero-zero entry to sizes.
			int[] counts = chains.computeIfAbsent(chain, c -> new int[2]);
			// One residue is counted per CA atom, so a residue without a CA atom is not counted.
			if (atom && column(line, 12, 16).equals("CA")) {
				aminos.add(amino(residue));
				secondaries.add(secondary(ranges, chain, sequence));
				counts[0]++;
			} else if (!atom && !residue.equals("HOH")) {
				String group = chain + ":" + sequence + ":" + residue;
				// A group is counted once, however many atoms it has.
				if (!groups.containsKey(group)) {
					counts[1]++;
				}
				int serial = number(line, 6, 11);
				groups.computeIfAbsent(group, g -> new ArrayList<Integer>()).add(serial);
				String element = column(line, 76, 78);
				// The element comes from columns 76-78, or from the atom name when those are
				// blank, and only its first character is kept; "FE" gives 'F'.
				elements.put(serial, (element.isEmpty() ? column(line, 12, 16) : element).charAt(0));
			}
		}
		for (int[] counts : chains.values()) {
			sizes.add(counts[0]);
			sizes.add(counts[1]);
		}
		for (Map.Entry<String, List<Integer>> group : groups.entrySet()) {
			List<Integer> serials = group.getValue();
			List<Character> atoms = new ArrayList<Character>();
			for (Integer serial : serials) {
				atoms.add(elements.get(serial));
			}
			// The heterogen's name is the part of the group key after its last colon.
			heterogens.add(new Heterogen(group.getKey().substring(group.getKey().lastIndexOf(':') + 1), atoms,
					bonds(lines, serials)));
		}
	}

	/** Bonds inside one heterogen as pairs of its atom indexes, each bond once. */
	private static List<Integer> bonds(String[] lines, List<Integer> serials) {
		List<Integer> bonds = new ArrayList<Integer>();
		for (String line : lines) {
			// Only CONECT lines whose first serial belongs to this group are read.
			if (!line.startsWith("CONECT") || !serials.contains(number(line, 6, 11))) {
				continue;
			}
			int from = serials.indexOf(number(line, 6, 11));
			// The bonded serials follow in five-column fields from column 11 to the end of the
			// line.
			for (int start = 11; start + 5 <= line.length(); start += 5) {
				// indexOf gives -1 for a partner outside the group, which then fails the to > from
				// test.
				int to = serials.indexOf(number(line, start, start + 5));
				// A bond is kept only when to > from, because CONECT lists a bond from both of its
				// atoms. With serials [10, 11], the line for 10 adds (0, 1) and the line for 11
				// gives to 0, which is skipped.
				if (to > from) {
					bonds.add(from);
					bonds.add(to);
				}
			}
		}
		return bonds;
	}

	private static SecondaryStructureCode secondary(List<Object[]> ranges, String chain, int sequence) {
		for (Object[] range : ranges) {
			// Both ends of a range are inclusive.
			if (range[0].equals(chain) && (Integer) range[1] <= sequence && sequence <= (Integer) range[2]) {
				return (SecondaryStructureCode) range[3];
			}
		}
		return SecondaryStructureCode.Nothing;
	}

	private static AminoAcidCode amino(String residue) {
		try {
			// A residue name that is not an AminoAcidCode constant becomes UNK.
			return AminoAcidCode.valueOf(residue);
		} catch (IllegalArgumentException e) {
			return AminoAcidCode.UNK;
		}
	}

	private static String column(String line, int from, int to) {
		// Columns are zero-based with an exclusive end and are cut to the line's length; a line
		// shorter than from gives an empty string.
		return from >= line.length() ? "" : line.substring(from, Math.min(to, line.length())).trim();
	}

	private static int number(String line, int from, int to) {
		String value = column(line, from, to);
		// A blank field reads as 0; text that is not a number throws NumberFormatException.
		return value.isEmpty() ? 0 : Integer.parseInt(value);
	}

	private static double decimal(String line, int from, int to) {
		// There is no blank default here, so a missing coordinate throws NumberFormatException.
		return Double.parseDouble(column(line, from, to));
	}
}
