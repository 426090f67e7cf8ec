/*
 * Lists service kinds; each constant can be passed wherever an Entity is expected.
 */
package com.rennevia.activ8.common.entity;

import com.rennevia.activ8.client.entity.Entity;

public enum ServiceType implements Entity
{
	QUESTIONNAIRES,
	MEASUREMENTS,
	PATIENTS,
	DATASET, 
	WORKFLOWS
}
