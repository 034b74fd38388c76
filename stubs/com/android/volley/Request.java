// Stand-in for VolleyPlus's Request (not served): a request that RequestQueue sends over HTTP
// with HttpURLConnection off the main thread, handing the result to the main thread.
package com.android.volley;

import android.os.Handler;

import com.android.volley.error.AuthFailureError;
import com.android.volley.error.VolleyError;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public abstract class Request<T> {

    public interface Method {
        int POST = 1;
    }

    private final int method;
    private final String url;
    private final Response.ErrorListener errorListener;

    public Request(int method, String url, Response.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    protected Map<String, String> getParams() throws AuthFailureError {
        return null;
    }

    protected abstract T parseResponse(byte[] data);

    protected abstract void deliverResponse(T response);

    void perform(Handler mainHandler) {
        try {
            // No timeout or retry is set in this stub, unlike Volley, whose requests carry a retry
            // policy.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Any method code but POST is sent as GET here, unlike Volley, which maps GET, PUT,
            // DELETE and its other codes to their own verbs.
            connection.setRequestMethod(method == Method.POST ? "POST" : "GET");
            Map<String, String> params = getParams();
            if (params != null) {
                StringBuilder body = new StringBuilder();
                for (Map.Entry<String, String> param : params.entrySet()) {
                    if (body.length() > 0) {
                        body.append('&');
                    }
                    body.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(param.getValue(), "UTF-8"));
                }
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new VolleyError("HTTP " + status + " from " + url);
            }
            final T response;
            try (InputStream in = connection.getInputStream()) {
                response = parseResponse(in.readAllBytes());
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    deliverResponse(response);
                }
            });
        } catch (IOException | VolleyError e) {
            final VolleyError error = e instanceof VolleyError ? (VolleyError) e : new VolleyError(e);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    errorListener.onErrorResponse(error);
                }
            });
        }
    }
}
