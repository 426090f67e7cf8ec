package com.rennevia.activ8.client.entity;

/** This empty interface is used to tag what Objects needs to have 
 * async translation performed */
public interface HasAsyncLocales {

}
