// Stand-in for B4A's JpegUtils library (outside code that no registry serves): reads a JPEG's EXIF tags.
package anywheresoftware.b4a.agraham.jpegutils;

import android.media.ExifInterface;

import java.io.IOException;

public class ExifUtils {
	private ExifInterface exif;

	public void Initialize(String dir, String fileName) throws IOException {
		exif = new ExifInterface(new java.io.File(dir, fileName).getPath());
	}

	/** Null when the file has no such tag. */
	public String getAttribute(String tag) {
		return exif.getAttribute(tag);
	}
}
