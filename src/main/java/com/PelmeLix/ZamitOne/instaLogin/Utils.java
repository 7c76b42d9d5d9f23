/*
 * Static stream helpers: one copies bytes from an input to an output in 1024-byte chunks, and the
 * other reads a whole input as text lines joined with no separators.
 */
package com.PelmeLix.ZamitOne.instaLogin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

public class Utils {
    public Utils() {
    }

    public static void CopyStream(InputStream is, OutputStream os) {
        byte[] bytes = new byte[1024];

        try {
            while(true) {
                // read returns -1 only at end of stream, and shorter chunks are written at their
                // real length. Neither stream is closed here.
                int count = is.read(bytes, 0, 1024);
                if (count == -1) {
                    return;
                }

                os.write(bytes, 0, count);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String streamToString(InputStream is) throws IOException {
        String str = "";
        if (is != null) {
            StringBuilder sb = new StringBuilder();

            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(is));

                String line;
                // readLine strips line terminators, so "a\nb" becomes "ab". A null stream skips
                // this and returns an empty string.
                while((line = reader.readLine()) != null) {
                    sb.append(line);
                }

                reader.close();
            } finally {
                is.close();
            }

            str = sb.toString();
        }

        return str;
    }
}
