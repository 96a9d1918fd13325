/*
 * Holds the app's custom C2D_MESSAGE permission name as a string constant inside a nested
 * permission class.
 */
package com.mellato.mdpulsa;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.mellato.mdpulsa.permission.C2D_MESSAGE";
    }
}
