/*
 * Exposes the app's MAPS_RECEIVE permission name as a compile-time string constant.
 */
package com.priteria.chapchapservices;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE = "com.priteria.chapchapservices.permission.MAPS_RECEIVE";
    }
}
