/*
 * Marker type for the values that actions carry or answer; it adds nothing beyond Serializable.
 */
package com.rennevia.activ8.client.entity;

import java.io.Serializable;

public interface Entity extends Serializable {
}
