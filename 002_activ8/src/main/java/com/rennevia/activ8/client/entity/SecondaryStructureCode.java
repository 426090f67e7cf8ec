package com.rennevia.activ8.client.entity;

import java.util.EnumSet;
import java.util.HashMap;

/**
 * <code>SecondaryStructureCode</code> contains all possible secondary
 * structures codes a sequence of aminoacids can show as described in DSSP file
 * format.
 */
public enum SecondaryStructureCode implements Entity {
	/**
	 * Residue in alpha helical conformation (H)
	 */
	HelixAlpha('H'),
	/**
	 * Residue in pi helical conformation (I)
	 */
	HelixPi('I'),
	/**
	 * Residue in 3/10 helical conformation (G)
	 */
	Helix310('G'),
	/**
	 * Residue in beta sheet bridge (isolated residue) (B)
	 */
	BridgeBeta('B'),
	/**
	 * Residue in beta sheet extended conformation (part of a ladder) (E)
	 */
	BridgeExtended('E'),
	/**
	 * Chain with seemingly random conformation (L)
	 */
	Loop('L'),
	/**
	 * Turns of 3, 4, 5 residues formed by intrachain or self-contact. (T)
	 */
	LoopTurn('T'),
	/**
	 * Loops shaped by sharp unusual bends at two or more consecutive residues
	 * (S)
	 */
	LoopCurvature('S'),
	/**
	 * No recognized secondary structures for this residue (SPACE)
	 */
	Nothing(' '),
	/**
	 * Chain showing a break in its sequence (!)
	 */
	BreakInSequence('!');

	/**
	 * This maps each DSSP character to its constant and is filled once when the enum is
	 * initialized. Codes must stay unique, or a later constant overwrites an earlier one.
	 */
	static HashMap<Character, SecondaryStructureCode>	mLookup;
	static {
		mLookup = new HashMap<Character, SecondaryStructureCode>();
		
		for (SecondaryStructureCode ss : EnumSet.allOf(SecondaryStructureCode.class)) {
			mLookup.put(ss.getCode(), ss);
		}
	}

	private char	code;

	SecondaryStructureCode(char DSSPCode) {
		this.code = DSSPCode;
	}

	public static SecondaryStructureCode findFromCode(char c) {
		// The character is upper-cased first, so 'h' finds HelixAlpha. Characters without a code
		// return null.
		return mLookup.get(Character.toUpperCase(c));
	}

	public final char getCode() {
		return code;
	}
}
