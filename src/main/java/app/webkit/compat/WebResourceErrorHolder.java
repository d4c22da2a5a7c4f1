/*
 * Holds a platform WebResourceError alongside its boundary-interface form; both fields are public,
 * mutable and start as null.
 */
package app.webkit.compat;

import android.webkit.WebResourceError;

import app.webkit.ResourceError;

import org.chromium.support_lib_boundary.WebResourceErrorBoundaryInterface;

@SuppressWarnings("deprecation")
public final class WebResourceErrorHolder extends ResourceError {
    public WebResourceError error;
    public WebResourceErrorBoundaryInterface errorBoundary;
}
