// Stand-in for the callback base of okhttputils (com.zhy:okhttputils is not served by the registries
// here): only the member that the app's http/JsonCallback overrides.
package com.zhy.http.okhttp.callback;

import okhttp3.Response;

public abstract class Callback<T> {

    /** Turns the response of request id into the result. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;
}
