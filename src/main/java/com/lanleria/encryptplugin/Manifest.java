/*
 * Holds the plugin's two custom permission names, C2D_MESSAGE and RECEIVE_ADM_MESSAGE, as
 * compile-time string constants for code to reference.
 */
package com.lanleria.encryptplugin;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.syberex.LibraryCrossotk.permission.C2D_MESSAGE";
        public static final String RECEIVE_ADM_MESSAGE="com.syberex.LibraryCrossotk.permission.RECEIVE_ADM_MESSAGE";
    }
}
