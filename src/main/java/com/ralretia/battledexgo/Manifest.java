/*
 * Holds the permission name string as a constant for code to reference.
 */
package com.ralretia.battledexgo;

public  final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.ralretia.battledexgo.permission.C2D_MESSAGE";
	}
}
