// Stand-in for SiliCompressor (com.iceteck.silicompressorr), written from this app's calls: no transcoding,
// compressVideo() hands back the input file's path.
package com.iceteck.silicompressorr;

import android.content.Context;
import android.net.Uri;

import java.net.URISyntaxException;

public class SiliCompressor {

    public static SiliCompressor with(Context context) {
        return new SiliCompressor();
    }

    public String compressVideo(Uri videoUri, String destinationDir, int outWidth, int outHeight, int bitrate)
            throws URISyntaxException {
        // Returns the input path; SiliCompressor transcodes.
        return videoUri.getPath();
    }
}
