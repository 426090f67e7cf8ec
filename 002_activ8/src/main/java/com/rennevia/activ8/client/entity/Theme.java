/*
 * Describes a visual theme by string id and name. It has links to a thumbnail and to 3D, 2D and
 * mobile variants, and a cost held as a double.
 */
package com.rennevia.activ8.client.entity;

public class Theme implements Entity {

	private static final long serialVersionUID = 7439549999677267521L;

	private String id;
	private String name;
	private String urlThumbnail;
	private String url3D;
	private String url2D;
	private String urlMobile;
	/**
	 * Reads as 0.0 until setCost is called.
	 */
	private double cost;

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return this.id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public void setUrlThumbnail(String urlThumbnail) {
		this.urlThumbnail = urlThumbnail;
	}

	public String getUrlThumbnail() {
		return urlThumbnail;
	}

	public void setUrl3D(String url3D) {
		this.url3D = url3D;
	}

	public String getUrl3D() {
		return url3D;
	}

	public void setUrl2D(String url2D) {
		this.url2D = url2D;
	}

	public String getUrl2D() {
		return url2D;
	}

	public void setUrlMobile(String urlMobile) {
		this.urlMobile = urlMobile;
	}

	public String getUrlMobile() {
		return urlMobile;
	}

	public void setCost(double cost) {
		this.cost = cost;
	}

	public double getCost() {
		return cost;
	}

}
