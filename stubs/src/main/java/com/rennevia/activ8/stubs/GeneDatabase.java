package com.rennevia.activ8.stubs;

import com.rennevia.activ8.client.entity.Exon;
import com.rennevia.activ8.client.entity.Gene;
import com.rennevia.activ8.client.entity.Pathway;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the outside gene databases, which can't be reached here. It answers from the
 * tab-separated data files in the folder named by the setting activ8.genes: genes.tsv (id, name,
 * chromosome, band, start, end), exons.tsv (gene id, exon id, name, start, end) and pathways.tsv
 * (id, name, gene names separated by commas). Each data file is one database.
 */
public final class GeneDatabase {

	private GeneDatabase() {
	}

	/** The folder of the data files, from the setting activ8.genes. */
	public static File folder() {
		return new File(System.getProperty("activ8.genes", System.getProperty("user.home") + "/activ8-genes"));
	}

	/** The databases: the names of the data files in the folder. */
	public static List<String> databases() {
		List<String> names = new ArrayList<String>();
		String[] files = folder().list((dir, name) -> name.endsWith(".tsv"));
		for (String file : files == null ? new String[0] : files) {
			names.add(file.substring(0, file.length() - 4));
		}
		Collections.sort(names);
		return names;
	}

	/** Genes whose name contains the query, in any case. */
	public static List<Gene> search(String query) throws IOException {
		String text = query == null ? "" : query.toLowerCase(Locale.ROOT);
		List<Gene> genes = new ArrayList<Gene>();
		for (String[] row : rows("genes")) {
			if (row[1].toLowerCase(Locale.ROOT).contains(text)) {
				genes.add(gene(row));
			}
		}
		return genes;
	}

	/** Genes that lie in a chromosome band. */
	public static List<Gene> band(String band) throws IOException {
		List<Gene> genes = new ArrayList<Gene>();
		for (String[] row : rows("genes")) {
			if (row[3].equalsIgnoreCase(band)) {
				genes.add(gene(row));
			}
		}
		return genes;
	}

	/** The exons of a gene, by the gene's id. */
	public static List<Exon> exons(long gene) throws IOException {
		List<Exon> exons = new ArrayList<Exon>();
		for (String[] row : rows("exons")) {
			if (Long.parseLong(row[0]) == gene) {
				Exon exon = new Exon();
				exon.setId(Long.parseLong(row[1]));
				exon.setName(row[2]);
				exon.setStart(Long.parseLong(row[3]));
				exon.setEnd(Long.parseLong(row[4]));
				exons.add(exon);
			}
		}
		return exons;
	}

	/** The pathway with that id, or null. */
	public static Pathway pathway(String id) throws IOException {
		for (String[] row : rows("pathways")) {
			if (row[0].equals(id)) {
				Pathway pathway = new Pathway();
				pathway.setId(row[0]);
				pathway.setName(row[1]);
				pathway.setGenes(new ArrayList<String>(Arrays.asList(row[2].split(","))));
				return pathway;
			}
		}
		return null;
	}

	private static Gene gene(String[] row) {
		Gene gene = new Gene();
		gene.setId(Long.parseLong(row[0]));
		gene.setName(row[1]);
		gene.setChromosome(row[2]);
		gene.setBand(row[3]);
		gene.setStart(Long.parseLong(row[4]));
		gene.setEnd(Long.parseLong(row[5]));
		return gene;
	}

	private static List<String[]> rows(String database) throws IOException {
		File file = new File(folder(), database + ".tsv");
		List<String[]> rows = new ArrayList<String[]>();
		if (file.isFile()) {
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				if (!line.isEmpty() && !line.startsWith("#")) {
					rows.add(line.split("\t"));
				}
			}
		}
		return rows;
	}
}
