/*
 * Declares one custom permission name as a string constant.
 */
package com.landeno.jx2048;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String TT_PANGOLIN = "com.pritatec.zsgl.mi.openadsdk.permission.TT_PANGOLIN";
    }
}
