/*
 * Parameters for one polling request. createRequest turns a null method into GET and a null
 * callFactory into a new OkHttpClient.
 */
package engineio;

import java.io.Serializable;

import okhttp3.Call;

public final class RequestOptions {
    public String method;
    public String url;
    public Serializable data;
    public Call.Factory callFactory;
}
