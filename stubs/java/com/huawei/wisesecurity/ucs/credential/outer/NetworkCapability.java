// Stand-in for Huawei UCS credential's network capability (HMS is not served by any registry): the app hands in how a GET is made.
package com.huawei.wisesecurity.ucs.credential.outer;

import java.io.IOException;

public interface NetworkCapability {
    NetworkResponse get(NetworkRequest request) throws IOException;
}
