/*
 * Reads data from a Resource only when it is the Success variant.
 */
package com.oblelia.data.util;

public final class ResourceKt {
    public static final <T> T getData(Resource<? extends T> resource) {
        // A null resource also fails this check, so getData(null) returns null.
        if (!(resource instanceof Resource.Success)) {
            resource = null;
        }
        Resource.Success<? extends T> success = (Resource.Success<? extends T>) resource;
        if (success != null) {
            return success.getData();
        }
        return null;
    }

    public static final boolean successAndDataExists(Resource<?> resource) {
        // For example, a Success whose data is null gives false, and any non-Success resource also
        // gives false.
        if (!(resource instanceof Resource.Success) || getData(resource) == null) {
            return false;
        }
        return true;
    }
}
