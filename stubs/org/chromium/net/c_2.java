// Stand-in for Cronet's upload-data file-channel provider interface.
package org.chromium.net;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface c_2 {
    FileChannel g() throws IOException;
}
