/*
 * Holds custom permission names as string constants, grouped in a nested class and read as
 * Manifest.permission.NAME.
 */
package com.syberex.LibraryCrossotk.resources;

public final class Manifest {
    public static final class permission {
		/**
		 * These are compile-time constants, so callers inline the string and must be recompiled
		 * when it changes.
		 */
		public static final String C2D_MESSAGE="com.syberex.LibraryCrossotk.permission.C2D_MESSAGE";
		public static final String RECEIVE_ADM_MESSAGE="com.syberex.LibraryCrossotk.permission.RECEIVE_ADM_MESSAGE";
	}
}
