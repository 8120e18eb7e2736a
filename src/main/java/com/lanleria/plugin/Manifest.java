/*
 * Holds two permission-name string constants in a nested permission class, shaped like Android's
 * generated Manifest class.
 */
package com.lanleria.plugin;

public final class Manifest {

    
    public static final class permission {

        public static final String C2D_MESSAGE="com.syberex.LibraryCrossotk.permission.C2D_MESSAGE";

        public static final String RECEIVE_ADM_MESSAGE="com.syberex.LibraryCrossotk.permission.RECEIVE_ADM_MESSAGE";
    }
}
