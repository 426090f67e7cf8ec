package com.rennevia.activ8.client.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * <code>ProteinResponse</code> serves as a data structure to store information
 * on a protein sequence.
 */
public class ProteinResponse implements Entity {

	/**
	 * Serial Version UID
	 */
	private static final long		serialVersionUID	= -1515304963503975567L;

	private String						strName;
	private String						strDescription;
	private ArrayList<Integer>			vSequences;
	private ArrayList<AminoAcidCode>	vAminos;
	private ArrayList<Point>			vPositions;
	private ArrayList<Heterogen>		vHeterogens;
	private ArrayList<SecondaryStructureCode> vSecondaries;

	/**
	 * Constructs a <code>ProteinResponse</code> with no information.
	 */
	public ProteinResponse() {
		// Every field starts empty rather than null, so a fresh response can be read without null
		// checks.
		strName = "";
		strDescription = "";

		vSequences = new ArrayList<Integer>();
		vAminos = new ArrayList<AminoAcidCode>();
		vPositions = new ArrayList<Point>();
		vHeterogens = new ArrayList<Heterogen>();
		vSecondaries = new ArrayList<SecondaryStructureCode>();
	}

	/**
	 * Adds an aminoacid to already present ones.
	 * 
	 * @param aa aminoacid
	 * @param secStr secondary structure element to which aminoacid belongs
	 */
	public void addAminoAcid(AminoAcidCode aa, SecondaryStructureCode secStr) {
		// Amino acids and secondary structures are appended in pairs. Index i in both lists refers
		// to the same residue, so the lists must stay the same length.
		vAminos.add(aa);
		vSecondaries.add(secStr);
	}

	/**
	 * Adds an heterogen molecule to already present ones.
	 * 
	 * @param strResidueName residue name
	 * @param listAtoms heterogen 's list of atoms
	 * @param listBonds heterogen 's list of bonds
	 */
	public void addHeterogen(String strResidueName,
			ArrayList<Character> listAtoms, List<Integer> listBonds) {
		vHeterogens.add(new Heterogen(strResidueName, listAtoms, listBonds));
	}

	/**
	 * Adds sequence dimensions to already present ones.
	 * 
	 * @param iSec sequence size
	 * @param iHet number of heterogens inside the sequence
	 */
	public void addLengths(int iSec, int iHet) {
		// Sizes are stored flat as pairs of sequence size then heterogen count. For example,
		// addLengths(120, 3) then addLengths(80, 0) gives [120, 3, 80, 0].
		vSequences.add(iSec);
		vSequences.add(iHet);
	}

	/**
	 * Adds a position to already present ones.
	 * 
	 * @param coords atom's coordinates
	 */
	public void addPosition(double[] coords) {
		// Only the first three elements are read. A shorter array throws
		// ArrayIndexOutOfBoundsException, and any extra elements are ignored.
		vPositions.add(new Point(coords[0], coords[1], coords[2]));
	}

	/**
	 * Gets the description of current sequence.
	 * 
	 * @return sequence description.
	 */
	public String getDescription() {
		return strDescription;
	}

	/**
	 * These getters return the live internal lists, so a caller's changes alter this response.
	 */
	public ArrayList<Heterogen> getHeterogens() {
		return vHeterogens;
	}

	/**
	 * Gets the sequence name.
	 * 
	 * @return sequence name.
	 */
	public String getName() {
		return strName;
	}

	public ArrayList<Point> getPositions() {
		return vPositions;
	}

	public ArrayList<SecondaryStructureCode> getSecondaryStructures() {
		return vSecondaries;
	}

	public ArrayList<AminoAcidCode> getSequenceAminos() {
		return vAminos;
	}

	public ArrayList<Integer> getSequenceSizes() {
		return vSequences;
	}

	public void setDescription(String strDescription) {
		this.strDescription = strDescription;
	}

	public void setName(String strName) {
		this.strName = strName;
	}
}
