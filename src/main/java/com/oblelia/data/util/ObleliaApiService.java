/*
 * An empty interface with no methods or constants.
 */
package com.oblelia.data.util;

public interface ObleliaApiService {
}
