// Stand-in for the WebView support-library boundary interface of the same name (called members only).
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface {
    // 0 string, 1 ArrayBuffer.
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
