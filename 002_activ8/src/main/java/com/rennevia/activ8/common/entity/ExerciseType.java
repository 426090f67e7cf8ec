package com.rennevia.activ8.common.entity;

/**
 * Enum of possible exercise types
 * 
 * @see Measurement#EXERCISE
 */
public enum ExerciseType {
	/**
	 * No explicit ids here, so reordering or renaming constants changes their ordinal() or name().
	 */
	WALKING_FLAT, WALKING_SLOPE, RUNNING, GYM, BYKE, SWIMMING, PHYSICAL_VIDEOGAME;
}
