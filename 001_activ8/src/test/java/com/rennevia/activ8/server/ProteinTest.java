/*
 * Stores proteins from an uploaded PDB text and reads their parts back through the protein
 * actions, then queries the gene, exon and pathway data. The upload returns a Document that is
 * then attached to proteins by qname. Later reads take only that qname. Unlike the other server
 * tests, the user is fixed.
 */
package com.rennevia.activ8.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.rennevia.activ8.client.action.AminoAcidListGetAction;
import com.rennevia.activ8.client.action.AtomPositionListGetAction;
import com.rennevia.activ8.client.action.ChromosomeBandGeneListGetAction;
import com.rennevia.activ8.client.action.DatabaseListGetAction;
import com.rennevia.activ8.client.action.DocumentUploadAction;
import com.rennevia.activ8.client.action.ExonListGetAction;
import com.rennevia.activ8.client.action.GeneSearchAction;
import com.rennevia.activ8.client.action.HeterogenListGetAction;
import com.rennevia.activ8.client.action.PathwayGetAction;
import com.rennevia.activ8.client.action.ProteinGetAction;
import com.rennevia.activ8.client.action.ProteinNewAction;
import com.rennevia.activ8.client.action.ProteinRegionListGetAction;
import com.rennevia.activ8.client.action.ProteinSearchAction;
import com.rennevia.activ8.client.action.SecondaryStructureListGetAction;
import com.rennevia.activ8.client.action.SequenceSizeListGetAction;
import com.rennevia.activ8.client.entity.AminoAcidCode;
import com.rennevia.activ8.client.entity.Document;
import com.rennevia.activ8.client.entity.Gene;
import com.rennevia.activ8.client.entity.Heterogen;
import com.rennevia.activ8.client.entity.Protein;
import com.rennevia.activ8.client.entity.ProteinRegion;
import com.rennevia.activ8.client.entity.ProteinResponse;
import com.rennevia.activ8.client.entity.SecondaryStructureCode;
import com.rennevia.activ8.client.exception.DuplicateEntityException;
import com.rennevia.activ8.client.exception.NotFoundEntityException;
import com.rennevia.activ8.server.remote.DispatcherRemote;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ProteinTest {

	private static final Long USER = 3_000_000_001L;

	/** Three residues of chain A, the first two in a helix, and one heterogen of two bonded atoms. */
	private static final String PDB = String.join("\n",
			"TITLE     A SMALL TEST PROTEIN",
			"HELIX    1   1 ALA A    1  GLY A    2  1                                   2",
			"ATOM      1  N   ALA A   1      11.104   6.134  -6.504  1.00  0.00           N",
			"ATOM      2  CA  ALA A   1      11.639   6.071  -5.147  1.00  0.00           C",
			"ATOM      3  CA  GLY A   2      12.500   7.000  -4.000  1.00  0.00           C",
			"ATOM      4  CA  XYZ A   3      13.500   8.000  -3.000  1.00  0.00           C",
			"HETATM    5  C1  LIG A 101      20.000  21.000  22.000  1.00  0.00           C",
			"HETATM    6  O1  LIG A 101      21.000  21.000  22.000  1.00  0.00           O",
			"HETATM    7  O   HOH A 201      30.000  31.000  32.000  1.00  0.00           O",
			"CONECT    5    6",
			"CONECT    6    5",
			"END");

	@Test
	public void aProteinIsReadFromItsStructureDocument() throws Exception {
		DispatcherRemote dispatcher = WebappRule.dispatcher();
		Document document = new Document();
		document.setName("1tst.pdb");
		// The text goes in as US-ASCII bytes, and the returned document, not the local one, is
		// used from here on.
		document = dispatcher.dispatch(new DocumentUploadAction(USER, null, document, PDB.getBytes(StandardCharsets.US_ASCII)));
		Protein protein = new Protein();
		protein.setQname("1TST");
		protein.setName("Test protein");
		dispatcher.dispatch(new ProteinNewAction(USER, protein, document));
		try {
			dispatcher.dispatch(new ProteinNewAction(USER, protein, document));
			fail("stored twice");
		} catch (DuplicateEntityException e) {
			// one structure per protein name
		}

		Protein second = new Protein();
		second.setQname("2TST");
		second.setName("Second test protein");
		// The same document may back a second protein under another qname.
		dispatcher.dispatch(new ProteinNewAction(USER, second, document));
		// Both names contain test protein, and the upper-case query finds them, so the search
		// ignores case.
		assertEquals(2, dispatcher.dispatch(new ProteinSearchAction(USER, "TEST PROTEIN", 0)).getList().size());

		ProteinResponse response = dispatcher.dispatch(new ProteinGetAction(USER, "1TST"));
		assertEquals("A SMALL TEST PROTEIN", response.getDescription());
		// The unknown residue name XYZ maps to UNK.
		assertEquals(Arrays.asList(AminoAcidCode.ALA, AminoAcidCode.GLY, AminoAcidCode.UNK), response.getSequenceAminos());
		assertEquals(Arrays.asList(3, 1), response.getSequenceSizes());
		// Seven positions, one for each of the four ATOM and three HETATM lines.
		assertEquals(7, response.getPositions().size());
		assertEquals(response.getSequenceAminos(), dispatcher.dispatch(new AminoAcidListGetAction("1TST")).getList());
		// The HELIX record spans residues 1 and 2, so only the third residue has no structure.
		assertEquals(Arrays.asList(SecondaryStructureCode.HelixAlpha, SecondaryStructureCode.HelixAlpha, SecondaryStructureCode.Nothing),
				dispatcher.dispatch(new SecondaryStructureListGetAction("1TST")).getList());
		assertEquals(Arrays.asList(3, 1), dispatcher.dispatch(new SequenceSizeListGetAction("1TST")).getList());

		Heterogen ligand = dispatcher.dispatch(new HeterogenListGetAction("1TST")).getList().get(0);
		assertEquals("LIG", ligand.getName());
		assertEquals(Arrays.asList('C', 'O'), ligand.getAtoms());
		// Serials 5 and 6 become indices 0 and 1 within the ligand, and the bond that CONECT gives
		// twice appears once.
		assertEquals(Arrays.asList(0, 1), ligand.getBonds());

		// 12.5 is the x of the CA atom of GLY, residue 2.
		assertEquals(12.5, dispatcher.dispatch(new AtomPositionListGetAction("1TST", 2, 1)).getList().get(0).getX(), 1e-9);
		// Two regions are expected for the stored protein, the second starting at 3, the first
		// residue outside the helix.
		List<ProteinRegion> regions = dispatcher.dispatch(new ProteinRegionListGetAction(USER, protein)).getList();
		assertEquals(2, regions.size());
		assertEquals(3, regions.get(1).getStart());
		try {
			dispatcher.dispatch(new AminoAcidListGetAction("NONE"));
			fail("no such protein");
		} catch (NotFoundEntityException e) {
			// nothing stored under that name
		}
	}

	/**
	 * The gene actions read fixed data files. The exon list is taken for the first search match,
	 * so that check depends on the order the search returns.
	 */
	@Test
	public void genesComeFromTheGeneDatabases() throws Exception {
		DispatcherRemote dispatcher = WebappRule.dispatcher();
		assertEquals(Arrays.asList("exons", "genes", "pathways"), dispatcher.dispatch(new DatabaseListGetAction()).getList());
		List<Gene> found = dispatcher.dispatch(new GeneSearchAction(USER, "brca")).getList();
		assertEquals(2, found.size());
		assertEquals(1, dispatcher.dispatch(new ChromosomeBandGeneListGetAction(USER, "17q21.31")).getList().size());
		assertEquals(2, dispatcher.dispatch(new ExonListGetAction(USER, found.get(0))).getList().size());
		assertEquals(Arrays.asList("BRCA1", "BRCA2", "TP53"), dispatcher.dispatch(new PathwayGetAction(USER, "hsa03440")).getGenes());
		try {
			dispatcher.dispatch(new PathwayGetAction(USER, "hsa00000"));
			fail("no such pathway");
		} catch (NotFoundEntityException e) {
			// not in the data files
		}
	}
}
