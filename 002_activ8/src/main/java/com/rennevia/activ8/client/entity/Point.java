/*
 * A point in three dimensions with double coordinates. The no-argument constructor leaves it at
 * (0, 0, 0); the three-argument one sets x, y and z through the setters.
 */
package com.rennevia.activ8.client.entity;

public class Point implements Entity {

	private static final long serialVersionUID = 1L;

	private double x;
	private double y;
	private double z;

	public Point() {
	}

	public Point(double x, double y, double z) {
		setX(x);
		setY(y);
		setZ(z);
	}

	public void setX(double x) {
		this.x = x;
	}

	public double getX() {
		return x;
	}

	public void setY(double y) {
		this.y = y;
	}

	public double getY() {
		return y;
	}

	public void setZ(double z) {
		this.z = z;
	}

	public double getZ() {
		return z;
	}
}
