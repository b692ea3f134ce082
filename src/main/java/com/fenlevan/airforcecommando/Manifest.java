/*
 * Holds the app's custom messaging permission name as a string constant.
 */
package com.fenlevan.airforcecommando;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.fenlevan.airforcecommando.permission.C2D_MESSAGE";
    }
}
