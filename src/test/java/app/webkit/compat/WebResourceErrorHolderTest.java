/*
 * Verifies that WebResourceErrorHolder is a ResourceError and keeps, by identity, the platform
 * WebResourceError and the boundary error object assigned to its two public fields.
 */
package app.webkit.compat;

import static org.junit.Assert.*;

import android.webkit.WebResourceError;

import app.support.Helpers;
import app.webkit.ResourceError;

import org.chromium.support_lib_boundary.WebResourceErrorBoundaryInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebResourceErrorHolderTest {
    @Test
    public void holdsPlatformAndBoundaryError() {
        // An anonymous WebResourceError with code 0 and a null description is enough, because the
        // test only compares references.
        WebResourceError error = new WebResourceError() {
            public int getErrorCode() {
                return 0;
            }

            public CharSequence getDescription() {
                return null;
            }
        };
        // Glue.answers() with no pairs builds a handler over an empty map, so the handler returns
        // null for every method name.
        Object boundary = Helpers.castProxy(WebResourceErrorBoundaryInterface.class, Glue.answers());
        WebResourceErrorHolder holder = new WebResourceErrorHolder();
        holder.error = error;
        holder.errorBoundary = (WebResourceErrorBoundaryInterface) boundary;
        assertTrue(holder instanceof ResourceError);
        assertSame(error, holder.error);
        assertSame(boundary, holder.errorBoundary);
    }
}
