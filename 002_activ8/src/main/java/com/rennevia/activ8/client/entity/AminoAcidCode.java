package com.rennevia.activ8.client.entity;

/**
 * The amino acids, by their three-letter residue names; UNK for any other residue.
 */
public enum AminoAcidCode implements Entity {
	ALA, ARG, ASN, ASP, CYS, GLN, GLU, GLY, HIS, ILE, LEU, LYS, MET, PHE, PRO, SER, THR, TRP, TYR, VAL, UNK
}
