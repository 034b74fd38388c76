// Stand-in for VolleyPlus's AuthFailureError (not served).
package com.android.volley.error;

public class AuthFailureError extends VolleyError {
    public AuthFailureError(String message) {
        super(message);
    }
}
