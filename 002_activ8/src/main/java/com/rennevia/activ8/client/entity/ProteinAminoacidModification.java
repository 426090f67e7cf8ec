package com.rennevia.activ8.client.entity;

import java.io.Serializable;

/**
 * Modification of an aminoacid in a <code>ProteinResponse</code>.
 */
public class ProteinAminoacidModification implements Serializable {

	/**
	 * This class declares no fields, so every instance holds the same empty state.
	 */
	private static final long	serialVersionUID	= 82423242907168929L;
}
