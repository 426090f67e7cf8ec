/*
 * Registers the protein actions on a dispatcher. Creating a protein adds it to the acting user's
 * protein list and records, in the store's values under "protein/" plus its qualified name, the id
 * of a document already held in the store's contents. Every read action goes back through
 * structure(): it looks that id up, decodes the stored bytes as US-ASCII and parses them into a
 * PdbStructure, then builds its answer from that structure's lists. Nothing is cached between
 * calls, so each read parses the document again.
 */
package com.rennevia.activ8.server;

import com.rennevia.activ8.client.action.AminoAcidListGetAction;
import com.rennevia.activ8.client.action.AtomPositionListGetAction;
import com.rennevia.activ8.client.action.HeterogenListGetAction;
import com.rennevia.activ8.client.action.ProteinGetAction;
import com.rennevia.activ8.client.action.ProteinListGetAction;
import com.rennevia.activ8.client.action.ProteinNewAction;
import com.rennevia.activ8.client.action.ProteinRegionListGetAction;
import com.rennevia.activ8.client.action.SecondaryStructureListGetAction;
import com.rennevia.activ8.client.action.SequenceSizeListGetAction;
import com.rennevia.activ8.client.entity.AminoAcidCode;
import com.rennevia.activ8.client.entity.Array;
import com.rennevia.activ8.client.entity.Document;
import com.rennevia.activ8.client.entity.Heterogen;
import com.rennevia.activ8.client.entity.IntegerListResponse;
import com.rennevia.activ8.client.entity.Point;
import com.rennevia.activ8.client.entity.Protein;
import com.rennevia.activ8.client.entity.ProteinRegion;
import com.rennevia.activ8.client.entity.ProteinResponse;
import com.rennevia.activ8.client.entity.SecondaryStructureCode;
import com.rennevia.activ8.client.exception.DuplicateEntityException;
import com.rennevia.activ8.client.exception.IllegalActionException;
import com.rennevia.activ8.client.exception.NotFoundEntityException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Proteins: a new protein is stored with the document that holds its structure (PDB format); the
 * protein actions read their answers from that structure file.
 */
public final class ProteinHandlers {

	private ProteinHandlers() {
	}

	static void register(Dispatcher dispatcher) {
		dispatcher.register(ProteinNewAction.class, (action, d) -> {
			Protein protein = action.getProtein();
			Document document = action.getDocument();
			// The document must already be stored, since its bytes are looked up by id in the
			// store's contents; a protein can never point at a document that isn't there.
			if (protein == null || protein.getQname() == null || document == null
					|| d.store().contents().get(document.getId()) == null) {
				throw new IllegalActionException("A protein needs its name and a stored structure document");
			}
			// The structure key holds only the qualified name and no user, so two users can't both
			// create a protein of the same name.
			if (d.store().values().containsKey(structureKey(protein.getQname()))) {
				throw new DuplicateEntityException();
			}
			// The protein joins the acting user's list, while its structure key is shared by
			// everyone.
			d.list(new ProteinListGetAction(action.getUser())).add(protein);
			d.store().values().put(structureKey(protein.getQname()), document.getId());
			return protein;
		});
		dispatcher.register(ProteinGetAction.class, (action, d) -> {
			PdbStructure structure = structure(d, action.getId());
			ProteinResponse response = new ProteinResponse();
			response.setName(action.getId());
			response.setDescription(structure.title);
			// Residues and secondary structure codes are paired by index, so secondaries needs at
			// least as many entries as aminos.
			for (int i = 0; i < structure.aminos.size(); i++) {
				response.addAminoAcid(structure.aminos.get(i), structure.secondaries.get(i));
			}
			for (double[] position : structure.positions) {
				response.addPosition(position);
			}
			for (Heterogen heterogen : structure.heterogens) {
				response.addHeterogen(heterogen.getName(), new ArrayList<Character>(heterogen.getAtoms()), heterogen.getBonds());
			}
			// Sizes are read in pairs, which needs an even count: [10, 20, 5, 8] gives
			// addLengths(10, 20) and then addLengths(5, 8).
			for (int i = 0; i < structure.sizes.size(); i += 2) {
				response.addLengths(structure.sizes.get(i), structure.sizes.get(i + 1));
			}
			return response;
		});
		dispatcher.register(AminoAcidListGetAction.class,
				(action, d) -> new Array<AminoAcidCode>(structure(d, action.getId()).aminos));
		dispatcher.register(SecondaryStructureListGetAction.class,
				(action, d) -> new Array<SecondaryStructureCode>(structure(d, action.getId()).secondaries));
		dispatcher.register(HeterogenListGetAction.class,
				(action, d) -> new Array<Heterogen>(structure(d, action.getId()).heterogens));
		dispatcher.register(SequenceSizeListGetAction.class,
				(action, d) -> new IntegerListResponse(structure(d, action.getId()).sizes));
		dispatcher.register(AtomPositionListGetAction.class, (action, d) -> {
			List<Point> points = new ArrayList<Point>();
			// Each position holds x, y and z in its first three entries.
			for (double[] position : structure(d, action.getId()).positions) {
				points.add(new Point(position[0], position[1], position[2]));
			}
			return Dispatcher.page(action, Array.class, points);
		});
		dispatcher.register(ProteinRegionListGetAction.class, (action, d) -> {
			if (action.getProtein() == null) {
				throw new IllegalActionException("No protein");
			}
			// A region is a run of residues in the same secondary structure, numbered from 1.
			List<SecondaryStructureCode> codes = structure(d, action.getProtein().getQname()).secondaries;
			List<ProteinRegion> regions = new ArrayList<ProteinRegion>();
			// Start is 0-based and end is exclusive, so start + 1 and end are the 1-based first
			// and last residues. For example, codes [H, H, S, C] give H 1–2, S 3–3 and C 4–4. An
			// empty list gives no regions.
			for (int start = 0, end; start < codes.size(); start = end) {
				// The empty body only moves end to the first residue whose code differs, or to the
				// end of the list. The enum constants are compared by identity.
				for (end = start + 1; end < codes.size() && codes.get(end) == codes.get(start); end++) {
				}
				ProteinRegion region = new ProteinRegion();
				region.setName(codes.get(start).name());
				region.setStart(start + 1);
				region.setEnd(end);
				regions.add(region);
			}
			return new Array<ProteinRegion>(regions);
		});
	}

	private static String structureKey(String qname) {
		return "protein/" + qname;
	}

	/**
	 * Two lookups are made: the name gives a document id, and the id gives the bytes. A miss at
	 * either step ends in the same NotFoundEntityException.
	 */
	private static PdbStructure structure(Dispatcher d, String qname) throws NotFoundEntityException {
		Object document = d.store().values().get(structureKey(qname));
		byte[] content = document == null ? null : d.store().contents().get(document);
		if (content == null) {
			throw new NotFoundEntityException("Protein " + qname);
		}
		return new PdbStructure(new String(content, StandardCharsets.US_ASCII));
	}
}
